/*
 * Dismantles the cannon in slot 0 of the player's open menu into three parts, one of each, placed
 * in slots 4, 5 and 6. The call does nothing while any output slot is occupied. Otherwise slot 0
 * must hold an undamaged item in the deepdiver:cannons tag that is one of eight known cannons,
 * each mapped to a barrel, a receiver and a stabilizer. Any failed check closes the player's
 * container and shows an action-bar message: dismantle_sunhuai for a damaged item,
 * dismantle_cuowuwup for anything else. Every slot read and write goes through the menu's
 * SjCyModMenus.MenuAccessor view.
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

public class DeepdiverassemblytableguiFenJieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The call returns early only when the open menu is a MenuAccessor with a non-empty slot
		// 4, 5 or 6, so parts already there are never overwritten. If the entity is not a player,
		// or its menu is another type, the checks below see ItemStack.EMPTY, which is undamaged
		// and not in the tag, and the call ends with the dismantle_cuowuwup message.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mAccess && !(_mAccess.getSlots().get(4).getItem().isEmpty() && _mAccess.getSlots().get(5).getItem().isEmpty() && _mAccess.getSlots().get(6).getItem().isEmpty()))
			return;
		// Slot 0 is read again in each condition below; an empty slot counts as undamaged and
		// falls through to the tag check.
		if (!(entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).isDamaged()) {
			// Tag membership alone is not enough: a tagged item that matches none of the eight
			// branches still gets the error message.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).is(ItemTags.create(Identifier.parse("deepdiver:cannons")))) {
				// The eight cannons form a 2x2x2 grid of parts. The first four give CYCLONE_BARREL
				// and the last four CLUSTER_BARREL. The receiver alternates in pairs between
				// COLD_SILENCE_RECEIVER and RADIANT_ECHO_RECEIVER. The stabilizer alternates every
				// branch between SOUL_STABILIZER and TIME_DELAY_STABILIZER. For example,
				// ECHOING_BOLT_REAVER, the fourth, gives a cyclone barrel, a radiant echo receiver
				// and a time delay stabilizer.
				if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.CYCLONIC_SOULREAPER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						// Slot 0 is cleared before the parts are written, so the whole stack in it
						// is consumed, whatever its count.
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						// Each part is a fresh stack of exactly one item.
						ItemStack _setstack10 = new ItemStack(SjCyModItems.CYCLONE_BARREL.get()).copy();
						_setstack10.setCount(1);
						_menu.getSlots().get(4).set(_setstack10);
						ItemStack _setstack12 = new ItemStack(SjCyModItems.COLD_SILENCE_RECEIVER.get()).copy();
						_setstack12.setCount(1);
						_menu.getSlots().get(5).set(_setstack12);
						ItemStack _setstack14 = new ItemStack(SjCyModItems.SOUL_STABILIZER.get()).copy();
						_setstack14.setCount(1);
						_menu.getSlots().get(6).set(_setstack14);
						// Pushes the changed slot contents out to whatever is listening to this
						// menu.
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.TEMPEST_TIMEBREAKER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack20 = new ItemStack(SjCyModItems.CYCLONE_BARREL.get()).copy();
						_setstack20.setCount(1);
						_menu.getSlots().get(4).set(_setstack20);
						ItemStack _setstack22 = new ItemStack(SjCyModItems.COLD_SILENCE_RECEIVER.get()).copy();
						_setstack22.setCount(1);
						_menu.getSlots().get(5).set(_setstack22);
						ItemStack _setstack24 = new ItemStack(SjCyModItems.TIME_DELAY_STABILIZER.get()).copy();
						_setstack24.setCount(1);
						_menu.getSlots().get(6).set(_setstack24);
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.FARSTRIKE_SOULHUNTER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack30 = new ItemStack(SjCyModItems.CYCLONE_BARREL.get()).copy();
						_setstack30.setCount(1);
						_menu.getSlots().get(4).set(_setstack30);
						ItemStack _setstack32 = new ItemStack(SjCyModItems.RADIANT_ECHO_RECEIVER.get()).copy();
						_setstack32.setCount(1);
						_menu.getSlots().get(5).set(_setstack32);
						ItemStack _setstack34 = new ItemStack(SjCyModItems.SOUL_STABILIZER.get()).copy();
						_setstack34.setCount(1);
						_menu.getSlots().get(6).set(_setstack34);
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.ECHOING_BOLT_REAVER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack40 = new ItemStack(SjCyModItems.CYCLONE_BARREL.get()).copy();
						_setstack40.setCount(1);
						_menu.getSlots().get(4).set(_setstack40);
						ItemStack _setstack42 = new ItemStack(SjCyModItems.RADIANT_ECHO_RECEIVER.get()).copy();
						_setstack42.setCount(1);
						_menu.getSlots().get(5).set(_setstack42);
						ItemStack _setstack44 = new ItemStack(SjCyModItems.TIME_DELAY_STABILIZER.get()).copy();
						_setstack44.setCount(1);
						_menu.getSlots().get(6).set(_setstack44);
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.TWIN_STAR_SILENCER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack50 = new ItemStack(SjCyModItems.CLUSTER_BARREL.get()).copy();
						_setstack50.setCount(1);
						_menu.getSlots().get(4).set(_setstack50);
						ItemStack _setstack52 = new ItemStack(SjCyModItems.COLD_SILENCE_RECEIVER.get()).copy();
						_setstack52.setCount(1);
						_menu.getSlots().get(5).set(_setstack52);
						ItemStack _setstack54 = new ItemStack(SjCyModItems.SOUL_STABILIZER.get()).copy();
						_setstack54.setCount(1);
						_menu.getSlots().get(6).set(_setstack54);
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.BOLT_TWINNED_THUNDER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack60 = new ItemStack(SjCyModItems.CLUSTER_BARREL.get()).copy();
						_setstack60.setCount(1);
						_menu.getSlots().get(4).set(_setstack60);
						ItemStack _setstack62 = new ItemStack(SjCyModItems.COLD_SILENCE_RECEIVER.get()).copy();
						_setstack62.setCount(1);
						_menu.getSlots().get(5).set(_setstack62);
						ItemStack _setstack64 = new ItemStack(SjCyModItems.TIME_DELAY_STABILIZER.get()).copy();
						_setstack64.setCount(1);
						_menu.getSlots().get(6).set(_setstack64);
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.ECHO_TWIN_SPECTER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack70 = new ItemStack(SjCyModItems.CLUSTER_BARREL.get()).copy();
						_setstack70.setCount(1);
						_menu.getSlots().get(4).set(_setstack70);
						ItemStack _setstack72 = new ItemStack(SjCyModItems.RADIANT_ECHO_RECEIVER.get()).copy();
						_setstack72.setCount(1);
						_menu.getSlots().get(5).set(_setstack72);
						ItemStack _setstack74 = new ItemStack(SjCyModItems.SOUL_STABILIZER.get()).copy();
						_setstack74.setCount(1);
						_menu.getSlots().get(6).set(_setstack74);
						_player.containerMenu.broadcastChanges();
					}
				} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof SjCyModMenus.MenuAccessor _mf ? _mf.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == SjCyModItems.DOOM_HOWL_THUNDERER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof SjCyModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(0).set(ItemStack.EMPTY);
						ItemStack _setstack80 = new ItemStack(SjCyModItems.CLUSTER_BARREL.get()).copy();
						_setstack80.setCount(1);
						_menu.getSlots().get(4).set(_setstack80);
						ItemStack _setstack82 = new ItemStack(SjCyModItems.RADIANT_ECHO_RECEIVER.get()).copy();
						_setstack82.setCount(1);
						_menu.getSlots().get(5).set(_setstack82);
						ItemStack _setstack84 = new ItemStack(SjCyModItems.TIME_DELAY_STABILIZER.get()).copy();
						_setstack84.setCount(1);
						_menu.getSlots().get(6).set(_setstack84);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// The container is closed first, so the player is out of the menu before the
					// message appears.
					if (entity instanceof Player _player)
						_player.closeContainer();
					// The title command runs only on the server, from a command source built on
					// the entity with OWNER permission, so it runs whatever the player's own
					// permission level is; @s targets this same entity.
					if (!entity.level().isClientSide() && entity.level().getServer() != null)
						entity.level().getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, entity.position(),
										entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, LevelBasedPermissionSet.OWNER,
										entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
								"title @s actionbar {\"translate\":\"gui.sj_cy.deep_diver_assembly_table_gui.dismantle_cuowuwup\"}");
				}
			} else {
				// Slot 0 is undamaged but outside deepdiver:cannons, which includes an empty slot,
				// so the same dismantle_cuowuwup message is shown.
				if (entity instanceof Player _player)
					_player.closeContainer();
				if (!entity.level().isClientSide() && entity.level().getServer() != null)
					entity.level().getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, entity.position(),
									entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, LevelBasedPermissionSet.OWNER,
									entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
							"title @s actionbar {\"translate\":\"gui.sj_cy.deep_diver_assembly_table_gui.dismantle_cuowuwup\"}");
			}
		} else {
			// A damaged item in slot 0 is refused with the separate dismantle_sunhuai key, before
			// its tag is ever checked.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// This is the same server-only command as the others, differing only in its
			// translation key.
			if (!entity.level().isClientSide() && entity.level().getServer() != null)
				entity.level().getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, entity.position(),
								entity.getRotationVector(), entity.level() instanceof ServerLevel ? (ServerLevel) entity.level() : null, LevelBasedPermissionSet.OWNER,
								entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity),
						"title @s actionbar {\"translate\":\"gui.sj_cy.deep_diver_assembly_table_gui.dismantle_sunhuai\"}");
		}
	}
}
