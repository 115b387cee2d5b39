// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphicsExtractor.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<String> texts = new ArrayList<>();
	public final List<Identifier> blits = new ArrayList<>();

	/**
	 * Only the string is kept; position, colour and shadow are dropped, where Minecraft draws the
	 * text.
	 */
	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		texts.add(text);
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(texture);
	}
}
