package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class DrawyoubastardItem extends Item {
	public DrawyoubastardItem(Item.Properties properties) {
		super(properties);
	}
}
