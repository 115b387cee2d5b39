// Stand-in for Minecraft's net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * A class extending java.util.Random here, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
	public static RandomSource create() {
		return new RandomSource();
	}
}
