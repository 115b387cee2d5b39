/*
 * Returns the deep_time field of the entity's attached PLAYER_VARIABLES data as text, or an empty
 * string for null.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.network.SjCyModVariables;

import net.minecraft.world.entity.Entity;

public class DeepgameTimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (entity.getData(SjCyModVariables.PLAYER_VARIABLES)).deep_time;
	}
}
