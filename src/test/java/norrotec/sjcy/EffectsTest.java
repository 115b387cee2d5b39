/*
 * Exercises the PURGATORY and UNDEADMARK effects with a live player and milkcaps. kill spawns a
 * milkcap at the player's block, drops it to 1 health and has the player attack it, then asserts
 * removal, so each call is one kill. purgatory gives the effect's amplifier, or -1 when the effect
 * is absent, and battleAura tells whether the sj_cy:battle_aura advancement is done.
 */
package norrotec.sjcy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrotec.sjcy.entity.MilkcapEntity;
import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.init.SjCyModMobEffects;

import java.util.Set;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class EffectsTest extends HostTest {
	static void kill() {
		MilkcapEntity milkcap = SjCyModEntities.MILKCAP.get().spawn((ServerLevel) player.level(), player.blockPosition(), EntitySpawnReason.MOB_SUMMONED);
		milkcap.setHealth(1);
		player.attack(milkcap);
		assertTrue(milkcap.isRemoved());
	}

	static int purgatory() {
		return player.hasEffect(SjCyModMobEffects.PURGATORY) ? player.getEffect(SjCyModMobEffects.PURGATORY).getAmplifier() : -1;
	}

	static boolean battleAura() {
		return player.getAdvancements().getOrStartProgress(server.getAdvancements().get(Identifier.parse("sj_cy:battle_aura"))).isDone();
	}

	@Test
	void battleAuraClimbsToLevelTwoAndAwardsItsAdvancementAfterExit() {
		// Each kill may raise the amplifier by at most one step, and 500 kills is the cap before
		// the loop counts as stuck.
		for (int kills = 0; purgatory() < 2; kills++) {
			int before = purgatory();
			kill();
			assertTrue(purgatory() == before || purgatory() == before + 1);
			assertTrue(kills < 500);
		}
		// At level 2 the effect runs for 100 ticks, and 30 more kills must not push the amplifier
		// past 2.
		assertEquals(100, player.getEffect(SjCyModMobEffects.PURGATORY).getDuration());
		for (int i = 0; i < 30; i++)
			kill();
		assertEquals(2, purgatory());
		// Reaching level 2 alone does not award battle_aura. Granting sj_cy:exit through its
		// impossible criterion first lets later kills award it, again within 500.
		assertFalse(battleAura());
		player.getAdvancements().award(server.getAdvancements().get(Identifier.parse("sj_cy:exit")), "impossible");
		for (int kills = 0; !battleAura(); kills++) {
			kill();
			assertTrue(kills < 500);
		}
	}

	@Test
	void battleAuraStaysOutsideTheThreeDimensions() {
		// Inside sj_cy:between_discs, with all effects cleared, 50 kills must leave PURGATORY
		// absent.
		player.teleportTo(server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse("sj_cy:between_discs"))), 0.5, 64, 0.5, Set.of(), 0, 0, false);
		player.getActiveEffects().clear();
		for (int i = 0; i < 50; i++)
			kill();
		assertEquals(-1, purgatory());
		// Moves the player back to the main test level so later steps run there.
		player.teleportTo(level, 0.5, 64, 0.5, Set.of(), 0, 0, false);
	}

	@Test
	void undeadmarkBurnsInDaylightUnderOpenSky() {
		MilkcapEntity day = SjCyModEntities.MILKCAP.get().spawn(level, new BlockPos(20, 64, 0), EntitySpawnReason.MOB_SUMMONED);
		MilkcapEntity wet = SjCyModEntities.MILKCAP.get().spawn(level, new BlockPos(24, 64, 0), EntitySpawnReason.MOB_SUMMONED);
		// Water at the second milkcap's block keeps it from burning, which makes the dry milkcap
		// the only one expected to catch fire.
		level.setBlock(new BlockPos(24, 64, 0), Blocks.WATER.defaultBlockState(), 3);
		for (MilkcapEntity milkcap : new MilkcapEntity[] {day, wet})
			milkcap.addEffect(new MobEffectInstance(SjCyModMobEffects.UNDEADMARK, 40, 0));
		// The effect's added sound must be the elder guardian curse sound, and its particle must
		// be WITCH.
		assertSame(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.elder_guardian.curse")), SjCyModMobEffects.UNDEADMARK.get().soundOnAdded);
		assertSame(ParticleTypes.WITCH, SjCyModMobEffects.UNDEADMARK.get().createParticleOptions(day.getEffect(SjCyModMobEffects.UNDEADMARK)));
		Main.tick(1);
		assertTrue(day.isOnFire());
		assertFalse(wet.isOnFire());
		// With dayTime set to 13000, a newly marked milkcap must not ignite.
		level.dayTime = 13000;
		MilkcapEntity night = SjCyModEntities.MILKCAP.get().spawn(level, new BlockPos(28, 64, 0), EntitySpawnReason.MOB_SUMMONED);
		night.addEffect(new MobEffectInstance(SjCyModMobEffects.UNDEADMARK, 40, 0));
		Main.tick(1);
		assertFalse(night.isOnFire());
		// 1 + 1 + 60 = 62 ticks is past the 40-tick duration, so the effect must be gone from the
		// daylight milkcap.
		Main.tick(60);
		assertFalse(day.hasEffect(SjCyModMobEffects.UNDEADMARK));
	}
}
