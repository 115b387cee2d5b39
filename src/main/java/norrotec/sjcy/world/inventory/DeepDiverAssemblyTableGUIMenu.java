/*
 * Builds the assembly table container menu: seven table slots, then the player's 27 main-inventory
 * slots and 9 hotbar slots. Menu indices 0 to 6 are the table, 7 to 33 the main inventory and 34
 * to 42 the hotbar. Slots 0 to 3 accept only items their placement procedures do not reject, and
 * slots 4 to 6 accept nothing from the player. getSlots exposes the table slots by index, and
 * quickMoveStack moves shift-clicked stacks between the table range and the player range.
 */
package norrotec.sjcy.world.inventory;

import norrotec.sjcy.init.SjCyModMenus;
import norrotec.sjcy.procedures.DeepdiverassemblytableguifangJiXiaProcedure;
import norrotec.sjcy.procedures.DeepdiverassemblytableguifangPaoGuanProcedure;
import norrotec.sjcy.procedures.DeepdiverassemblytableguifangPaoProcedure;
import norrotec.sjcy.procedures.DeepdiverassemblytableguifangWenDingQiProcedure;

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

public class DeepDiverAssemblyTableGUIMenu extends AbstractContainerMenu implements SjCyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private Container internal;

	public DeepDiverAssemblyTableGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SjCyModMenus.DEEP_DIVER_ASSEMBLY_TABLE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// A seven-slot scratch container is the fallback. It is replaced only when the extra data
		// names a position whose block entity is a Container; otherwise items live only in this
		// menu object.
		this.internal = new SimpleContainer(7);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			if (world.getBlockEntity(pos) instanceof Container _container)
				internal = _container;
		}
		// Each placement procedure's result is inverted: a procedure returning true keeps the item
		// out of that slot.
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 25, 35) {
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !DeepdiverassemblytableguifangPaoProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 61, 17) {
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !DeepdiverassemblytableguifangPaoGuanProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(2, this.addSlot(new Slot(internal, 2, 61, 35) {
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !DeepdiverassemblytableguifangJiXiaProcedure.execute(itemstack);
			}
		}));
		this.customSlots.put(3, this.addSlot(new Slot(internal, 3, 61, 53) {
			@Override
			public boolean mayPlace(ItemStack itemstack) {
				return !DeepdiverassemblytableguifangWenDingQiProcedure.execute(itemstack);
			}
		}));
		// Slots 4 to 6 stack down one column at y 17, 35 and 53. Players can take items from them
		// but never place any.
		for (int si = 4; si < 7; ++si)
			this.customSlots.put(si, this.addSlot(new Slot(internal, si, 137, 17 + (si - 4) * 18) {
				@Override
				public boolean mayPlace(ItemStack itemstack) {
					return false;
				}
			}));
		// Inventory index sj + (si + 1) * 9 skips hotbar indices 0 to 8, so the first row starts
		// at index 9. For example, row si 2, column sj 8 is index 35, drawn at 152, 120.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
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
		// Validity is left to the container: the block entity's if one was found, otherwise the
		// fallback.
		return this.internal.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		ItemStack itemstack = slot.getItem();
		ItemStack result = itemstack.copy();
		// A stack in a table slot (index below 7) goes to the player range, searched from the end
		// so the hotbar fills first. A stack in a player slot goes into slots 0 to 6, where
		// mayPlace still applies. Returning EMPTY on failure ends the shift-click.
		if (index < 7 ? !this.moveItemStackTo(itemstack, 7, this.slots.size(), true) : !this.moveItemStackTo(itemstack, 0, 7, false))
			return ItemStack.EMPTY;
		// The move changed the stack in place, and an emptied stack is stored as EMPTY. The copy
		// taken before the move is what is returned.
		slot.set(itemstack.isEmpty() ? ItemStack.EMPTY : itemstack);
		return result;
	}
}
