// Stand-in for Minecraft's net.minecraft.world.phys.Vec2.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
}
