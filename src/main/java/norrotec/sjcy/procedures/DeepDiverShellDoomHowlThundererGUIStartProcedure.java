/*
 * Checks a single guess from the open menu against deep_game1. Within tolerance, in the Overworld
 * and with deepfk resolving to water, it triggers the water-filling procedure, marks deep_win and
 * closes the menu. An out-of-range guess closes the menu with no reward.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModMenus;
import norrotec.sjcy.network.SjCyModVariables;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DeepDiverShellDoomHowlThundererGUIStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The "game1" value from menu page 2 passes within 3 of the target. With a target of 7,
		// guesses from 4 to 10 pass. Without a matching menu the guess reads as 0.
		if (Math.abs(((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor menu) ? menu.getMenuState(2, "game1", Double.valueOf(0)) : Double.valueOf(0.)) - entity.getData(SjCyModVariables.PLAYER_VARIABLES).deep_game1) <= 3) {
			// A correct guess outside the Overworld, or with deepfk not naming water, does nothing
			// and leaves the menu open.
			if (entity.level().dimension() == Level.OVERWORLD && BuiltInRegistries.BLOCK.getValue(Identifier.parse(entity.getData(SjCyModVariables.PLAYER_VARIABLES).deepfk.toLowerCase(Locale.ENGLISH))) == Blocks.WATER) {
				DeepDiverShellZhuShuiProcedure.execute(world, x, y, z);
				{
					SjCyModVariables.PlayerVariables _vars = entity.getData(SjCyModVariables.PLAYER_VARIABLES);
					_vars.deep_win = true;
					_vars.markSyncDirty();
				}
				if (entity instanceof Player _player)
					_player.closeContainer();
			}
		} else {
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
