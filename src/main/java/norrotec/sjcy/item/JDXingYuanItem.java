/*
 * Plain item using the given properties unchanged, with no added behavior.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class JDXingYuanItem extends Item {
	public JDXingYuanItem(Item.Properties properties) {
		super(properties);
	}
}
