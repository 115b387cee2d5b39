/*
 * Reads the kaipao flag from the stack's custom data, returning false when the data or the key is
 * absent.
 */
package norrotec.sjcy.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CyclonicSoulreaperHuiFangTiaoJian1Procedure {
	public static boolean execute(ItemStack itemstack) {
		return itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("kaipao", false);
	}
}
