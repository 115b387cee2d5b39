/*
 * Decrements deep_time by one on each call while it is above zero and closes the player's
 * container once it hits zero. From the 300 set at opening, the close happens on the 301st call.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.network.SjCyModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DeepDiverShellEchoingBoltReaverGUIDangGaiGUIDaKaiShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(SjCyModVariables.PLAYER_VARIABLES).deep_time > 0) {
			{
				SjCyModVariables.PlayerVariables _vars = entity.getData(SjCyModVariables.PLAYER_VARIABLES);
				_vars.deep_time = entity.getData(SjCyModVariables.PLAYER_VARIABLES).deep_time - 1;
				_vars.markSyncDirty();
			}
		} else {
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
