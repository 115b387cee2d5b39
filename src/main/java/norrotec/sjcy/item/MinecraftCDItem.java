/*
 * An item whose right-click passes the world, the player's position, the player and the stack in
 * the used hand to a procedure. The use result is left as the superclass computed it.
 */
package norrotec.sjcy.item;

import norrotec.sjcy.procedures.MinecraftCDYouJiKongQiShiShiTiDeWeiZhiProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class MinecraftCDItem extends Item {
	public MinecraftCDItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		// The position is read at the moment of use. use runs on both logical sides, so the
		// procedure is called on the client and again on the server.
		MinecraftCDYouJiKongQiShiShiTiDeWeiZhiProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return ar;
	}
}
