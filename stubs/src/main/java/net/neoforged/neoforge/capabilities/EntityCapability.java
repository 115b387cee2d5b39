// Stand-in for NeoForge's net.neoforged.neoforge.capabilities.EntityCapability.
package net.neoforged.neoforge.capabilities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

public class EntityCapability<T, C> {
	@SuppressWarnings("unchecked")
	public @Nullable T getCapability(Entity entity, C context) {
		// Players yield their whole inventory whatever is registered, while NeoForge asks
		// registered providers.
		return entity instanceof Player p ? (T) new WorldlyContainerWrapper(p.getInventory(), null) : null;
	}
}
