/*
 * Handles use of an item: a player gets a 100-tick cooldown, then the entity's dimension decides
 * the outcome. In sj_cy:between_discs one item is consumed and a server player is moved to the
 * Overworld at the same coordinates. In the Overworld, Nether or End, with the player variable SY
 * at 30 or more and open sky at the given position, one item is consumed and the sj_cy:sui_yue_men
 * structure is placed nearby.
 */
package norrotec.sjcy.procedures;

import norrotec.sjcy.init.SjCyModItems;
import norrotec.sjcy.network.SjCyModVariables;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class MinecraftCDYouJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The cooldown is set before any dimension check, so it applies even when neither branch
		// runs.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 100);
		if (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, Identifier.parse("sj_cy:between_discs"))) {
			// The activation animation is drawn only on the client, while the item is shrunk on
			// both sides.
			if (world.isClientSide())
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(SjCyModItems.MINECRAFT_C_DING.get()));
			itemstack.shrink(1);
			if (entity instanceof ServerPlayer _ent) {
				if (_ent.level() instanceof ServerLevel sl) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					if (_ent.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = sl.getServer().getLevel(destinationType);
					// If the Overworld level cannot be found the transfer is skipped, though the
					// item is already consumed.
					if (nextLevel != null) {
						_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
						// An empty relative-movement set makes the position absolute, keeping the
						// player's coordinates and rotation in the new level.
						_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), Set.of(), _ent.getYRot(), _ent.getXRot(), true);
						// After the level change, abilities and each active effect are sent to the
						// client again.
						_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
						for (MobEffectInstance _effect : _ent.getActiveEffects())
							_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effect, false));
						_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
		} else if ((entity.level().dimension() == Level.OVERWORLD || entity.level().dimension() == Level.NETHER || entity.level().dimension() == Level.END)
				&& entity.getData(SjCyModVariables.PLAYER_VARIABLES).SY >= 30
				&& world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
			if (world.isClientSide())
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(SjCyModItems.MINECRAFT_C_DING.get()));
			itemstack.shrink(1);
			if (world instanceof ServerLevel _level) {
				StructureTemplate _tpl = _level.getStructureManager().getOrCreate(Identifier.fromNamespaceAndPath("sj_cy", "sui_yue_men"));
				// The template corner is offset from the given position: at (100, 64, 50) it lands
				// at (77, 63, 42), with no rotation or mirroring and template entities kept.
				if (_tpl != null)
					_tpl.placeInWorld(_level, BlockPos.containing(x - 23, y - 1, z - 8), BlockPos.containing(x - 23, y - 1, z - 8),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.getRandom(), 3);
			}
		}
	}
}
