// Stand-in for Minecraft's net.minecraft.client.renderer.rendertype.RenderType: only the texture it draws with.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(Identifier texture) {
}
