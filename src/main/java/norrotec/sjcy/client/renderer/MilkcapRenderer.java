/*
 * Renders the milk cap mob with the Modelmilk_cap_Converted layer, a plain
 * LivingEntityRenderState, a 0.5 shadow radius and one fixed texture; no animation or custom state
 * is added.
 */
package norrotec.sjcy.client.renderer;

import norrotec.sjcy.client.model.Modelmilk_cap_Converted;
import norrotec.sjcy.entity.MilkcapEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class MilkcapRenderer extends MobRenderer<MilkcapEntity, LivingEntityRenderState, Modelmilk_cap_Converted> {
	public MilkcapRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelmilk_cap_Converted(context.bakeLayer(Modelmilk_cap_Converted.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// A new Identifier is parsed on every call, but it always names the same texture.
		return Identifier.parse("sj_cy:textures/entities/milk_cap.png");
	}
}
