// Stand-in for Minecraft's net.minecraft.world.level.block.JukeboxBlock: takes a jukebox-playable item and plays its song's sound there.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JukeboxBlock extends Block {
	public JukeboxBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// No disc is kept here, and a playing song never stops a new one, unlike Minecraft's
		// jukebox and its block entity.
		JukeboxSong song = stack.getItem().jukeboxSong == null ? null : JukeboxSong.get(stack.getItem().jukeboxSong);
		if (song == null)
			return InteractionResult.PASS;
		stack.shrink(1);
		level.playing.put(pos, song.soundEvent());
		return InteractionResult.SUCCESS;
	}
}
