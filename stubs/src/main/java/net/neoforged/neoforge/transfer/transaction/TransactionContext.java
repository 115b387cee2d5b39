// Stand-in for NeoForge's net.neoforged.neoforge.transfer.transaction.TransactionContext.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {
	void onRollback(Runnable undo);
}
