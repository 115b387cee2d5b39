/*
 * Defines a slotless menu bound to a block position read from the extra data. It runs one
 * procedure for the player when the menu object is built, and another on every player tick while
 * the menu stays open. Through MenuAccessor it exposes a state map and an empty custom slot map.
 * Validity is always true, and shift-click moves nothing.
 */
package norrotec.sjcy.world.inventory;

import norrotec.sjcy.init.SjCyModMenus;
import norrotec.sjcy.procedures.DeepDiverShellBoltTwinnedThunderGUICiGUIDaKaiShiProcedure;
import norrotec.sjcy.procedures.DeepDiverShellBoltTwinnedThunderGUIDangGaiGUIDaKaiShiMeiKeFaShengProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class DeepDiverShellBoltTwinnedThunderGUIMenu extends AbstractContainerMenu implements SjCyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Nothing is ever added here, so getSlots returns an empty map.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public DeepDiverShellBoltTwinnedThunderGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SjCyModMenus.DEEP_DIVER_SHELL_BOLT_TWINNED_THUNDER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Runs each time this menu is constructed, on whichever side builds it, after the
		// coordinates are read.
		DeepDiverShellBoltTwinnedThunderGUICiGUIDaKaiShiProcedure.execute(entity);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof DeepDiverShellBoltTwinnedThunderGUIMenu)
			DeepDiverShellBoltTwinnedThunderGUIDangGaiGUIDaKaiShiMeiKeFaShengProcedure.execute(entity);
	}
}
