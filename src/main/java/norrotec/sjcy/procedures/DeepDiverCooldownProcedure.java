/*
 * Puts a 20-tick cooldown on each item tagged deepdiver:cannons in the entity's item handler when
 * the player variable SY is below 30 or the entity has the STEEL_WILLED_SHACKLE effect. Both the
 * BoltTwinnedThunder and CyclonicSoulreaper procedures delegate here.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModMobEffects;
import norrotec.sjcy.network.SjCyModVariables;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class DeepDiverCooldownProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The attachment is read for any entity, not only players; an entity without an item
		// capability is skipped entirely.
		if (((entity.getData(SjCyModVariables.PLAYER_VARIABLES)).SY < 30 || entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(SjCyModMobEffects.STEEL_WILLED_SHACKLE))
				&& entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> resourceHandler) {
			for (int index = 0; index < resourceHandler.size(); index++) {
				ItemStack itemstackiterator = ItemUtil.getStack(resourceHandler, index);
				if (itemstackiterator.is(ItemTags.create(Identifier.parse("deepdiver:cannons"))) && entity instanceof Player player) {
					// Only players receive cooldowns; 20 ticks is one second at the normal tick
					// rate.
					player.getCooldowns().addCooldown(itemstackiterator, 20);
				}
			}
		}
	}
}
