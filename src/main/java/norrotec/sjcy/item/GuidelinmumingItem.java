package norrotec.sjcy.item;

import net.minecraft.world.item.Item;

public class GuidelinmumingItem extends Item {
	public GuidelinmumingItem(Item.Properties properties) {
		super(properties);
	}
}
