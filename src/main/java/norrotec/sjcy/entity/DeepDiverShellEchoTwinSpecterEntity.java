/*
 * Defines a hostile mob that calls DeepDiverShellEchoTwinSpecterShiTiYouXiKeGengXinShiProcedure
 * from its server-side baseTick. On the client, tick drives two animation states. animationState0
 * is switched by DeepDiverShellHuiFangTiaoJianProcedure and animationState1 by
 * DeepDiverShellHuiFangTiaoJian2Procedure. The static init and createAttributes supply ground
 * spawn rules and base stats when the type is registered.
 */
package norrotec.sjcy.entity;

import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.procedures.DeepDiverShellEchoTwinSpecterShiTiYouXiKeGengXinShiProcedure;
import norrotec.sjcy.procedures.DeepDiverShellHuiFangTiaoJian2Procedure;
import norrotec.sjcy.procedures.DeepDiverShellHuiFangTiaoJianProcedure;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class DeepDiverShellEchoTwinSpecterEntity extends Monster {
	/**
	 * Public so the renderer can read them; written only on the client in tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public DeepDiverShellEchoTwinSpecterEntity(EntityType<DeepDiverShellEchoTwinSpecterEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Never runs on the client; each server tick, after the vanilla base tick, the procedure
		// gets the level, exact x, y, z and this entity.
		if (!this.level().isClientSide())
			DeepDiverShellEchoTwinSpecterShiTiYouXiKeGengXinShiProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// While the condition stays true the state keeps the tick it started at; a false
			// result stops it, and the next true restarts from zero.
			this.animationState0.animateWhen(DeepDiverShellHuiFangTiaoJianProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(DeepDiverShellHuiFangTiaoJian2Procedure.execute(this), this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE overrides earlier placements for this type; spawns sit on the ground under the
		// MOTION_BLOCKING_NO_LEAVES heightmap and pass the standard monster check.
		event.register(SjCyModEntities.DEEP_DIVER_SHELL_ECHO_TWIN_SPECTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 10 health is five hearts; speed 0.3, armor 0, attack damage 3, follow range 16 blocks.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
