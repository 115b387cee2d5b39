/*
 * On each living death whose damage source names an entity, a 35% roll lets a killing player in
 * the overworld, nether or end gain or raise a 100-tick PURGATORY effect. The amplifier climbs 0
 * to 1 to 2 and then stays at 2. On the same roll, a server player who has finished "sj_cy:exit"
 * but not "sj_cy:battle_aura" is given every remaining criterion of battle_aura. The public
 * two-argument execute runs the same logic without an event.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class ZhanDouGuangHuanProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The source entity is null for damage that has no causing entity, and execute then
			// returns early.
			execute(event, event.getEntity().level(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Math.random returns a value in [0, 1), so this passes about 35% of the time.
		if (Math.random() <= 0.35) {
			// A LevelAccessor that is neither a Level nor a WorldGenLevel counts as the overworld,
			// so it passes this check.
			if (sourceentity instanceof Player && ((world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD
					|| (world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.END
					|| (world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.NETHER)) {
				if (sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(SjCyModMobEffects.PURGATORY)) {
					if (sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.hasEffect(SjCyModMobEffects.PURGATORY)) {
						// An amplifier of 0 or 1 is applied again at amplifier + 1 with a fresh
						// 100 ticks, so 1 becomes 2.
						if ((sourceentity instanceof LivingEntity _livEntGetArmor3 && _livEntGetArmor3.hasEffect(SjCyModMobEffects.PURGATORY)
								? (sourceentity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getEffect(SjCyModMobEffects.PURGATORY).getAmplifier() : 0)
								: 0) < 2) {
							if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
								_entity.addEffect(new MobEffectInstance(SjCyModMobEffects.PURGATORY, 100, (sourceentity instanceof LivingEntity _livEntGetArmor5 && _livEntGetArmor5.hasEffect(SjCyModMobEffects.PURGATORY)
										? (sourceentity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.getEffect(SjCyModMobEffects.PURGATORY).getAmplifier() : 0)
										: 0) + 1));
							}
						} else {
							// At amplifier 2 the effect only gets a fresh 100 ticks at 2, and any
							// higher amplifier is left alone.
							if (sourceentity instanceof LivingEntity _livEntGetArmor11 && _livEntGetArmor11.hasEffect(SjCyModMobEffects.PURGATORY)) {
								if ((sourceentity instanceof LivingEntity _livEntGetArmor12 && _livEntGetArmor12.hasEffect(SjCyModMobEffects.PURGATORY)
										? (sourceentity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.getEffect(SjCyModMobEffects.PURGATORY).getAmplifier() : 0)
										: 0) == 2) {
									if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
										_entity.addEffect(new MobEffectInstance(SjCyModMobEffects.PURGATORY, 100, 2));
									}
								}
							}
						}
					}
				} else {
					// A player without the effect starts at amplifier 0.
					if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
						_entity.addEffect(new MobEffectInstance(SjCyModMobEffects.PURGATORY, 100, 0));
					}
				}
				// A non-ServerPlayer makes the left side false and so passes this check, but the
				// inner ServerPlayer test then stops it.
				if ((sourceentity instanceof ServerPlayer _plr19 && _plr19.level() instanceof ServerLevel _level19 && _plr19.getAdvancements()
						.getOrStartProgress(_level19.getServer().getAdvancements().get(Identifier.parse("sj_cy:battle_aura"))).isDone()) == false) {
					if (sourceentity instanceof ServerPlayer _plr20 && _plr20.level() instanceof ServerLevel _level20 && _plr20.getAdvancements()
							.getOrStartProgress(_level20.getServer().getAdvancements().get(Identifier.parse("sj_cy:exit"))).isDone()) {
						AdvancementHolder _adv = null;
						if (sourceentity instanceof ServerPlayer _player) {
							if (_player.level() instanceof ServerLevel _serverLevel) {
								_adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("sj_cy:battle_aura"));
								if (_adv != null) {
									AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
									if (!_ap.isDone()) {
										// Awarding each remaining criterion completes the
										// advancement.
										for (String _ci : _ap.getRemainingCriteria())
											_player.getAdvancements().award(_adv, _ci);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
