/*
 * Keeps a per-player set of mod variables as a NeoForge data attachment, saves it with the player
 * and mirrors it to that player's client. Code that changes a field on the server must call
 * markSyncDirty. The post-tick handler then sends the whole set once in PlayerVariablesSyncMessage
 * and clears the flag, and the client handler copies the received fields into its own attachment.
 * The sync message is registered with the mod during common setup.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;

import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class SjCyModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, SjCyMod.MODID);
	/**
	 * Each player gets a fresh PlayerVariables on first access. copyOnDeath carries the values
	 * over to the respawned player, and serializable ties saving and loading to serialize and
	 * deserialize.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SjCyMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Only server players are checked, so clients never send. At most one packet goes out per
		// player per tick, however many fields changed.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// The flag is cleared only after the send. A change marked later is picked up by a
			// later tick's check.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * This flag is neither saved nor sent. It only tells the tick handler that the client copy
		 * is out of date.
		 */
		boolean _syncDirty = false;
		public double SY = 0;
		public double deep_game1 = 0;
		public double deep_game2 = 0;
		public double deep_time = 0;
		public String deepfk = "";
		public boolean deep_win = false;

		@Override
		public void serialize(ValueOutput output) {
			output.putDouble("SY", SY);
			output.putDouble("deep_game1", deep_game1);
			output.putDouble("deep_game2", deep_game2);
			output.putDouble("deep_time", deep_time);
			output.putString("deepfk", deepfk);
			output.putBoolean("deep_win", deep_win);
		}

		@Override
		public void deserialize(ValueInput input) {
			// Missing keys fall back to the same defaults as the field initialisers, so saved data
			// lacking a key still loads.
			SY = input.getDoubleOr("SY", 0);
			deep_game1 = input.getDoubleOr("deep_game1", 0);
			deep_game2 = input.getDoubleOr("deep_game2", 0);
			deep_time = input.getDoubleOr("deep_time", 0);
			deepfk = input.getStringOr("deepfk", "");
			deep_win = input.getBooleanOr("deep_win", false);
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "player_variables_sync"));
		/**
		 * Field order here must match the reader below and the copy in handleData. The dirty flag
		 * is not part of the packet.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeDouble(message.data.SY);
			buffer.writeDouble(message.data.deep_game1);
			buffer.writeDouble(message.data.deep_game2);
			buffer.writeDouble(message.data.deep_time);
			buffer.writeUtf(message.data.deepfk);
			buffer.writeBoolean(message.data.deep_win);
		}, (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariables data = new PlayerVariables();
			data.SY = buffer.readDouble();
			data.deep_game1 = buffer.readDouble();
			data.deep_game2 = buffer.readDouble();
			data.deep_time = buffer.readDouble();
			data.deepfk = buffer.readUtf();
			data.deep_win = buffer.readBoolean();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Server-bound copies are ignored. Fields are copied one by one into the client's
			// existing attachment rather than replacing it, so any code holding that object sees
			// the new values.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> {
					PlayerVariables _vars = context.player().getData(PLAYER_VARIABLES);
					_vars.SY = message.data.SY;
					_vars.deep_game1 = message.data.deep_game1;
					_vars.deep_game2 = message.data.deep_game2;
					_vars.deep_time = message.data.deep_time;
					_vars.deepfk = message.data.deepfk;
					_vars.deep_win = message.data.deep_win;
				});
		}
	}
}
