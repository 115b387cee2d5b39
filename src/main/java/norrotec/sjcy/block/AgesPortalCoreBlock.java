/*
 * Plain block with no block entity or behaviour of its own: stone sound, hardness 1 and blast
 * resistance 10.
 */
package norrotec.sjcy.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AgesPortalCoreBlock extends Block {
	public AgesPortalCoreBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.STONE).strength(1f, 10f));
	}
}
