// Stand-in for NeoForge's net.neoforged.neoforge.capabilities.Capabilities.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public final class Capabilities {
	// Answer types are strict supertypes of the handlers so that `instanceof EnergyHandler x` / `instanceof ResourceHandler<ItemResource> x` compile on Java 17.
	public interface Handler<T> {
	}

	public static final class Item {
		public static final BlockCapability<ResourceHandler<ItemResource>, Direction> BLOCK = new BlockCapability<>();
		public static final EntityCapability<Handler<ItemResource>, Direction> ENTITY = new EntityCapability<>();
	}

	public static final class Energy {
		public static final BlockCapability<Object, Direction> BLOCK = new BlockCapability<>();
	}
}
