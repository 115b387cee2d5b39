/*
 * Runs only while the entity holds CYCLONIC_SOULREAPER in the main hand and DEEP_DIVER_SHELL_ITEM
 * in the off hand and the given stack is not on cooldown. It then consumes one shell, damages the
 * stack, puts each cannon-tagged item on a long cooldown and spawns the
 * DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER entity at the entity's eyes. The kaipao custom-data flag is
 * set true and cleared 20 ticks later through the server work queue; the two kaipao check
 * procedures read it.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.init.SjCyModEntities;
import norrotec.sjcy.init.SjCyModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemUtil;

public class CyclonicSoulreaperYouJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Non-player entities skip the cooldown check; entities that are not LivingEntity read
		// EMPTY for both hands, so they always fail the item checks.
		if ((!(entity instanceof Player cooldownPlayer) || !cooldownPlayer.getCooldowns().isOnCooldown(itemstack))
				&& (entity instanceof LivingEntity livingMainHand ? livingMainHand.getMainHandItem() : ItemStack.EMPTY).getItem() == SjCyModItems.CYCLONIC_SOULREAPER.get() && (entity instanceof LivingEntity livingOffHand ? livingOffHand.getOffhandItem() : ItemStack.EMPTY).getItem() == SjCyModItems.DEEP_DIVER_SHELL_ITEM.get()) {
			(entity instanceof LivingEntity livingOffHandShrink ? livingOffHandShrink.getOffhandItem() : ItemStack.EMPTY).shrink(1);
			if (world instanceof ServerLevel serverLevel) {
				// Damage is applied only on a server level, with no player passed and a break
				// callback that does nothing.
				itemstack.hurtAndBreak(1, serverLevel, null, onBroken -> {});
			}
			if (entity.getCapability(Capabilities.Item.ENTITY, null) instanceof ResourceHandler<ItemResource> resourceHandler) {
				for (int index = 0; index < resourceHandler.size(); index++) {
					ItemStack itemstackiterator = ItemUtil.getStack(resourceHandler, index);
					// 4800 ticks is 240 seconds at 20 ticks per second; only players get
					// cooldowns, so other entities pass through this loop unchanged.
					if (itemstackiterator.is(ItemTags.create(Identifier.parse("deepdiver:cannons"))) && entity instanceof Player player) {
						player.getCooldowns().addCooldown(itemstackiterator, 4800);
					}
				}
			}
			if (world instanceof ServerLevel serverLevel) {
				// BlockPos.containing floors the eye coordinates; for example, an eye height of y
				// 65.62 spawns the entity in block y 65.
				Entity entityToSpawn = (SjCyModEntities.DEEP_DIVER_SHELL_CYCLONIC_SOULREAPER.get()).spawn(serverLevel, BlockPos.containing(entity.getEyePosition().x(), entity.getEyePosition().y(), entity.getEyePosition().z()), EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// A null result means the spawn failed and nothing is tagged; otherwise the
					// shooter's UUID string is stored under suuid in the entity's persistent data.
					entityToSpawn.getPersistentData().putString("suuid", entity.getStringUUID());
					// Yaw is random in the range 0 inclusive to 360 exclusive.
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
			{
				String _tagName = "kaipao";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, nbt -> nbt.putBoolean(_tagName, _tagValue));
			}
			// The lambda captures this same stack object, so the reset 20 ticks later writes to
			// that instance.
			SjCyMod.queueServerWork(20, () -> {
				{
					String _tagName = "kaipao";
					boolean _tagValue = false;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, nbt -> nbt.putBoolean(_tagName, _tagValue));
				}
			});
		}
	}
}
