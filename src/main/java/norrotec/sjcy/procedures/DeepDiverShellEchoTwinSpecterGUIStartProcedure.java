/*
 * Checks the player's answer in the EchoTwinSpecter GUI: the menu's game1 state must be within 3
 * of the stored target deep_game1. On a hit, and only in the Overworld with deepfk naming water,
 * it runs DeepDiverShellZhuShuiProcedure at (x, y, z), drops an experience orb and closes the
 * menu. A miss closes the menu with no reward.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModMenus;
import norrotec.sjcy.network.SjCyModVariables;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DeepDiverShellEchoTwinSpecterGUIStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The value comes from menu state slot 2 under "game1", falling back to 0.0 when the
		// player has no menu with that accessor; for example, a target of 50 accepts 47 through
		// 53.
		if (Math.abs((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _ma ? _ma.getMenuState(2, "game1", 0.0) : 0.0)
				- entity.getData(SjCyModVariables.PLAYER_VARIABLES).deep_game1) <= 3) {
			// A hit outside the Overworld, or with deepfk naming some other block, changes nothing
			// and leaves the menu open.
			if (entity.level().dimension() == Level.OVERWORLD) {
				// deepfk is lower-cased with the English locale before parsing, because
				// identifiers do not accept upper-case letters.
				if (BuiltInRegistries.BLOCK.getValue(Identifier.parse(entity.getData(SjCyModVariables.PLAYER_VARIABLES).deepfk.toLowerCase(Locale.ENGLISH))) == Blocks.WATER) {
					DeepDiverShellZhuShuiProcedure.execute(world, x, y, z);
					// The orb holds 6 to 10 experience, both ends inclusive, and is spawned only
					// on a server level.
					if (world instanceof ServerLevel _level)
						_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, Mth.nextInt(RandomSource.create(), 6, 10)));
					if (entity instanceof Player _player)
						_player.closeContainer();
				}
			}
		} else {
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
