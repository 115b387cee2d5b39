/*
 * Runs the deep diver assembly table end to end on the test host. Each test places the block,
 * opens it by using it, moves stacks with quick-move, presses screen buttons and then checks the
 * menu's custom slots, the player's inventory and the block's item capability. The assertions fix
 * the layout: cannon slot 0, part slots 1 to 3 and output slots 4 to 6, with player inventory slot
 * 9 at menu index 7. Button 0 assembles and button 1 dismantles, and a failure must close the
 * screen and leave text on the action bar.
 */
package norrotec.sjcy;

import static norrotec.sjcy.init.SjCyModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import norrotec.sjcy.client.gui.DeepDiverAssemblyTableGUIScreen;
import norrotec.sjcy.init.SjCyModBlocks;
import norrotec.sjcy.init.SjCyModMenus.MenuAccessor;
import norrotec.sjcy.world.inventory.DeepDiverAssemblyTableGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import org.junit.jupiter.api.Test;

class AssemblyTableTest extends HostTest {
	/**
	 * Places the table, uses it and advances one tick, after which callers expect the table's
	 * screen and menu to be open.
	 */
	static void open(BlockPos pos) {
		place(pos, SjCyModBlocks.DEEP_DIVER_ASSEMBLY_TABLE);
		Main.useBlock(pos);
		Main.tick(1);
	}

	/**
	 * Casts the player's open menu to MenuAccessor, so the call fails if another kind of menu is
	 * open.
	 */
	static ItemStack slot(int i) {
		return ((MenuAccessor) player.containerMenu).getSlots().get(i).getItem();
	}

	/**
	 * Takes the screen's children in order, so 0 and 1 are the first two widgets, which are
	 * expected to be buttons.
	 */
	static void press(int button) {
		((Button) Minecraft.getInstance().screen.children().get(button)).onPress();
		Main.tick(1);
	}

	/**
	 * Feeds recipe[1] to recipe[3] one at a time. Inventory slots 9, 10 and 11 sit at menu indices
	 * 7, 8 and 9, and each quick-move has to route its part into the matching table slot.
	 * recipe[0], the cannon, is never given.
	 */
	static void parts(DeferredItem<?>[] recipe) {
		for (int i = 1; i < 4; i++) {
			give(8 + i, recipe[i], 1);
			Main.quickMove(6 + i);
		}
	}

	@Test
	void assemblesAndDismantlesEveryCannon() {
		open(new BlockPos(4, 64, 4));
		assertInstanceOf(DeepDiverAssemblyTableGUIScreen.class, Minecraft.getInstance().screen);
		assertInstanceOf(DeepDiverAssemblyTableGUIMenu.class, player.containerMenu);
		DeferredItem<?>[][] recipes = {{CYCLONIC_SOULREAPER, CYCLONE_BARREL, COLD_SILENCE_RECEIVER, SOUL_STABILIZER},
				{TEMPEST_TIMEBREAKER, CYCLONE_BARREL, COLD_SILENCE_RECEIVER, TIME_DELAY_STABILIZER}, {FARSTRIKE_SOULHUNTER, CYCLONE_BARREL, RADIANT_ECHO_RECEIVER, SOUL_STABILIZER},
				{ECHOING_BOLT_REAVER, CYCLONE_BARREL, RADIANT_ECHO_RECEIVER, TIME_DELAY_STABILIZER}, {TWIN_STAR_SILENCER, CLUSTER_BARREL, COLD_SILENCE_RECEIVER, SOUL_STABILIZER},
				{BOLT_TWINNED_THUNDER, CLUSTER_BARREL, COLD_SILENCE_RECEIVER, TIME_DELAY_STABILIZER}, {ECHO_TWIN_SPECTER, CLUSTER_BARREL, RADIANT_ECHO_RECEIVER, SOUL_STABILIZER},
				{DOOM_HOWL_THUNDERER, CLUSTER_BARREL, RADIANT_ECHO_RECEIVER, TIME_DELAY_STABILIZER}};
		// Dismantling a cannon first fills outputs 4 to 6, so every pass of the loop below starts
		// with the outputs occupied.
		give(9, DOOM_HOWL_THUNDERER, 1);
		Main.quickMove(7);
		press(1);
		for (DeferredItem<?>[] r : recipes) {
			parts(r);
			assertTrue(slot(0).isEmpty());
			for (int i = 1; i < 4; i++)
				assertEquals(r[i].get(), slot(i).getItem());
			// Assembling turns the three parts into r[0] in slot 0 and empties slots 1 to 3.
			press(0);
			assertEquals(r[0].get(), slot(0).getItem());
			// The client's copy of the menu must already show the new cannon one tick later.
			assertEquals(r[0].get(), ((MenuAccessor) client().containerMenu).getSlots().get(0).getItem().getItem());
			assertTrue(slot(1).isEmpty() && slot(2).isEmpty() && slot(3).isEmpty());
			// Dismantling is refused while outputs 4 to 6 still hold the previous parts, so the
			// cannon stays in slot 0.
			press(1);
			assertEquals(r[0].get(), slot(0).getItem(), "the last parts still fill the outputs");
			// Quick-moving indices 4 to 6 clears the outputs. The second dismantle then succeeds
			// and leaves r[1] to r[3] in slots 4 to 6, which blocks the first dismantle of the
			// next pass.
			for (int i = 4; i < 7; i++)
				Main.quickMove(i);
			press(1);
			assertTrue(slot(0).isEmpty());
			for (int i = 1; i < 4; i++)
				assertEquals(r[i].get(), slot(i + 3).getItem());
		}
		// With a cannon already in slot 0, pressing 0 neither replaces it nor uses the parts, so
		// recipe[1]'s barrel is still in slot 1.
		give(9, CYCLONIC_SOULREAPER, 1);
		Main.quickMove(7);
		parts(recipes[1]);
		press(0);
		assertEquals(CYCLONIC_SOULREAPER.get(), slot(0).getItem(), "a cannon in slot 0 is kept");
		assertEquals(CYCLONE_BARREL.get(), slot(1).getItem());
	}

