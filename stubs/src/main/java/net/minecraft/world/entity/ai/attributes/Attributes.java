// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * Plain objects with no defaults, unlike Minecraft's registered holders.
 */
public class Attributes {
	public static final Attribute MOVEMENT_SPEED = new Attribute();
	public static final Attribute MAX_HEALTH = new Attribute();
	public static final Attribute ARMOR = new Attribute();
	public static final Attribute ATTACK_DAMAGE = new Attribute();
	public static final Attribute FOLLOW_RANGE = new Attribute();
}
