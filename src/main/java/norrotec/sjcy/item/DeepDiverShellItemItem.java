/*
 * Plain item using the given properties unchanged, with no added behavior.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class DeepDiverShellItemItem extends Item {
	public DeepDiverShellItemItem(Item.Properties properties) {
		super(properties);
	}
}
