// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks (air, water, lava, jukebox).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of());
	public static final Block WATER = new Block(BlockBehaviour.Properties.of());
	public static final Block LAVA = new Block(BlockBehaviour.Properties.of());
	public static final Block JUKEBOX = new JukeboxBlock(BlockBehaviour.Properties.of());
}
