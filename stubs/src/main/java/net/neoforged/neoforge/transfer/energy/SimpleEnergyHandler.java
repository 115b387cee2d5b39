// Stand-in for NeoForge's net.neoforged.neoforge.transfer.energy.SimpleEnergyHandler.
package net.neoforged.neoforge.transfer.energy;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class SimpleEnergyHandler implements EnergyHandler {
	private final int capacity, maxInsert, maxExtract;
	private int energy;

	public SimpleEnergyHandler(int capacity, int maxInsert, int maxExtract) {
		this.capacity = capacity;
		this.maxInsert = maxInsert;
		this.maxExtract = maxExtract;
	}

	public int getAmountAsInt() {
		return energy;
	}

	public int getCapacityAsInt() {
		return capacity;
	}

	/**
	 * Negative amounts are not rejected here; NeoForge throws.
	 */
	public int insert(int amount, TransactionContext transaction) {
		return change(Math.min(amount, Math.min(maxInsert, capacity - energy)), transaction);
	}

	public int extract(int amount, TransactionContext transaction) {
		return -change(-Math.min(amount, Math.min(maxExtract, energy)), transaction);
	}

	private int change(int delta, TransactionContext transaction) {
		int old = energy;
		transaction.onRollback(() -> energy = old);
		energy += delta;
		return delta;
	}

	public void serialize(ValueOutput output) {
		output.putInt("energy", energy);
	}

	public void deserialize(ValueInput input) {
		energy = input.getIntOr("energy", 0);
	}
}
