/*
 * Block entity for the Steelspire Obelisk that holds one item slot and an energy store. Both the
 * slot and the stored energy are written on save and read back on load, the energy under the
 * "energyStorage" child. The slot is open to item transfer from every side. Other code reaches the
 * energy through getEnergyStorage, and the menu is opened with this entity's position.
 */
package norrotec.sjcy.block.entity;

import norrotec.sjcy.init.SjCyModBlockEntities;
import norrotec.sjcy.world.inventory.SteelspireObeliskGUIMenu;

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
import net.neoforged.neoforge.transfer.energy.SimpleEnergyHandler;

public class SteelspireObeliskBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * One slot, index 0, which is the only slot exposed by getSlotsForFace.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(1, ItemStack.EMPTY);
	/**
	 * The first argument, 400000, is the capacity. The two 200 values limit how much can move in a
	 * single transfer.
	 */
	private final SimpleEnergyHandler energyStorage = new SimpleEnergyHandler(400000, 200, 200);

	public SteelspireObeliskBlockEntity(BlockPos position, BlockState state) {
		super(SjCyModBlockEntities.STEELSPIRE_OBELISK.get(), position, state);
	}

	@Override
	protected void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
		// childOrEmpty gives an empty view when the key is missing, so a save with no energy entry
		// still loads.
		energyStorage.deserialize(valueInput.childOrEmpty("energyStorage"));
	}

	@Override
	protected void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
		// The child key must match the one read in loadAdditional, or stored energy would be lost
		// on reload.
		energyStorage.serialize(valueOutput.child("energyStorage"));
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	protected Component getDefaultName() {
		return Component.literal("steelspire_obelisk");
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The entity's position goes into the buffer so the menu can locate this obelisk.
		return new SteelspireObeliskGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes slot 0 only.
		return new int[]{0};
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Insertion is unrestricted for any item and any side.
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}

	/**
	 * This returns the live handler, not a copy, so changes made by callers alter the saved energy
	 * directly.
	 */
	public SimpleEnergyHandler getEnergyStorage() {
		return energyStorage;
	}
}
