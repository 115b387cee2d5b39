/*
 * Tests float deep diver shells in a small fluid pool near the player and play the minigame their
 * GUI opens. open places the fluid and an owned shell and waits for the menu, start sets the
 * sliders and presses Start, and the outcome is read from the player's synced variables, the world
 * and the screens. Variables and blocks carry over between tests because the host is shared.
 */
package norrotec.sjcy;

import static norrotec.sjcy.init.SjCyModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import norrotec.sjcy.client.gui.DeepDiverShellCyclonicSoulreaperGUIScreen;
import norrotec.sjcy.entity.DeepDiverShellCyclonicSoulreaperEntity;
import norrotec.sjcy.network.DeepDiverShellCyclonicSoulreaperGUIButtonMessage;
import norrotec.sjcy.world.inventory.DeepDiverShellCyclonicSoulreaperGUIMenu;
import norrotec.sjcy.world.inventory.DeepDiverShellDoomHowlThundererGUIMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.junit.jupiter.api.Test;

class ShellTest extends HostTest {
	static final BlockPos POOL = new BlockPos(3, 60, 3);

	/** Fills a 4-deep pool (player at 0.5 64 0.5) with the fluid, floats an owned shell in it, ticks until the owner's GUI opens. */
	static Entity open(EntityType<?> type, Block fluid) {
		// Any open menu is closed first because the wait below ends on the first menu other than
		// the inventory.
		player.closeContainer();
		player.setPos(0.5, 64, 0.5);
		for (int y = 0; y < 4; y++)
			level.setBlock(new BlockPos(3, 60 + y, 3), fluid.defaultBlockState(), 3);
		Entity shell = type.spawn(level, POOL, EntitySpawnReason.MOB_SUMMONED);
		// The suuid tag names the player as owner; a shell without it opens no GUI, as the first
		// test shows.
		shell.getPersistentData().putString("suuid", player.getStringUUID());
		tickUntil(() -> player.containerMenu != player.inventoryMenu, 40000);
		return shell;
	}

	/**
	 * Widget 0 is the Start button and widgets 1 onward are the sliders, set in order from values
	 * before the press.
	 */
	static void start(double... values) {
		var widgets = Minecraft.getInstance().screen.children();
		for (int i = 0; i < values.length; i++)
			((ExtendedSlider) widgets.get(i + 1)).setValue(values[i]);
		((Button) widgets.get(0)).onPress();
		Main.tick(1);
	}

	/**
	 * The client's copy with the same id, or null while the client has none.
	 */
	static DeepDiverShellCyclonicSoulreaperEntity copy(Entity e) {
		return (DeepDiverShellCyclonicSoulreaperEntity) Minecraft.getInstance().level.getEntity(e.getId());
	}

	@Test
	void shellInWaterOpensItsGuiForTheOwner() {
		player.closeContainer();
		var type = DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER.get();
		var dry = type.spawn(level, new BlockPos(20, 100, 20), EntitySpawnReason.MOB_SUMMONED);
		Main.tick(1);
		// Out of water only animationState0 runs.
		assertTrue(copy(dry).animationState0.isStarted() && !copy(dry).animationState1.isStarted());
		dry.discard();
		water(POOL, 4);
		vars().deepfk = "";
		Entity stray;
		double y;
		do { // again if the 0.17% removal hits in the first tick
			stray = type.spawn(level, POOL, EntitySpawnReason.MOB_SUMMONED);
			y = stray.getY();
			Main.tick(1);
		} while (copy(stray) == null);
		// An unowned shell in water rises and switches to animationState1.
		assertTrue(stray.getY() > y && copy(stray).animationState1.isStarted() && !copy(stray).animationState0.isStarted());
		// It is eventually removed without opening any menu or recording a fluid.
		tickUntil(stray::isRemoved, 40000);
		assertSame(player.inventoryMenu, player.containerMenu);
		assertEquals("", vars().deepfk);
		Entity shell = open(type, Blocks.WATER);
		assertTrue(shell.isRemoved() && player.containerMenu instanceof DeepDiverShellCyclonicSoulreaperGUIMenu && Minecraft.getInstance().screen instanceof DeepDiverShellCyclonicSoulreaperGUIScreen);
		// deepfk records the id of the fluid the shell was in.
		assertEquals("minecraft:water", vars().deepfk);
	}

