/*
 * Tests run a steelspire obelisk: setUp places it with 1000 energy and a milkcap on top, the GUI
 * slider sets its open speed, and ticks move it through its block state properties. Client actions
 * are sent as packets and flushed with NetworkRegistry.deliver before the server is checked.
 */
package norrotec.sjcy;

import static norrotec.sjcy.block.SteelspireObeliskBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import norrotec.sjcy.client.gui.SteelspireObeliskGUIScreen;
import norrotec.sjcy.init.SjCyModBlocks;
import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.init.SjCyModItems;
import norrotec.sjcy.init.SjCyModMobEffects;
import norrotec.sjcy.network.SteelspireObeliskGUISliderMessage;
import norrotec.sjcy.world.inventory.SteelspireObeliskGUIMenu;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import org.junit.jupiter.api.Test;

class ObeliskTest extends HostTest {
	static EnergyHandler energy(BlockPos pos) {
		return (EnergyHandler) level.getCapability(Capabilities.Energy.BLOCK, pos, null);
	}

	/**
	 * Five committed inserts of 200 give 1000 energy, the amount the idle test expects untouched.
	 */
	static LivingEntity setUp(BlockPos pos) {
		place(pos, SjCyModBlocks.STEELSPIRE_OBELISK);
		try (var tx = Transaction.openRoot()) {
			for (int i = 0; i < 5; i++)
				energy(pos).insert(200, tx);
			tx.commit();
		}
		return SjCyModEntities.MILKCAP.get().spawn(level, new BlockPos(pos.getX(), pos.getY() + 1, pos.getZ()), EntitySpawnReason.MOB_SUMMONED);
	}

	static boolean is(BlockPos pos, BooleanProperty state) {
		return level.getBlockState(pos).getValue(state);
	}

	/**
	 * Child 2 of the open screen is the open-speed slider; delivering sends its new value to the
	 * server.
	 */
	static void speed(double value) {
		((ExtendedSlider) Minecraft.getInstance().screen.children().get(2)).setValue(value);
		NetworkRegistry.deliver();
	}

	/**
	 * Draws the open screen once, requires exactly the given texts and returns the textures drawn.
	 */
	static List<Identifier> render(List<String> texts) {
		var g = new GuiGraphicsExtractor();
		Minecraft.getInstance().screen.extractRenderState(g, 0, 0, 0f);
		assertEquals(texts, g.texts);
		return g.blits;
	}

	/**
	 * Puts the background first, so textures("gtjb0") gives
	 * sj_cy:textures/screens/steelspire_obelisk_gui.png and then gtjb0.png in the same folder.
	 */
	static List<Identifier> textures(String... names) {
		return Stream.concat(Stream.of("steelspire_obelisk_gui"), Stream.of(names)).map(n -> Identifier.parse("sj_cy:textures/screens/" + n + ".png")).toList();
	}

	@Test
	void shacklesEntitiesAndCyclesWhileOpen() {
		BlockPos pos = new BlockPos(5, 64, 5);
		LivingEntity milkcap = setUp(pos);
		Main.useBlock(pos);
		speed(1);
		assertEquals(1.0, level.getBlockEntity(pos).getPersistentData().getDoubleOr("GTJBOpenSpeed", 0));
		BlockPos other = new BlockPos(60, 64, 60);
		place(other, SjCyModBlocks.STEELSPIRE_OBELISK);
		// A slider message for a second obelisk the player has not opened leaves that obelisk's
		// speed at 0.
		ClientPacketDistributor.sendToServer(new SteelspireObeliskGUISliderMessage(0, other.getX(), other.getY(), other.getZ(), 1));
		NetworkRegistry.deliver();
		assertEquals(0, level.getBlockEntity(other).getPersistentData().getDoubleOr("GTJBOpenSpeed", 0), "only the open obelisk");
		tickUntil(() -> milkcap.hasEffect(SjCyModMobEffects.STEEL_WILLED_SHACKLE), 21);
		assertEquals(0, milkcap.getEffect(SjCyModMobEffects.STEEL_WILLED_SHACKLE).getAmplifier());
		// Energy drops by two per twenty ticks while open: 998 at the first shackle, 996 twenty
		// ticks later.
		assertEquals(998, energy(pos).getAmountAsInt());
		assertTrue(is(pos, GTOPEN) && !is(pos, FANG) && !is(pos, ING));
		Main.tick(20);
		assertEquals(996, energy(pos).getAmountAsInt());
		// The open state moves on to ING, clearing GTOPEN; speed 0 then starts closing.
		tickUntil(() -> is(pos, ING), 20);
		assertFalse(is(pos, GTOPEN));
		speed(0);
		int left = energy(pos).getAmountAsInt();
		// Closing goes through GTOFF and back to FANG and spends nothing, so the amount stays at
		// left.
		tickUntil(() -> is(pos, GTOFF), 21);
		assertFalse(is(pos, ING));
		tickUntil(() -> is(pos, FANG), 40);
		assertFalse(is(pos, GTOFF));
		assertEquals(left, energy(pos).getAmountAsInt());
	}

	@Test
	void idleWithoutOpenSpeed() {
		BlockPos pos = new BlockPos(-200, 64, -200);
		LivingEntity milkcap = setUp(pos);
		// Never opened, the obelisk stays in FANG, spends nothing and shackles nothing.
		Main.tick(45);
		assertFalse(milkcap.hasEffect(SjCyModMobEffects.STEEL_WILLED_SHACKLE));
		assertEquals(1000, energy(pos).getAmountAsInt());
		assertTrue(is(pos, FANG) && !is(pos, GTOPEN));
	}

	@Test
	void guiShowsEnergyAndItemAndSendsLevelMessage() {
		BlockPos pos = new BlockPos(-5, 64, 5);
		place(pos, SjCyModBlocks.STEELSPIRE_OBELISK);
		give(9, SjCyModItems.CYCLONE_BARREL, 1);
		Main.useBlock(pos);
		assertInstanceOf(SteelspireObeliskGUIScreen.class, Minecraft.getInstance().screen);
		assertInstanceOf(SteelspireObeliskGUIMenu.class, player.containerMenu);
		assertEquals(textures("gtjb0"), render(List.of("Energy: 0/400000")));
		try (var tx = Transaction.openRoot()) {
			energy(pos).insert(200, tx);
			tx.commit();
		}
		Main.quickMove(1);
		Main.tick(1);
		// After 200 energy and a quick move, gtjb10 and ages_portal_li_zi_1 are drawn and the text
		// shows 200.
		assertEquals(textures("gtjb10", "ages_portal_li_zi_1"), render(List.of("Energy: 200/400000")));
		((Button) Minecraft.getInstance().screen.children().get(0)).onPress();
		NetworkRegistry.deliver();
		assertEquals("Level 2 is not available yet.", player.messages.get(player.messages.size() - 1).getString());
		// Key 256 closes the screen and, once delivered, the server menu as well.
		Minecraft.getInstance().screen.keyPressed(new KeyEvent(256, 0, 0));
		NetworkRegistry.deliver();
		assertNull(Minecraft.getInstance().screen);
		assertSame(player.inventoryMenu, player.containerMenu);
		// A reopened menu closes after one tick with the player 20 blocks away; coming back does
		// not reopen it.
		Main.useBlock(pos);
		player.setPos(20.5, 64, 0.5);
		Main.tick(1);
		player.setPos(0.5, 64, 0.5);
		assertNull(Minecraft.getInstance().screen);
		assertSame(player.inventoryMenu, player.containerMenu);
	}
}
