/*
 * A 100-durability item that calls its procedure with the server world and the holding entity on
 * each inventory tick while it is carried.
 */
package norrotec.sjcy.item;

import norrotec.sjcy.procedures.DoomHowlThundererWuPinZaiWuPinLanShiMeiKeFaShengProcedure;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DoomHowlThundererItem extends Item {
	public DoomHowlThundererItem(Item.Properties properties) {
		// durability(100) also limits the stack size to one.
		super(properties.durability(100));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Runs on the server only, because the hook receives a ServerLevel. It runs after the
		// superclass tick.
		DoomHowlThundererWuPinZaiWuPinLanShiMeiKeFaShengProcedure.execute(world, entity);
	}
}
