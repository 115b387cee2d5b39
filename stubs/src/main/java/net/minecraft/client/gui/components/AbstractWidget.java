// Stand-in for Minecraft's net.minecraft.client.gui.components.AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	/**
	 * Stores no message, unlike Minecraft's widget.
	 */
	protected AbstractWidget(Component message) {
	}
}