	@Test
	void failuresCloseTheGuiWithAMessage() {
		BlockPos pos = new BlockPos(-4, 64, 4);
		open(pos);
		// Only two of the three parts are supplied, so assembly fails.
		give(9, CLUSTER_BARREL, 1);
		give(10, RADIANT_ECHO_RECEIVER, 1);
		Main.quickMove(7);
		Main.quickMove(8);
		press(0);
		assertEquals("Assembly failed", player.actionBar.getString());
		assertNull(Minecraft.getInstance().screen);
		assertSame(player.inventoryMenu, player.containerMenu);
		// Reads the table's block inventory directly; the part in slot 1 must survive the failed
		// assembly.
		var items = (ResourceHandler<ItemResource>) level.getCapability(Capabilities.Item.BLOCK, pos, null);
		assertEquals(1, items.getAmountAsInt(1));
		ItemStack damaged = new ItemStack(TEMPEST_TIMEBREAKER);
		damaged.hurtAndBreak(1, level, null, i -> {});
		// Each pass puts a damaged cannon, nothing, or a non-cannon part into slot 0 through a
		// committed transaction, then tries to dismantle it. Only the damaged cannon gets its own
		// message. In every case slot 0 keeps its contents and output slot 4 stays empty.
		for (ItemStack in : new ItemStack[] {damaged, ItemStack.EMPTY, new ItemStack(CLUSTER_BARREL)}) {
			try (var tx = Transaction.openRoot()) {
				items.extract(0, items.getResource(0), 1, tx);
				// insert must accept the whole count, which is 0 for the empty stack.
				assertEquals(in.getCount(), items.insert(0, ItemResource.of(in), in.getCount(), tx));
				tx.commit();
			}
			open(pos);
			press(1);
			assertEquals(in == damaged ? "Damaged cannons cannot be dismantled" : "Only a cannon can be dismantled", player.actionBar.getString());
			assertNull(Minecraft.getInstance().screen);
			assertSame(player.inventoryMenu, player.containerMenu);
			assertSame(in.getItem(), items.getResource(0).toStack(1).getItem());
			assertEquals(0, items.getAmountAsInt(4));
		}
	}

	@Test
	void slotsTakeOnlyTheirParts() {
		BlockPos pos = new BlockPos(4, 64, -4);
		open(pos);
		// give returns the placed stack, which is damaged here by one point.
		give(9, ECHO_TWIN_SPECTER, 1).hurtAndBreak(1, level, null, i -> {});
		give(10, DEEP_DIVER_SHELL_ITEM, 1);
		give(11, ECHO_TWIN_SPECTER, 1);
		give(12, ECHO_TWIN_SPECTER, 1);
		// Menu indices 7 to 10 are inventory slots 9 to 12.
		for (int i = 7; i < 11; i++)
			Main.quickMove(i);
		// Only the undamaged cannon from inventory slot 11 is taken. The damaged one and the shell
		// stay where they are, and the copy in slot 12 stays because slot 0 already holds a
		// cannon.
		assertEquals(ECHO_TWIN_SPECTER.get(), slot(0).getItem());
		assertFalse(slot(0).isDamaged());
		for (int i = 1; i < 7; i++)
			assertTrue(slot(i).isEmpty());
		assertTrue(player.getInventory().getItem(9).isDamaged());
		assertEquals(DEEP_DIVER_SHELL_ITEM.get(), player.getInventory().getItem(10).getItem());
		assertTrue(player.getInventory().getItem(11).isEmpty());
		assertEquals(ECHO_TWIN_SPECTER.get(), player.getInventory().getItem(12).getItem());
		// Removing the block with flag 3 and ticking once must close the screen and return the
		// player to the inventory menu.
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		Main.tick(1);
		assertNull(Minecraft.getInstance().screen);
		assertSame(player.inventoryMenu, player.containerMenu);
	}
}
