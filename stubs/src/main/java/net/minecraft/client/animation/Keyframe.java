// Stand-in for Minecraft's net.minecraft.client.animation.Keyframe.
package net.minecraft.client.animation;

public record Keyframe(float timestamp, float[] target, AnimationChannel.Interpolations interpolation) {
}