	@Test
	void minigameWonPoursWaterAndGivesXp() {
		// The player's block is cleared so water poured on a win shows there.
		level.setBlock(player.blockPosition(), Blocks.AIR.defaultBlockState(), 3);
		open(DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER.get(), Blocks.WATER);
		assertEquals(200, vars().deep_time);
		Main.tick(1);
		var g = new GuiGraphicsExtractor();
		Minecraft.getInstance().screen.extractRenderState(g, 0, 0, 0f);
		List<String> shown = g.texts;
		// Texts 1 and 2 show the two targets; text 0, the time left, may differ from deep_time by
		// one.
		assertEquals(List.of("" + vars().deep_game1, "" + vars().deep_game2), shown.subList(1, 3));
		assertEquals(vars().deep_time, Double.parseDouble(shown.get(0)), 1, "time shown, synced each tick");
		BlockPos far = new BlockPos(100, 64, 100);
		for (int i = 1; i < 3; i++)
			((ExtendedSlider) Minecraft.getInstance().screen.children().get(i)).setValue(Double.parseDouble(shown.get(i)));
		// A Start naming a far position is ignored: nothing is poured there and the screen stays
		// open.
		ClientPacketDistributor.sendToServer(new DeepDiverShellCyclonicSoulreaperGUIButtonMessage(0, far.getX(), far.getY(), far.getZ()));
		Main.tick(1);
		assertTrue(level.getBlockState(far).isAir() && Minecraft.getInstance().screen != null, "a Start for another spot is ignored");
		start(Double.parseDouble(shown.get(1)), Double.parseDouble(shown.get(2)));
		assertTrue(level.getBlockState(player.blockPosition()).is(Blocks.WATER));
		// A win drops one experience orb worth 6 to 10 within two blocks and closes the menu.
		var orbs = level.getEntitiesOfClass(ExperienceOrb.class, new AABB(player.position(), player.position()).inflate(2), e -> true);
		assertEquals(1, orbs.size());
		assertTrue(orbs.get(0).getValue() >= 6 && orbs.get(0).getValue() <= 10);
		assertNull(Minecraft.getInstance().screen);
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void minigameRules() {
		BlockPos at = player.blockPosition();
		level.setBlock(at, Blocks.AIR.defaultBlockState(), 3);
		vars().deep_win = false;
		var doom = DEEP_DIVER_SHELL_DOOM_HOWL_THUNDERER.get();
		open(doom, Blocks.WATER);
		// This shell type starts with 300 time and a single target from 0 to 10.
		assertEquals(300, vars().deep_time);
		Main.tick(1);
		assertTrue(vars().deep_game1 >= 0 && vars().deep_game1 <= 10);
		start(vars().deep_game1);
		assertTrue(vars().deep_win && level.getBlockState(at).is(Blocks.WATER) && Minecraft.getInstance().screen == null);
		level.setBlock(at, Blocks.AIR.defaultBlockState(), 3);
		vars().deep_win = false;
		open(doom, Blocks.WATER);
		Main.tick(1);
		// The guess is at least five off and must lose: a target of 7 gets 0, a target of 3 gets
		// 10.
		start(vars().deep_game1 > 5 ? 0 : 10);
		assertTrue(!vars().deep_win && level.getBlockState(at).isAir() && Minecraft.getInstance().screen == null && player.containerMenu == player.inventoryMenu);
		// In lava even the exact target does not win, and the menu stays open until the time runs
		// down to 0 within 300 ticks.
		open(doom, Blocks.LAVA);
		Main.tick(1);
		assertEquals("minecraft:lava", vars().deepfk);
		start(vars().deep_game1);
		assertTrue(!vars().deep_win && level.getBlockState(at).isAir() && player.containerMenu instanceof DeepDiverShellDoomHowlThundererGUIMenu && Minecraft.getInstance().screen != null);
		tickUntil(() -> Minecraft.getInstance().screen == null, 300);
		assertSame(player.inventoryMenu, player.containerMenu);
		assertEquals(0, vars().deep_time);
	}
}
