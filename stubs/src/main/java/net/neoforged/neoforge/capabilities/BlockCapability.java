// Stand-in for NeoForge's net.neoforged.neoforge.capabilities.BlockCapability.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BlockCapability<T, C> {
	final Map<Object, ICapabilityProvider> providers = new HashMap<>();

	public @Nullable T getCapability(Level level, BlockPos pos, C context) {
		// For a client level this reads the server level's block entity, while NeoForge queries
		// the level it is given.
		BlockEntity be = (level instanceof ClientLevel c ? c.serverLevel() : level).getBlockEntity(pos);
		ICapabilityProvider p = be == null ? null : providers.get(be.getType());
		return p == null ? null : (T) p.getCapability(be, context);
	}
}
