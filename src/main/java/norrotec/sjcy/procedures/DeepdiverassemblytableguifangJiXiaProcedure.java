/*
 * Returns false only for an undamaged stack tagged deepdiver:receivers; any untagged or damaged
 * stack yields true.
 */
package norrotec.sjcy.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class DeepdiverassemblytableguifangJiXiaProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !itemstack.is(ItemTags.create(Identifier.parse("deepdiver:receivers"))) || itemstack.isDamaged();
	}
}
