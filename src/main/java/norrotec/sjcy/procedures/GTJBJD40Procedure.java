package norrotec.sjcy.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;

public class GTJBJD40Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return 0.45 >= getEnergyStored(world, BlockPos.containing(x, y, z), null) / (double) getMaxEnergyStored(world, BlockPos.containing(x, y, z), null)
				&& 0.35 < getEnergyStored(world, BlockPos.containing(x, y, z), null) / (double) getMaxEnergyStored(world, BlockPos.containing(x, y, z), null);
	}

	public static int getEnergyStored(LevelAccessor l, BlockPos p, Direction d) {
		return l instanceof net.neoforged.neoforge.common.extensions.ILevelExtension le
				&& le.getCapability(net.neoforged.neoforge.capabilities.Capabilities.Energy.BLOCK, p, d) instanceof net.neoforged.neoforge.transfer.energy.EnergyHandler storage
						? storage.getAmountAsInt()
						: 0;
	}

	public static int getMaxEnergyStored(LevelAccessor l, BlockPos p, Direction d) {
		return l instanceof net.neoforged.neoforge.common.extensions.ILevelExtension le
				&& le.getCapability(net.neoforged.neoforge.capabilities.Capabilities.Energy.BLOCK, p, d) instanceof net.neoforged.neoforge.transfer.energy.EnergyHandler storage
						? storage.getCapacityAsInt()
						: 0;
	}
}
