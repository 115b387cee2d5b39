/*
 * Passes each call with a non-null entity to DeepDiverCooldownProcedure, the same handler that the
 * twin-star silencer uses.
 */
package norrotec.sjcy.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TempestTimebreakerWuPinZaiWuPinLanShiMeiKeFaShengProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		DeepDiverCooldownProcedure.execute(world, entity);
	}
}
