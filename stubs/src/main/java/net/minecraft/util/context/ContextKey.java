// Stand-in for Minecraft's net.minecraft.util.context.ContextKey.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

public record ContextKey<T>(Identifier name) {
}
