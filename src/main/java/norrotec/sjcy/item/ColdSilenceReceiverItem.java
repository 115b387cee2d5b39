/*
 * Item limited to one per stack; otherwise default item behavior.
 */
package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class ColdSilenceReceiverItem extends Item {
	public ColdSilenceReceiverItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}
}
