/*
 * Pairs one item slot with the player's inventory. Slot 0 is backed by the Container block entity
 * at the position sent in the buffer. If there is no buffer, or no Container at that position, it
 * falls back to a one-slot container created for this menu alone. Menu indices 1 to 27 are the
 * main inventory and 28 to 36 are the hotbar, and quickMoveStack moves stacks between slot 0 and
 * those indices. Validity is left to whichever container backs slot 0.
 */
package norrotec.sjcy.world.inventory;

import norrotec.sjcy.init.SjCyModMenus;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SteelspireObeliskGUIMenu extends AbstractContainerMenu implements SjCyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Starts as a fresh SimpleContainer and is replaced only when the block entity at the sent
	 * position is a Container.
	 */
	private Container internal;

	public SteelspireObeliskGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SjCyModMenus.STEELSPIRE_OBELISK_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new SimpleContainer(1);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			if (world.getBlockEntity(pos) instanceof Container _container)
				internal = _container;
		}
		// Key 0 lets MenuAccessor callers reach the container slot directly, and it is also menu
		// index 0, which quickMoveStack relies on.
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 143, 22)));
		// Inventory index sj + (si + 1) * 9 skips the hotbar and covers 9 to 35. For example, si =
		// 1 and sj = 2 gives index 20, drawn at (61, 132).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 25 + sj * 18, 114 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 25 + si * 18, 172));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	/**
	 * The result depends on the backing container, so the fallback one and a block entity can
	 * answer differently.
	 */
	@Override
	public boolean stillValid(Player player) {
		return this.internal.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		ItemStack itemstack = slot.getItem();
		ItemStack result = itemstack.copy();
		// A stack in slot 0 goes to indices 1 onward, filling from the last slot backwards; a
		// stack in any other slot tries only slot 0. If nothing moves, including when the source
		// slot is empty, EMPTY is returned to show that no transfer happened.
		if (index < 1 ? !this.moveItemStackTo(itemstack, 1, this.slots.size(), true) : !this.moveItemStackTo(itemstack, 0, 1, false))
			return ItemStack.EMPTY;
		// Writes back the shrunken stack and swaps an emptied one for the shared EMPTY instance.
		slot.set(itemstack.isEmpty() ? ItemStack.EMPTY : itemstack);
		return result;
	}
}
