package norrotec.sjcy.block;

import norrotec.sjcy.block.entity.SteelspireObeliskBlockEntity;
import norrotec.sjcy.procedures.SteelspireObeliskZaiYouXiKeGengXinShiProcedure;
import norrotec.sjcy.world.inventory.SteelspireObeliskGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Metal-sounding block with four boolean block-state properties, a block entity that holds items
 * and energy, and a self-renewing timer. Once placed, it schedules a tick 20 game ticks later.
 * Each tick runs SteelspireObeliskZaiYouXiKeGengXinShiProcedure with the current position and
 * state, then schedules the next tick, so the procedure runs about once a second at 20 ticks per
 * second for as long as the block exists. Right-clicking opens the obelisk menu for the block's
 * position.
 */
public class SteelspireObeliskBlock extends Block implements EntityBlock {
	/**
	 * These four properties are part of every state of this block. The procedure receives the
	 * block state and may read or change them.
	 */
	public static final BooleanProperty FANG = BooleanProperty.create("fang");
	public static final BooleanProperty GTOPEN = BooleanProperty.create("gtopen");
	public static final BooleanProperty ING = BooleanProperty.create("ing");
	public static final BooleanProperty GTOFF = BooleanProperty.create("gtoff");

	public SteelspireObeliskBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(1f, 10f));
		// A new block starts with FANG true and the other three flags false.
		this.registerDefaultState(this.stateDefinition.any().setValue(FANG, true).setValue(GTOPEN, false).setValue(ING, false).setValue(GTOFF, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Every property used in registerDefaultState must be added here, or setting it would
		// fail.
		builder.add(FANG, GTOPEN, ING, GTOFF);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Without this first scheduled tick the loop in tick would never start.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		SteelspireObeliskZaiYouXiKeGengXinShiProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
		// Rescheduling after each run keeps the 20-tick cycle going. If this line were dropped,
		// the procedure would run only once after placement.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Steelspire Obelisk");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The block position is written into the buffer so the menu knows which
					// obelisk it belongs to.
					return new SteelspireObeliskGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SteelspireObeliskBlockEntity(pos, state);
	}
}
