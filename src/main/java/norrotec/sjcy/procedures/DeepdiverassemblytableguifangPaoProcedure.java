/*
 * Returns false only for an undamaged stack tagged deepdiver:cannons; any untagged or damaged
 * stack yields true.
 */
package norrotec.sjcy.procedures;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class DeepdiverassemblytableguifangPaoProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !itemstack.is(ItemTags.create(Identifier.parse("deepdiver:cannons"))) || itemstack.isDamaged();
	}
}
