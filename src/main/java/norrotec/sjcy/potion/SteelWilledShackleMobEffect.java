/*
 * Defines a harmful mob effect that adds no behaviour of its own to MobEffect.
 */
package norrotec.sjcy.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SteelWilledShackleMobEffect extends MobEffect {
	public SteelWilledShackleMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
