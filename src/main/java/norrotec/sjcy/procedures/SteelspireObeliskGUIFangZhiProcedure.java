/*
 * Returns true only when the first custom slot of the player's open mod menu holds an item.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SteelspireObeliskGUIFangZhiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-players and other menus yield EMPTY, so they return false.
		return !(entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).isEmpty();
	}
}
