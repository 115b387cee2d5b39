/*
 * An item that passes its own stack to a procedure on every inventory tick while it sits in any
 * inventory slot.
 */
package norrotec.sjcy.item;

import norrotec.sjcy.procedures.AgessWuPinZaiWuPinLanShiMeiKeFaShengProcedure;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AgessItem extends Item {
	public AgessItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// inventoryTick receives a ServerLevel, so this runs on the server only. It runs after the
		// superclass tick, and the procedure gets only the stack.
		AgessWuPinZaiWuPinLanShiMeiKeFaShengProcedure.execute(itemstack);
	}
}
