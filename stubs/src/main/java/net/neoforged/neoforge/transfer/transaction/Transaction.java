// Stand-in for NeoForge's net.neoforged.neoforge.transfer.transaction.Transaction.
package net.neoforged.neoforge.transfer.transaction;

import java.util.ArrayDeque;
import java.util.Deque;

public class Transaction implements TransactionContext, AutoCloseable {
	private final Deque<Runnable> undos = new ArrayDeque<>();

	/**
	 * Never rejects an already open transaction, unlike NeoForge, which throws.
	 */
	public static Transaction openRoot() {
		return new Transaction();
	}

	public void onRollback(Runnable undo) {
		undos.push(undo);
	}

	public void commit() {
		undos.clear();
	}

	public void close() {
		undos.forEach(Runnable::run);
		undos.clear();
	}
}
