/*
 * Reports whether the block at a position is filled to more than 65% and at most 75% of its energy
 * capacity, read through its block energy capability with a null side.
 */
package norrotec.sjcy.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

public class GTJBJD70Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// With 1000 capacity, 700 stored gives 0.7 and passes, 750 passes, 650 fails; without a
		// handler both reads are 0, the ratio is NaN and the result is false.
		return 0.75 >= getEnergyStored(world, BlockPos.containing(x, y, z), null) / (double) getMaxEnergyStored(world, BlockPos.containing(x, y, z), null)
				&& 0.65 < getEnergyStored(world, BlockPos.containing(x, y, z), null) / (double) getMaxEnergyStored(world, BlockPos.containing(x, y, z), null);
	}

	public static int getEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		return level instanceof ILevelExtension _ext
				&& _ext.getCapability(Capabilities.Energy.BLOCK, pos, direction) instanceof EnergyHandler _ees
						? _ees.getAmountAsInt()
						: 0;
	}

	/**
	 * Gives 0 when no energy handler is exposed, which the ratio above turns into false.
	 */
	public static int getMaxEnergyStored(LevelAccessor level, BlockPos pos, Direction direction) {
		return level instanceof ILevelExtension _ext
				&& _ext.getCapability(Capabilities.Energy.BLOCK, pos, direction) instanceof EnergyHandler _ees
						? _ees.getCapacityAsInt()
						: 0;
	}
}
