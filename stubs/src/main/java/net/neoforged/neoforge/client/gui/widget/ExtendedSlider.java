// Stand-in for NeoForge's net.neoforged.neoforge.client.gui.widget.ExtendedSlider.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ExtendedSlider extends AbstractWidget {
	private final double minValue, maxValue, stepSize;
	private double value;

	/**
	 * Position, size, suffix, precision and drawString are dropped here, while NeoForge uses them
	 * to lay out and label the slider.
	 */
	public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
		super(prefix);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepSize = stepSize;
		this.value = currentValue;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		double old = this.value;
		this.value = Math.min(Math.max(stepSize > 0 ? stepSize * Math.round(value / stepSize) : value, minValue), maxValue);
		if (this.value != old)
			applyValue();
	}

	protected void applyValue() {
	}
}
