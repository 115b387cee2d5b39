/*
 * Keeps an entity floating in fluids tagged deepdiver:anchor_fluids and, on a rare random roll,
 * hands it back to the player whose UUID string it stores under "suuid". When that player is
 * within 32 blocks on every axis, the player's container is closed,
 * DeepDiverShellTwinStarSilencerGUIMenu opens at the player's block position, the fluid's block id
 * is saved in the player's synced variables, and the entity is discarded. If the owner cannot be
 * resolved to a player, the entity is only discarded. If the player is too far away, nothing
 * happens until a later roll.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.network.SjCyModVariables;
import norrotec.sjcy.world.inventory.DeepDiverShellTwinStarSilencerGUIMenu;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class DeepDiverShellTwinStarSilencerShiTiYouXiKeGengXinShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The fluid state is turned into its legacy block so that a block tag can be tested;
		// outside such fluids the call does nothing at all.
		if (world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().is(
				BlockTags.create(Identifier.parse("deepdiver:anchor_fluids")))) {
			entity.push(0, 0.05, 0);
			// Math.random() returns a value in [0, 1), so this passes on about 0.17% of calls,
			// roughly once in 590.
			if (Math.random() <= 0.0017) {
				// The owner is looked up only on a ServerLevel; on the client the lookup yields
				// null and the else branch runs, but its discard is server-only too.
				if ((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)) instanceof Player) {
					// This is a per-axis box test: an owner offset by (30, 5, 31) passes, while
					// (33, 0, 0) fails and leaves the entity in place.
					if ((Math.abs(entity.getX() - ((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getX())) <= 32)
							&& ((Math.abs(entity.getY() - ((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getY())) <= 32)
									&& (Math.abs(entity.getZ() - ((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getZ())) <= 32))) {
						if ((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)) instanceof Player _player)
							_player.closeContainer();
						if (((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null))) instanceof ServerPlayer _ent) {
							// This is the player's block position, not the entity's; it is given
							// to openMenu and also written into the menu's buffer.
							BlockPos _bpos = BlockPos.containing((((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getX(), (((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getY(),
									(((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getZ());
							_ent.openMenu(new MenuProvider() {
								@Override
								public Component getDisplayName() {
									return Component.literal("DeepDiverShellTwinStarSilencerGUI");
								}

								@Override
								public boolean shouldTriggerClientSideContainerClosingOnOpen() {
									return false;
								}

								@Override
								public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
									return new DeepDiverShellTwinStarSilencerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
								}
							}, _bpos);
						}
						{
							SjCyModVariables.PlayerVariables _vars = (((world instanceof ServerLevel _servLevel) ? getEntityFromUUID(_servLevel, entity.getPersistentData().getStringOr("suuid", "")) : null)).getData(SjCyModVariables.PLAYER_VARIABLES);
							// Stores the registry id of the fluid's legacy block as a string;
							// markSyncDirty flags the changed variables for syncing.
							_vars.deepfk = BuiltInRegistries.BLOCK.getKey(world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getBlock()).toString();
							_vars.markSyncDirty();
						}
						if (!entity.level().isClientSide())
							entity.discard();
					}
				} else {
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
	/**
	 * Returns null for a malformed UUID string, including the empty default used when "suuid" is
	 * absent, and also when no entity with that UUID is found.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
