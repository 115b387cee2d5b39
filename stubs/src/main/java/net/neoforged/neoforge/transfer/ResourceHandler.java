// Stand-in for NeoForge's net.neoforged.neoforge.transfer.ResourceHandler.
package net.neoforged.neoforge.transfer;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public interface ResourceHandler<T> extends Capabilities.Handler<T> {
	int size();

	T getResource(int index);

	int getAmountAsInt(int index);

	int insert(int index, T resource, int amount, TransactionContext transaction);

	int extract(int index, T resource, int amount, TransactionContext transaction);
}
