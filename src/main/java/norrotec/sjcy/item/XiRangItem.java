/*
 * A plain item type that adds nothing beyond the properties it is given.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class XiRangItem extends Item {
	public XiRangItem(Item.Properties properties) {
		super(properties);
	}
}
