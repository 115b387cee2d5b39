/*
 * Turns three weapon parts in the player's open assembly menu into one finished weapon. The
 * player's containerMenu, reached through the MenuAccessor slot list, is the only shared state.
 * Slot 0 must be empty, and slots 1 to 3 must carry the barrel, receiver and stabilizer tags. The
 * exact items are then matched against eight fixed combinations of two barrels, two receivers and
 * two stabilizers. A match clears the part slots, puts one result in slot 0 and broadcasts the
 * menu; any other outcome closes the container and, on the server, shows an actionbar title with
 * the assemble_shibai translation key.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModItems;
import norrotec.sjcy.init.SjCyModMenus;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DeepdiverassemblytableguiHeChengProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Bails out before anything is consumed when slot 0 already holds an item, so a finished
		// weapon that has not been taken out is never overwritten. This guard applies only to
		// players whose menu is a MenuAccessor.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess && !_mAccess.getSlots().get(0).getItem().isEmpty())
			return;
		// Slots 1-3 hold barrel, receiver and stabilizer; the assembled weapon goes into slot 0
		if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
				.is(ItemTags.create(Identifier.parse("deepdiver:barrels")))
				&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
						.is(ItemTags.create(Identifier.parse("deepdiver:receivers")))
				&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY)
						.is(ItemTags.create(Identifier.parse("deepdiver:stabilizers")))) {
			// From here the tags are known to match, and the exact items decide the result. The
			// eight branches test disjoint combinations, so their order does not change which one
			// wins: the barrel is cyclone or cluster, the receiver is cold silence or radiant
			// echo, and the stabilizer is soul or time delay. A part that carries the right tag
			// but is none of these six items falls through to the failure branch further down.
			if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.CYCLONE_BARREL
					.get()
					&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.COLD_SILENCE_RECEIVER.get()
					&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.SOUL_STABILIZER.get()) {
				// The pattern is matched again because the bindings from the condition are scoped
				// to that expression. The part slots are emptied first and the result is placed
				// after. set(ItemStack.EMPTY) drops the whole stack, so three barrels stacked in
				// slot 1 are all consumed for one weapon.
				if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
					_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
					_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
					_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
					// A stack built from an item starts at count one, and copy plus setCount(1)
					// keep the result a single weapon whatever the counts of the inputs.
					ItemStack _s15 = new ItemStack(SjCyModItems.CYCLONIC_SOULREAPER.get()).copy();
					_s15.setCount(1);
					_slotMenu.getSlots().get(0).set(_s15);
					// Sends the changed slots to the client watching this menu; without it the
					// screen could keep showing the consumed parts and an empty output.
					_player.containerMenu.broadcastChanges();
				}
			} else {
				// Example: a cyclone barrel, cold silence receiver and soul stabilizer would have
				// stopped at the first branch. Putting a time delay stabilizer in slot 3 instead
				// fails that test and matches here.
				if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.CYCLONE_BARREL
						.get()
						&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.COLD_SILENCE_RECEIVER.get()
						&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.TIME_DELAY_STABILIZER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
						_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
						_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
						_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
						ItemStack _s25 = new ItemStack(SjCyModItems.TEMPEST_TIMEBREAKER.get()).copy();
						_s25.setCount(1);
						_slotMenu.getSlots().get(0).set(_s25);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// The first combination with the radiant echo receiver in slot 2; the check on
					// slot 3 still splits it into two results.
					if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.CYCLONE_BARREL
							.get()
							&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.RADIANT_ECHO_RECEIVER.get()
							&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.SOUL_STABILIZER.get()) {
						if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
							_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
							_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
							_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
							ItemStack _s35 = new ItemStack(SjCyModItems.FARSTRIKE_SOULHUNTER.get()).copy();
							_s35.setCount(1);
							_slotMenu.getSlots().get(0).set(_s35);
							_player.containerMenu.broadcastChanges();
						}
					} else {
						if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.CYCLONE_BARREL.get()
								&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.RADIANT_ECHO_RECEIVER.get()
								&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.TIME_DELAY_STABILIZER.get()) {
							if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
								_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
								_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
								_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
								ItemStack _s45 = new ItemStack(SjCyModItems.ECHOING_BOLT_REAVER.get()).copy();
								_s45.setCount(1);
								_slotMenu.getSlots().get(0).set(_s45);
								_player.containerMenu.broadcastChanges();
							}
						} else {
							// The cluster barrel branches mirror the four cyclone ones, pairing
							// each receiver and stabilizer in the same order but giving different
							// weapons.
							if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.CLUSTER_BARREL
									.get()
									&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.COLD_SILENCE_RECEIVER
											.get()
									&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.SOUL_STABILIZER.get()) {
								if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
									_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
									_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
									_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
									ItemStack _s55 = new ItemStack(SjCyModItems.TWIN_STAR_SILENCER.get()).copy();
									_s55.setCount(1);
									_slotMenu.getSlots().get(0).set(_s55);
									_player.containerMenu.broadcastChanges();
								}
							} else {
								if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.CLUSTER_BARREL
										.get()
										&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.COLD_SILENCE_RECEIVER
												.get()
										&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY : ItemStack.EMPTY).getItem() == SjCyModItems.TIME_DELAY_STABILIZER
												.get()) {
									if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
										_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
										_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
										_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
										ItemStack _s65 = new ItemStack(SjCyModItems.BOLT_TWINNED_THUNDER.get()).copy();
										_s65.setCount(1);
										_slotMenu.getSlots().get(0).set(_s65);
										_player.containerMenu.broadcastChanges();
									}
								} else {
									if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY
											: ItemStack.EMPTY).getItem() == SjCyModItems.CLUSTER_BARREL.get()
											&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == SjCyModItems.RADIANT_ECHO_RECEIVER.get()
											&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY
													: ItemStack.EMPTY).getItem() == SjCyModItems.SOUL_STABILIZER.get()) {
										if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
											_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
											_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
											_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
											ItemStack _s75 = new ItemStack(SjCyModItems.ECHO_TWIN_SPECTER.get()).copy();
											_s75.setCount(1);
											_slotMenu.getSlots().get(0).set(_s75);
											_player.containerMenu.broadcastChanges();
										}
									} else {
										if ((entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(1).getItem() : ItemStack.EMPTY
												: ItemStack.EMPTY).getItem() == SjCyModItems.CLUSTER_BARREL.get()
												&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(2).getItem() : ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == SjCyModItems.RADIANT_ECHO_RECEIVER.get()
												&& (entity instanceof Player _plr ? _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess ? _mAccess.getSlots().get(3).getItem() : ItemStack.EMPTY
														: ItemStack.EMPTY).getItem() == SjCyModItems.TIME_DELAY_STABILIZER.get()) {
											if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _slotMenu) {
												_slotMenu.getSlots().get(1).set(ItemStack.EMPTY);
												_slotMenu.getSlots().get(2).set(ItemStack.EMPTY);
												_slotMenu.getSlots().get(3).set(ItemStack.EMPTY);
												ItemStack _s85 = new ItemStack(SjCyModItems.DOOM_HOWL_THUNDERER.get()).copy();
												_s85.setCount(1);
												_slotMenu.getSlots().get(0).set(_s85);
												_player.containerMenu.broadcastChanges();
											}
										} else {
											// Reached only when all three parts carry their tags
											// but form none of the eight combinations. The
											// container is closed first, and nothing in slots 1 to
											// 3 is consumed on this path.
											if (entity instanceof Player _player)
												_player.closeContainer();
											{
												Entity _ent = entity;
												// The title command needs a server. On the client
												// side, or when there is no server, only the
												// container is closed and no message is shown.
												if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
													// The source stack places the command at the
													// entity's position and rotation and runs it at
													// OWNER permission level, which is high enough for
													// title. It names the entity as executor so @s
													// resolves to it, and CommandSource.NULL discards
													// the command's own feedback.
													_ent.level().getServer().getCommands().performPrefixedCommand(
															new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null,
																	LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
															"title @s actionbar {\"translate\":\"gui.sj_cy.deep_diver_assembly_table_gui.assemble_shibai\"}");
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Reached when any of slots 1 to 3 fails its tag test, which covers empty slots, wrong
			// parts and non-player entities. It behaves exactly like the failure branch for
			// unknown combinations.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				Entity _ent = entity;
				// Same server-only guard as the other failure branch; a call on the client stops
				// after closing the container.
				if (!_ent.level().isClientSide() && _ent.level().getServer() != null) {
					_ent.level().getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null,
									LevelBasedPermissionSet.OWNER, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
							"title @s actionbar {\"translate\":\"gui.sj_cy.deep_diver_assembly_table_gui.assemble_shibai\"}");
				}
			}
		}
	}
}
