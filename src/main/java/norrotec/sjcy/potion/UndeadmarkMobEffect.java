/*
 * Neutral status effect with witch particles that plays the elder guardian curse sound when
 * applied and, on every tick while active, passes the affected entity to a procedure.
 */
package norrotec.sjcy.potion;

import norrotec.sjcy.procedures.UndeadmarkXiaoGuoChiXuShiMeiKeFaShengProcedure;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class UndeadmarkMobEffect extends MobEffect {
	public UndeadmarkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16737997, mobEffectInstance -> ParticleTypes.WITCH);
		withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.elder_guardian.curse")));
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		UndeadmarkXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(entity);
		// The base implementation returns true, which keeps the effect active until its duration
		// runs out.
		return super.applyEffectTick(level, entity, amplifier);
	}
}
