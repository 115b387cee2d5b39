// Stand-in for Minecraft's net.minecraft.client.animation.AnimationChannel.
package net.minecraft.client.animation;

/**
 * Minecraft's SCALE target and CATMULLROM interpolation are absent here.
 */
public record AnimationChannel(Targets target, Keyframe... keyframes) {
	public enum Targets {
		POSITION, ROTATION
	}

	public enum Interpolations {
		LINEAR
	}
}
