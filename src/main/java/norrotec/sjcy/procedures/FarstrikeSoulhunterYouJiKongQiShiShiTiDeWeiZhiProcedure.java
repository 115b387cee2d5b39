/*
 * Spawns a DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER entity at the user's eye position when it holds
 * FARSTRIKE_SOULHUNTER in its main hand and DEEP_DIVER_SHELL_ITEM in its off hand. For a player,
 * the given stack must also be off cooldown. Each success consumes one shell, costs the stack one
 * durability point and puts carried deepdiver:cannons items on cooldown. It then sets kaipao true
 * on the stack and queues a reset to false after a delay of 20.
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

public class FarstrikeSoulhunterYouJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only players are held back by a cooldown on itemstack. A non-living entity sees
		// ItemStack.EMPTY in both hands, so the item tests fail for it.
		if ((!(entity instanceof Player _plr && _plr.getCooldowns().isOnCooldown(itemstack)))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == SjCyModItems.FARSTRIKE_SOULHUNTER.get()
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == SjCyModItems.DEEP_DIVER_SHELL_ITEM.get())) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).shrink(1);
			// Damage is applied only on a server level; the no-op callback means a break triggers
			// nothing further. The off-hand shrink above happens regardless of side.
			if (world instanceof ServerLevel _ae)
				itemstack.hurtAndBreak(1, _ae, null, _stkprov -> {
				});
			if(entity.getCapability(Capabilities.Item.ENTITY,null) instanceof ResourceHandler<ItemResource> _ehs) {
				for(int _idx = 0; _idx < _ehs.size(); _idx++) {
					ItemStack itemstackiterator = ItemUtil.getStack(_ehs,_idx);
					if(itemstackiterator.is(ItemTags.create(Identifier.parse("deepdiver:cannons")))) {
					    if (entity instanceof Player _plr) {
					        // The tag test runs over every slot the entity's item capability
					        // exposes; the 6900 cooldown only applies when the entity is a player.
					        _plr.getCooldowns().addCooldown(itemstackiterator, 6900);
					    }
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = SjCyModEntities.DEEP_DIVER_SHELL_FARSTRIKE_SOULHUNTER.get().spawn(_level, BlockPos.containing(entity.getEyePosition().x(), entity.getEyePosition().y(), entity.getEyePosition().z()),
						EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The shell remembers its user through the suuid string and faces a random yaw
					// from 0 up to 360.
					entityToSpawn.getPersistentData().putString("suuid", entity.getStringUUID());
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
			{
				String _tagName = "kaipao";
				boolean _tagValue = true;
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
			}
			// The reset closes over this exact ItemStack object, so it writes false to that object
			// wherever it has moved.
			SjCyMod.queueServerWork(20, () -> {
				{
					String _tagName = "kaipao";
					boolean _tagValue = false;
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean(_tagName, _tagValue));
				}
			});
		}
	}
}
