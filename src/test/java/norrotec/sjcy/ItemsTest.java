/*
 * Each test drives one sj_cy item through the host booted by HostTest: it gives the item, uses it
 * through Main, ticks, and checks the inventory, the world, the client or the advancements. The
 * server, player and level are static, so blocks, variables and advancements set by one test stay
 * for the rest of the class.
 */
package norrotec.sjcy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norrotec.sjcy.block.entity.AgesPortalBlockEntity;
import norrotec.sjcy.entity.MilkcapEntity;
import norrotec.sjcy.init.SjCyModBlocks;
import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.init.SjCyModItems;
import norrotec.sjcy.init.SjCyModSounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import org.junit.jupiter.api.Test;

class ItemsTest extends HostTest {
	/**
	 * Looks the advancement up by its parsed id and asks the player's progress for it, starting
	 * one if none exists; true only once every criterion is granted.
	 */
	static boolean done(String advancement) {
		return player.getAdvancements().getOrStartProgress(server.getAdvancements().get(Identifier.parse(advancement))).isDone();
	}

	@Test
	void bladeOfNothingnessRemovesItselfAndAwardsObserverEffectOnlyAfterExit() {
		ItemStack blade = new ItemStack(SjCyModItems.BLADE_OF_NOTHINGNESS_SWORD.get());
		List<Component> tooltip = new ArrayList<>();
		blade.getItem().appendHoverText(blade, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, tooltip::add, TooltipFlag.NORMAL);
		// Lines whose text still begins with "item." are left out, so eight lines with other text
		// are expected.
		assertEquals(8, tooltip.stream().filter(c -> !c.getString().startsWith("item.")).count());
		assertTrue(blade.getItem().isFoil(blade));
		// give ticks once, so the blade is already gone from slot 3 here, while observer_effect
		// stays undone.
		give(3, SjCyModItems.BLADE_OF_NOTHINGNESS_SWORD.get(), 1);
		assertTrue(player.getInventory().getItem(3).isEmpty());
		assertFalse(done("sj_cy:observer_effect"));
		// After sj_cy:exit is granted its "impossible" criterion, the same give still empties the
		// slot but now completes observer_effect.
		player.getAdvancements().award(server.getAdvancements().get(Identifier.parse("sj_cy:exit")), "impossible");
		give(3, SjCyModItems.BLADE_OF_NOTHINGNESS_SWORD.get(), 1);
		assertTrue(player.getInventory().getItem(3).isEmpty());
		assertTrue(done("sj_cy:observer_effect"));
	}

	@Test
	void agessWearsAway() {
		// give returns the stack held in slot 4, so its count drops when the item wears; within
		// 10000 ticks the first drop must be from 64 to 63.
		ItemStack agess = give(4, SjCyModItems.AGESS.get(), 64);
		tickUntil(() -> agess.getCount() < 64, 10000);
		assertEquals(63, agess.getCount());
	}

