/*
 * Stone-sounding block with hardness 1 and blast resistance 10 that creates an
 * AgesPortalBlockEntity at its position, which gives it a one-slot item container.
 */
package norrotec.sjcy.block;

import norrotec.sjcy.block.entity.AgesPortalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AgesPortalBlock extends Block implements EntityBlock {
	public AgesPortalBlock(BlockBehaviour.Properties properties) {
		// The sound and strength settings here override whatever the passed properties held.
		super(properties.sound(SoundType.STONE).strength(1f, 10f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AgesPortalBlockEntity(pos, state);
	}
}
