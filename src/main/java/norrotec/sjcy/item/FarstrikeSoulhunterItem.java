/*
 * A 100-durability item with two hooks. A right-click passes the world, the player and the stack
 * in the used hand to one procedure. Each server inventory tick passes the world and the holding
 * entity to another procedure.
 */
package norrotec.sjcy.item;

import norrotec.sjcy.procedures.FarstrikeSoulhunterWuPinZaiWuPinLanShiMeiKeFaShengProcedure;
import norrotec.sjcy.procedures.FarstrikeSoulhunterYouJiKongQiShiShiTiDeWeiZhiProcedure;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FarstrikeSoulhunterItem extends Item {
	public FarstrikeSoulhunterItem(Item.Properties properties) {
		super(properties.durability(100));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The superclass result is computed first and returned as is, so the procedure's work
		// never changes how the use is reported.
		InteractionResult ar = super.use(world, entity, hand);
		// use runs on both logical sides, so this procedure is called on the client and again on
		// the server.
		FarstrikeSoulhunterYouJiKongQiShiShiTiDeWeiZhiProcedure.execute(world, entity, entity.getItemInHand(hand));
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Runs on the server only, once per tick while the item is in any inventory slot.
		FarstrikeSoulhunterWuPinZaiWuPinLanShiMeiKeFaShengProcedure.execute(world, entity);
	}
}
