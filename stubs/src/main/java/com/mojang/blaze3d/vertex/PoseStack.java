// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack.
package com.mojang.blaze3d.vertex;

/**
 * Empty in this stub; the real class keeps a stack of poses.
 */
public class PoseStack {
}
