/*
 * Tests render sj_cy entities and items on the client and read back model part poses, showing
 * which animation a renderer played from the state it was given.
 */
package norrotec.sjcy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import norrotec.sjcy.client.model.ModelSteelspireObelisk;
import norrotec.sjcy.client.model.Modelmilk_cap_Converted;
import norrotec.sjcy.client.renderer.item.CyclonicSoulreaperItemRenderer;
import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.init.SjCyModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import org.junit.jupiter.api.Test;

class RenderTest extends HostTest {
	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void shellRenderersPlayTheShellAnimationsFromTheEntityStates() {
		// The water column covers y 60 to 99 at x 40, so the shell spawned at y 80 is submerged;
		// the other, at x 50 and y 200, is outside it.
		water(new BlockPos(40, 60, 0), 40);
		BuiltInRegistries.ENTITY_TYPE.entries.forEach((id, type) -> {
			if (!id.getPath().startsWith("deep_diver_shell"))
				return;
			Entity wet = ((EntityType<?>) type).spawn(level, new BlockPos(40, 80, 0), EntitySpawnReason.MOB_SUMMONED);
			Entity dry = ((EntityType<?>) type).spawn(level, new BlockPos(50, 200, 0), EntitySpawnReason.MOB_SUMMONED);
			// One tick sends both shells to the client, whose copies are the ones rendered below.
			Main.tick(1);
			MobRenderer renderer = (MobRenderer) EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context());
			ModelPart bone = renderer.getModel().root().getChild("bone");
			for (Entity shell : new Entity[] {wet, dry}) {
				LivingEntityRenderState state = (LivingEntityRenderState) renderer.createRenderState();
				renderer.extractRenderState(Minecraft.getInstance().level.getEntity(shell.getId()), state, 0);
				renderer.render(state);
				// In water the bone rests at y 23 with no turn; out of water it sits at y 24,
				// turned by π/4.
				assertEquals(shell == wet ? 23 : 24, bone.y, 1e-4, id + " plays off in water");
				assertEquals(shell == wet ? 0 : Math.PI / 4, bone.yRot, 1e-4, id + " plays open out of water");
				shell.discard();
			}
		});
		assertInstanceOf(Modelmilk_cap_Converted.class, ((MobRenderer<?, ?, ?>) EntityRenderers.PROVIDERS.get(SjCyModEntities.MILKCAP.get()).create(new EntityRendererProvider.Context())).getModel());
		// Bakes every registered layer, so a broken layer definition fails this test.
		EntityModelSet.LAYERS.values().forEach(LayerDefinition::bakeRoot);
		// getAllParts also yields bone6 itself, so subtracting one checks that bone6 holds five
		// parts below it.
		assertEquals(5, new ModelSteelspireObelisk(new EntityModelSet().bakeLayer(ModelSteelspireObelisk.LAYER_LOCATION)).bone6.getAllParts().count() - 1);
	}

	@Test
	void cyclonicSoulreaperItemRendererFiresWhileKaipao() {
		// The renderer comes from the special model factory registered as
		// sj_cy:cyclonic_soulreaper.
		CyclonicSoulreaperItemRenderer renderer = (CyclonicSoulreaperItemRenderer) SpecialModelRenderer.FACTORIES.get(Identifier.parse("sj_cy:cyclonic_soulreaper")).apply(new EntityModelSet());
		ItemStack cannon = new ItemStack(SjCyModItems.CYCLONIC_SOULREAPER.get());
		List<ModelPart> drawn = new ArrayList<>();
		// Records each submitted part so the test can see what was drawn.
		SubmitNodeCollector collector = (part, pose, type, light, overlay, sprite) -> drawn.add(part);
		renderer.submit(cannon, ItemDisplayContext.NONE, new PoseStack(), collector, 0, 0, false, 0);
		assertEquals(0, renderer.model.bone.yRot, 1e-4);
		assertEquals(23, renderer.model.bone.y, 1e-4);
		// With the kaipao flag set in its custom data, the same stack renders firing: bone turned
		// π/4 and at y 24.
		CustomData.update(DataComponents.CUSTOM_DATA, cannon, tag -> tag.putBoolean("kaipao", true));
		renderer.submit(cannon, ItemDisplayContext.NONE, new PoseStack(), collector, 0, 0, false, 0);
		assertEquals(Math.PI / 4, renderer.model.bone.yRot, 1e-4);
		assertEquals(24, renderer.model.bone.y, 1e-4);
		// Each submit draws the whole model once, from its root.
		assertEquals(List.of(renderer.model.root(), renderer.model.root()), drawn);
	}
}
