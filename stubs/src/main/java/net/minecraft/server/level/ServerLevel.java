// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: ticks scheduled block ticks and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final List<ScheduledTick> ticks = new ArrayList<>();
	private long time;

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension);
		this.server = server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public long getGameTime() {
		return time;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		ticks.add(new ScheduledTick(pos, block, time + delay));
	}

	public Entity getEntity(UUID uuid) {
		for (Entity entity : entities)
			if (entity.getUUID().equals(uuid) && !entity.isRemoved())
				return entity;
		return null;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/**
	 * Advances time, runs due block ticks, then ticks entities; Minecraft's level also handles
	 * weather, fluid ticks, block events and chunk loading, none of which happen here.
	 */
	public void tick() {
		time++;
		dayTime++;
		List<ScheduledTick> due = ticks.stream().filter(t -> t.due <= time).toList();
		ticks.removeAll(due);
		for (ScheduledTick t : due)
			if (getBlockState(t.pos).getBlock() == t.block)
				t.block.tick(getBlockState(t.pos), this, t.pos, getRandom());
		for (Entity entity : List.copyOf(entities))
			if (!entity.isRemoved())
				entity.tick();
		for (Iterator<Entity> it = entities.iterator(); it.hasNext();)
			if (it.next().isRemoved())
				it.remove();
	}
}
