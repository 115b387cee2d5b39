// Stand-in for Minecraft's net.minecraft.server.permissions.LevelBasedPermissionSet.
package net.minecraft.server.permissions;

public enum LevelBasedPermissionSet {
	OWNER
}
