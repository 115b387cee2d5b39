// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: places its block beside the clicked face where that spot is air or a fluid.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		BlockState there = context.level().getBlockState(pos);
		// Minecraft also replaces replaceable blocks such as grass; this does not.
		if (!there.isAir() && there.getFluidState().isEmpty())
			return InteractionResult.PASS;
		context.level().setBlock(pos, block.defaultBlockState(), 3);
		context.itemStack().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
