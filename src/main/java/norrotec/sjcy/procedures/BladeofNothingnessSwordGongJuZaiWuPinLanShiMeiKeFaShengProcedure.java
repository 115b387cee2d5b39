/*
 * When a player's inventory holds a BLADE_OF_NOTHINGNESS_SWORD, removes one of them, then grants
 * every remaining criterion of sj_cy:observer_effect if the server player has completed sj_cy:exit
 * and has not yet completed observer_effect. Non-players never pass the inventory check, so
 * nothing happens for them.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModItems;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BladeofNothingnessSwordGongJuZaiWuPinLanShiMeiKeFaShengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (hasEntityInInventory(entity, new ItemStack(SjCyModItems.BLADE_OF_NOTHINGNESS_SWORD.get()))) {
			if (entity instanceof Player player) {
				{
					ItemStack stackToRemove = new ItemStack(SjCyModItems.BLADE_OF_NOTHINGNESS_SWORD.get());
					// Removes at most one matching item in total, also searching the player's
					// crafting grid slots; matching is by item type only.
					player.getInventory().clearOrCountMatchingItems(p -> stackToRemove.getItem() == p.getItem(), 1, player.inventoryMenu.getCraftSlots());
				}
			}
			// Players who already have observer_effect stop here, so its criteria are never
			// awarded twice.
			if ((entity instanceof ServerPlayer _player
					&& _player.level() instanceof ServerLevel world && !_player.getAdvancements().getOrStartProgress(world.getServer().getAdvancements().get(Identifier.parse("sj_cy:observer_effect"))).isDone())) {
				if (entity instanceof ServerPlayer exitPlayer && exitPlayer.level() instanceof ServerLevel exitLevel) {
					AdvancementHolder exitAdvancement = exitLevel.getServer().getAdvancements().get(Identifier.parse("sj_cy:exit"));
					AdvancementProgress exitProgress = exitPlayer.getAdvancements().getOrStartProgress(exitAdvancement);
					// Completing exit is the gate; without it the sword is still removed but
					// nothing is awarded.
					if (exitProgress.isDone()) {
						if (entity instanceof ServerPlayer awardPlayer && awardPlayer.level() instanceof ServerLevel _level) {
							AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("sj_cy:observer_effect"));
							if (_adv != null) {
								AdvancementProgress _ap = awardPlayer.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									// Awarding each remaining criterion completes the advancement
									// in a single pass.
									for (String criteria : _ap.getRemainingCriteria()) {
										awardPlayer.getAdvancements().award(_adv, criteria);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Empty stacks are skipped, and isSameItem compares only the item type, so a damaged or
		// renamed sword still counts.
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
