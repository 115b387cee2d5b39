/*
 * Defines a beneficial mob effect with no behaviour beyond the base MobEffect class.
 */
package norrotec.sjcy.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PurgatoryMobEffect extends MobEffect {
	public PurgatoryMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);
	}
}
