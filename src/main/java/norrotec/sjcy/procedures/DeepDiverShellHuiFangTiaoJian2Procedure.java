/*
 * Returns true only when the given entity is in water; a null entity yields false.
 */
package norrotec.sjcy.procedures;

import net.minecraft.world.entity.Entity;

public class DeepDiverShellHuiFangTiaoJian2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.isInWater();
	}
}
