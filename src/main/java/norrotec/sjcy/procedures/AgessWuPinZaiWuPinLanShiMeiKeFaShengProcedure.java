/*
 * Each call removes one item from the stack with probability 0.002, about once per 500 calls.
 */
package norrotec.sjcy.procedures;

import net.minecraft.world.item.ItemStack;

public class AgessWuPinZaiWuPinLanShiMeiKeFaShengProcedure {
	public static void execute(ItemStack itemstack) {
		if (Math.random() <= 0.002) {
			itemstack.shrink(1);
		}
	}
}