	@Test
	void minecraftCdPlacesTheGateUnderOpenSkyAndLeavesBetweenDiscs() {
		give(0, SjCyModItems.MINECRAFT_CD.get(), 2);
		Main.useItem(InteractionHand.MAIN_HAND);
		assertEquals(2, player.getMainHandItem().getCount(), "SY under 30");
		Main.tick(100);
		vars().SY = 30;
		vars().markSyncDirty();
		// The core at (20,70,20) is straight above the player at (20.5,64,20.5) and blocks the
		// sky; the core at (0,70,0) is not above the player and does not stop the later use.
		BlockPos roof = new BlockPos(20, 70, 20);
		place(roof, SjCyModBlocks.AGES_PORTAL_CORE);
		place(new BlockPos(0, 70, 0), SjCyModBlocks.AGES_PORTAL_CORE);
		player.setPos(20.5, 64, 20.5);
		Main.tick(1);
		Main.useItem(InteractionHand.MAIN_HAND);
		assertEquals(2, player.getMainHandItem().getCount(), "roof over the player");
		assertTrue(Minecraft.getInstance().gameRenderer.itemActivationItem.isEmpty());
		level.setBlock(roof, Blocks.AIR.defaultBlockState(), 3);
		Main.tick(100);
		Main.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, player.getMainHandItem().getCount());
		assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
		// The gate sj_cy:sui_yue_men is placed once, at (-3,63,12), an offset of (-23,-1,-8) from
		// the player's block (20,64,20).
		assertEquals(List.of(new BlockPos(-3, 63, 12)), level.getStructureManager().getOrCreate(Identifier.parse("sj_cy:sui_yue_men")).placed);
		assertEquals(SjCyModItems.MINECRAFT_C_DING.get(), Minecraft.getInstance().gameRenderer.itemActivationItem.getItem());
		Main.tick(100);
		// An unregistered dimension key gives null, so the teleport below must name between_discs.
		assertNull(server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse("sj_cy:no_such_dimension"))));
		player.teleportTo(server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse("sj_cy:between_discs"))), 0.5, 64, 0.5, Set.of(), 0, 0, false);
		Main.tick(1);
		// Used in between_discs, the last disc is consumed and the player is returned to the
		// overworld.
		Main.useItem(InteractionHand.MAIN_HAND);
		assertTrue(player.getMainHandItem().isEmpty());
		assertEquals(level, player.level());
		// Packets sent to the player must start with a game event and an abilities packet, and end
		// with a level event.
		assertInstanceOf(ClientboundGameEventPacket.class, player.connection.sent.get(0));
		assertInstanceOf(ClientboundPlayerAbilitiesPacket.class, player.connection.sent.get(1));
		assertInstanceOf(ClientboundLevelEventPacket.class, player.connection.sent.get(player.connection.sent.size() - 1));
	}

	@Test
	void milkcapSpawnEggSpawnsAMilkcapWithItsAttributes() {
		// The egg is used on a core at (5,60,5), so the milkcap is searched for in the box above
		// it, from y 61 to 62.
		place(new BlockPos(5, 60, 5), SjCyModBlocks.AGES_PORTAL_CORE);
		give(0, SjCyModItems.MILKCAP_SPAWN_EGG.get(), 1);
		Main.useBlock(new BlockPos(5, 60, 5));
		List<MilkcapEntity> milkcaps = level.getEntitiesOfClass(MilkcapEntity.class, new AABB(new Vec3(5, 61, 5), new Vec3(6, 62, 6)), e -> true);
		assertEquals(1, milkcaps.size());
		assertEquals(10, milkcaps.get(0).getHealth());
		assertTrue(player.getMainHandItem().isEmpty());
		assertEquals(10, EntityAttributeCreationEvent.SUPPLIERS.get(SjCyModEntities.DEEP_DIVER_SHELL.get()).getValue(Attributes.MAX_HEALTH));
	}

	@Test
	void agesPortalBlocksArePlacedAndThePortalHoldsItems() {
		place(new BlockPos(9, 60, 9), SjCyModBlocks.AGES_PORTAL_CORE);
		give(0, SjCyModItems.AGES_PORTAL.get(), 1);
		Main.useBlock(new BlockPos(9, 60, 9));
		BlockPos portal = new BlockPos(9, 61, 9);
		assertEquals(SjCyModBlocks.AGES_PORTAL.get(), level.getBlockState(portal).getBlock());
		// The insert only lasts because the root transaction is committed; leaving the try
		// uncommitted would roll it back.
		try (var tx = Transaction.openRoot()) {
			assertEquals(1, level.getCapability(Capabilities.Item.BLOCK, portal, null).insert(0, ItemResource.of(new ItemStack(SjCyModItems.AGES.get())), 1, tx));
			tx.commit();
		}
		assertEquals(SjCyModItems.AGES.get(), ((AgesPortalBlockEntity) level.getBlockEntity(portal)).getItem(0).getItem());
		// A second placement on the same core face must fail while the portal fills (9,61,9),
		// leaving the core item in hand.
		give(0, SjCyModItems.AGES_PORTAL_CORE.get(), 1);
		Main.useBlock(new BlockPos(9, 60, 9));
		assertEquals(1, player.getMainHandItem().getCount(), "the spot is taken");
		assertEquals(SjCyModBlocks.AGES_PORTAL.get(), level.getBlockState(portal).getBlock());
	}

	@Test
	void musicDiscsPlayTheirSongsInAJukebox() {
		List<Item> items = List.of(SjCyModItems.CYCLONE_BARREL.get(), SjCyModItems.GUIDELINMUMING.get(), SjCyModItems.DRAWYOUBASTARD.get());
		// Arrays.asList accepts the null that marks the cyclone barrel as playing nothing, where
		// List.of would throw.
		List<SoundEvent> songs = Arrays.asList(null, SjCyModSounds.GUIDE_LIN_MUMING.get(), SjCyModSounds.DRAW_YOU_BASTARD.get());
		for (int i = 0; i < 3; i++) {
			BlockPos jukebox = new BlockPos(12 + i, 60, 12);
			level.setBlock(jukebox, Blocks.JUKEBOX.defaultBlockState(), 3);
			give(0, items.get(i), 1);
			Main.useBlock(jukebox);
			assertEquals(songs.get(i), level.playing.get(jukebox));
			// Only the cyclone barrel stays in hand; the two discs are taken by the jukebox.
			assertEquals(i == 0, !player.getMainHandItem().isEmpty());
		}
	}
}
