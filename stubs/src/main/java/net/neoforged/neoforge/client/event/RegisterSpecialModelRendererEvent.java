// Stand-in for NeoForge's net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent.
package net.neoforged.neoforge.client.event;

import java.util.function.Function;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterSpecialModelRendererEvent extends Event {
	public void register(Identifier id, Function<EntityModelSet, SpecialModelRenderer<?>> factory) {
		SpecialModelRenderer.FACTORIES.put(id, factory);
	}
}
