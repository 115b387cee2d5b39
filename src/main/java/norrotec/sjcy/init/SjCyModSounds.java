/*
 * Registers the mod's sound events under the sj_cy namespace through a deferred register; each
 * holder resolves only after REGISTRY is attached to the mod event bus, and calling get() earlier
 * fails.
 */
package norrotec.sjcy.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SjCyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "sj_cy");
	/**
	 * Variable-range events scale how far they are heard with volume; the registry name and the
	 * identifier path are kept identical.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GUIDE_LIN_MUMING = REGISTRY.register("guide_lin_muming", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("sj_cy", "guide_lin_muming")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DRAW_YOU_BASTARD = REGISTRY.register("draw_you_bastard", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("sj_cy", "draw_you_bastard")));
}
