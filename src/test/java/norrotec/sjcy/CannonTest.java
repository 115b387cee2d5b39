/*
 * Checks the cannons' firing and lock rules on the test host by setting the SY field returned by
 * vars(), placing items in inventory slots, using the main-hand item and ticking. Each test reads
 * cooldowns from the player's cooldown tracker and the kaipao flag from the item's custom data.
 */
package norrotec.sjcy;

import static norrotec.sjcy.init.SjCyModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import norrotec.sjcy.entity.DeepDiverShellCyclonicSoulreaperEntity;
import norrotec.sjcy.entity.DeepDiverShellFarstrikeSoulhunterEntity;
import norrotec.sjcy.init.SjCyModMobEffects;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CannonTest extends HostTest {
	/**
	 * Missing custom data and a missing key both read as false.
	 */
	static boolean kaipao(ItemStack s) {
		return s.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("kaipao", false);
	}

	@Test
	void lockPutsEveryCannonOnCooldown() {
		var cannons = List.of(TEMPEST_TIMEBREAKER, ECHOING_BOLT_REAVER, TWIN_STAR_SILENCER, BOLT_TWINNED_THUNDER, ECHO_TWIN_SPECTER);
		Consumer<Boolean> locked = b -> cannons.forEach(c -> assertEquals(b, player.getCooldowns().isOnCooldown(new ItemStack(c)), c.getId().toString()));
		// At SY 29 all five cannons in slots 10 to 14 must report a cooldown, while the barrel in
		// slot 15 must not.
		vars().SY = 29;
		for (int i = 0; i < 5; i++)
			give(10 + i, cannons.get(i), 1);
		ItemStack barrel = give(15, CYCLONE_BARREL, 1);
		locked.accept(true);
		assertFalse(player.getCooldowns().isOnCooldown(barrel));
		// After SY becomes 30 the lock lasts 20 more ticks: it is still set after 19 and gone
		// after the 20th.
		vars().SY = 30;
		Main.tick(19);
		locked.accept(true);
		Main.tick(1);
		locked.accept(false);
		// A two-tick STEEL_WILLED_SHACKLE effect brings the lock back on the next tick.
		player.addEffect(new MobEffectInstance(SjCyModMobEffects.STEEL_WILLED_SHACKLE, 2, 0));
		Main.tick(1);
		locked.accept(true);
	}

	@Test
	void cyclonicSoulreaperFiresTheShell() {
		vars().SY = 30;
		ItemStack cannon = give(0, CYCLONIC_SOULREAPER, 1);
		give(20, DOOM_HOWL_THUNDERER, 1);
		// Slot 40 holds two shells, and one must be used up per shot.
		ItemStack shells = give(40, DEEP_DIVER_SHELL_ITEM, 2);
		Main.useItem(InteractionHand.MAIN_HAND);
		Vec3 eye = player.getEyePosition();
		// The projectile must appear within one block of the eye, tagged with the shooter's UUID
		// string under suuid.
		var fired = level.getEntitiesOfClass(DeepDiverShellCyclonicSoulreaperEntity.class, new AABB(eye, eye).inflate(1), e -> true);
		assertEquals(1, fired.size());
		assertEquals(player.getStringUUID(), fired.get(0).getPersistentData().getStringOr("suuid", ""));
		assertEquals(1, shells.getCount());
		assertEquals(1, cannon.getDamageValue());
		// Every slot from 0 to 40 whose item carries the deepdiver:cannons tag must be on
		// cooldown, not just the cannon that fired.
		for (int i = 0; i < 41; i++)
			if (player.getInventory().getItem(i).is(ItemTags.create(Identifier.parse("deepdiver:cannons"))))
				assertTrue(player.getCooldowns().isOnCooldown(player.getInventory().getItem(i)), "slot " + i);
		// kaipao stays set for exactly 20 ticks after firing.
		assertTrue(kaipao(cannon));
		Main.tick(19);
		assertTrue(kaipao(cannon));
		Main.tick(1);
		assertFalse(kaipao(cannon));
		// 20 + 4779 = 4799 ticks after the shot the cannon is still cooling down, and at 4800 it
		// is free.
		Main.tick(4779);
		assertTrue(player.getCooldowns().isOnCooldown(cannon));
		Main.tick(1);
		assertFalse(player.getCooldowns().isOnCooldown(cannon));
	}

	@Test
	void noShellOrOnCooldownNothingHappens() {
		vars().SY = 30;
		// Clearing slot 40 removes the shell, so the first use must leave the cannon untouched.
		player.getInventory().setItem(40, ItemStack.EMPTY);
		ItemStack cannon = give(0, FARSTRIKE_SOULHUNTER, 1);
		Main.useItem(InteractionHand.MAIN_HAND);
		assertFalse(cannon.isDamaged() || kaipao(cannon) || player.getCooldowns().isOnCooldown(cannon));
		vars().SY = 0;
		ItemStack shell = give(40, DEEP_DIVER_SHELL_ITEM, 1);
		vars().SY = 30;
		// The cannon is expected to be on cooldown at this point, so the second use is refused
		// even with a shell present: no damage, kaipao unset, the shell count stays at 1 and no
		// projectile exists anywhere in the ±1e9 box.
		assertTrue(player.getCooldowns().isOnCooldown(cannon));
		Main.useItem(InteractionHand.MAIN_HAND);
		assertFalse(cannon.isDamaged() || kaipao(cannon));
		assertEquals(1, shell.getCount());
		assertTrue(level.getEntitiesOfClass(DeepDiverShellFarstrikeSoulhunterEntity.class, new AABB(-1e9, -1e9, -1e9, 1e9, 1e9, 1e9), e -> true).isEmpty());
	}
}
