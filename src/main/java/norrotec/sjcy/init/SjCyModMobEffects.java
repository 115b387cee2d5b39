/*
 * Holds a deferred register of mob effects under the sj_cy namespace with three effect entries.
 */
package norrotec.sjcy.init;

import norrotec.sjcy.potion.PurgatoryMobEffect;
import norrotec.sjcy.potion.SteelWilledShackleMobEffect;
import norrotec.sjcy.potion.UndeadmarkMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SjCyModMobEffects {
	/**
	 * Each effect is built from its supplier only when the register runs. That happens once the
	 * register is attached to the mod event bus, and the holders cannot be resolved before then.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "sj_cy");
	public static final DeferredHolder<MobEffect, MobEffect> UNDEADMARK = REGISTRY.register("undeadmark", () -> new UndeadmarkMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STEEL_WILLED_SHACKLE = REGISTRY.register("steel_willed_shackle", () -> new SteelWilledShackleMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> PURGATORY = REGISTRY.register("purgatory", () -> new PurgatoryMobEffect());
}
