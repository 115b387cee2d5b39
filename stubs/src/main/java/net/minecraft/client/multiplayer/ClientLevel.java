// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: reads through the server level, drops its own writes,
// keeps no block entities, and ticks its own copies of the server's entities (for client-side animation).
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ClientLevel extends Level {
	private final ServerLevel serverLevel;
	private final Map<Integer, Entity> copies = new HashMap<>();

	public ClientLevel(ServerLevel serverLevel) {
		super(serverLevel.dimension());
		this.serverLevel = serverLevel;
	}

	public ServerLevel serverLevel() {
		return serverLevel;
	}

	@Override
	public boolean isClientSide() {
		return true;
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return serverLevel.getBlockState(pos);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return false;
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return null;
	}

	/**
	 * Returns the server's entities, not the client copies, unlike Minecraft's client level.
	 */
	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return serverLevel.getEntitiesOfClass(type, box, filter);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	public Entity getEntity(int id) {
		return copies.get(id);
	}

	public void tick() {
		Map<Integer, Entity> live = new HashMap<>();
		for (Entity entity : serverLevel.getAllEntities())
			if (!(entity instanceof Player) && !entity.isRemoved())
				live.put(entity.getId(), entity);
		copies.keySet().retainAll(live.keySet());
		live.forEach((id, entity) -> {
			Entity copy = copies.computeIfAbsent(id, k -> entity.getType().create(this, EntitySpawnReason.LOAD));
			// Only position is copied from the server entity each tick, while Minecraft's client
			// also receives rotation and synced data.
			copy.setPos(entity.getX(), entity.getY(), entity.getZ());
			copy.tick();
		});
	}
}
