// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: the fluid of a water or lava block.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Block block) {
	public BlockState createLegacyBlock() {
		return block.defaultBlockState();
	}

	public boolean isEmpty() {
		return block == Blocks.AIR;
	}
}
