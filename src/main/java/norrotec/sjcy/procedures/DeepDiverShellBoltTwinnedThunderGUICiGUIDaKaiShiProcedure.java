/*
 * Sets the entity's deep_game1 to a random value from 0 to 10 and deep_time to 300, then marks the
 * attachment so the change is synced.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.network.SjCyModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class DeepDiverShellBoltTwinnedThunderGUICiGUIDaKaiShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt includes both bounds, and a fresh RandomSource is created on every call.
		entity.getData(SjCyModVariables.PLAYER_VARIABLES).deep_game1 = Mth.nextInt(RandomSource.create(), 0, 10);
		entity.getData(SjCyModVariables.PLAYER_VARIABLES).deep_time = 300;
		entity.getData(SjCyModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
