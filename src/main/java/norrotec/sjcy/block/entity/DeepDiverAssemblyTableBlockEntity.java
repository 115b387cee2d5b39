/*
 * Block entity for the deep diver assembly table that keeps seven item slots, saved with the block
 * and reachable through item transfer from every side. Its menu is a DeepDiverAssemblyTableGUIMenu
 * built from the entity's own position, the same way the block builds it on right-click.
 */
package norrotec.sjcy.block.entity;

import norrotec.sjcy.init.SjCyModBlockEntities;
import norrotec.sjcy.world.inventory.DeepDiverAssemblyTableGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class DeepDiverAssemblyTableBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Seven slots, indices 0 to 6. getContainerSize and getSlotsForFace both depend on this count.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(7, ItemStack.EMPTY);

	public DeepDiverAssemblyTableBlockEntity(BlockPos position, BlockState state) {
		super(SjCyModBlockEntities.DEEP_DIVER_ASSEMBLY_TABLE.get(), position, state);
	}

	@Override
	protected void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// The base class loads first, then the seven stacks are filled from the saved data.
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	protected void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		// Items are written after the base data, mirroring loadAdditional.
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	protected Component getDefaultName() {
		// This is the fallback name when the container has no custom name.
		return Component.literal("deep_diver_assembly_table");
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// worldPosition is written into the buffer so the menu can find this entity again.
		return new DeepDiverAssemblyTableGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		// This replaces the whole list. The new list should keep seven entries, or the indices in
		// getSlotsForFace would not match it.
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes all seven slots. If the slot count changes, this array must be
		// changed with it.
		return new int[]{0, 1, 2, 3, 4, 5, 6};
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// No filtering is done: any stack may enter any slot from any side.
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
