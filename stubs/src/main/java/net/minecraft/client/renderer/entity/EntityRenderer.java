// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	public static final Map<Class<?>, List<BiConsumer>> MODIFIERS = new HashMap<>();

	public abstract S createRenderState();

	@SuppressWarnings("unchecked")
	public void extractRenderState(T entity, S state, float partialTicks) {
		// Sets only ageInTicks before the modifiers run, while Minecraft also fills position and
		// other fields.
		state.ageInTicks = entity.tickCount + partialTicks;
		MODIFIERS.getOrDefault(getClass(), List.of()).forEach(m -> m.accept(entity, state));
	}
}
