/*
 * A plain item type that adds nothing beyond the properties it is given.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class JDYueYuanZhiYeItem extends Item {
	public JDYueYuanZhiYeItem(Item.Properties properties) {
		super(properties);
	}
}
