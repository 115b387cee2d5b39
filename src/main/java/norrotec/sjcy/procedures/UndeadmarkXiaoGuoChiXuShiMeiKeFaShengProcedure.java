/*
 * Sets the entity on fire for three seconds when it is bright outside, the sky is visible and the
 * entity is not in water.
 */
package norrotec.sjcy.procedures;

import net.minecraft.world.entity.Entity;

public class UndeadmarkXiaoGuoChiXuShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.level().isBrightOutside() && entity.level().canSeeSky(entity.blockPosition()) && !entity.isInWater())
			entity.igniteForSeconds(3);
	}
}
