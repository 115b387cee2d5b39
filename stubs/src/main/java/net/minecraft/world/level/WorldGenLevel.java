// Stand-in for Minecraft's net.minecraft.world.level.WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends ServerLevelAccessor {
	ServerLevel getLevel();
}
