/*
 * Starts a single-target round. It draws one random target from 0 to 100 inclusive into deep_game1
 * and sets a countdown of 300, longer than the 200 used by the other two setups.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.network.SjCyModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class DeepDiverShellTempestTimebreakerGUICiGUIDaKaiShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			SjCyModVariables.PlayerVariables _vars = entity.getData(SjCyModVariables.PLAYER_VARIABLES);
			_vars.deep_game1 = Mth.nextInt(RandomSource.create(), 0, 100);
			_vars.deep_time = 300;
			_vars.markSyncDirty();
		}
	}
}
