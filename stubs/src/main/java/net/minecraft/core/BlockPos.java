// Stand-in for Minecraft's net.minecraft.core.BlockPos.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos below() {
		return new BlockPos(getX, getY - 1, getZ);
	}

	public BlockPos relative(Direction direction) {
		return new BlockPos(getX + direction.x, getY + direction.y, getZ + direction.z);
	}
}
