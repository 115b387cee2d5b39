// Stand-in for Minecraft's net.minecraft.client.animation.KeyframeAnimation.
package net.minecraft.client.animation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final Map<ModelPart, List<AnimationChannel>> parts = new HashMap<>();

	KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
		this.definition = definition;
		definition.boneAnimations().forEach((name, channels) -> parts.put(root.getAnyDescendantWithName(name).orElseThrow(() -> new IllegalArgumentException("Cannot animate " + name + ", which does not exist in model")), channels));
	}

	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (!state.isStarted())
			return;
		float t = state.getTimeInMillis(ageInTicks) * speed / 1000.0F;
		if (definition.looping())
			t %= definition.lengthInSeconds();
		for (Map.Entry<ModelPart, List<AnimationChannel>> entry : parts.entrySet()) {
			ModelPart part = entry.getKey();
			for (AnimationChannel channel : entry.getValue()) {
				Keyframe[] k = channel.keyframes();
				int i = 0;
				for (int n = 1; n < k.length; n++)
					if (k[n].timestamp() < t)
						i = n;
				int j = Math.min(k.length - 1, i + 1);
				float a = j == i ? 0 : Math.max(0, (t - k[i].timestamp()) / (k[j].timestamp() - k[i].timestamp()));
				float[] v = new float[3];
				// Values are always blended linearly, whatever interpolation the keyframe names.
				for (int c = 0; c < 3; c++)
					v[c] = k[i].target()[c] + a * (k[j].target()[c] - k[i].target()[c]);
				if (channel.target() == AnimationChannel.Targets.POSITION) {
					part.x += v[0];
					part.y += v[1];
					part.z += v[2];
				} else {
					part.xRot += v[0];
					part.yRot += v[1];
					part.zRot += v[2];
				}
			}
		}
	}
}
