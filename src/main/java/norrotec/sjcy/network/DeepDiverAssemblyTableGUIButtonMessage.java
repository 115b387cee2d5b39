/*
 * A client-to-server packet that reports a button press on the deep diver assembly table screen,
 * along with a block position. The codec writes four ints and reads them back in the same order.
 * handleData drops anything not arriving serverbound and queues the action for the main server
 * thread. There, handleButtonAction picks a procedure by button id. The message type is registered
 * once at common setup through SjCyMod.addNetworkMessage.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.procedures.DeepdiverassemblytableguiFenJieProcedure;
import norrotec.sjcy.procedures.DeepdiverassemblytableguiHeChengProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record DeepDiverAssemblyTableGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Both sides must share this id for the payload to be routed to this handler.
	 */
	public static final Type<DeepDiverAssemblyTableGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "deep_diver_assembly_table_gui_buttons"));
	/**
	 * The write order must match the constructor order on read: buttonID, x, y, z, each a 4-byte
	 * int, for 16 bytes per message.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DeepDiverAssemblyTableGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DeepDiverAssemblyTableGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DeepDiverAssemblyTableGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DeepDiverAssemblyTableGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DeepDiverAssemblyTableGUIButtonMessage message, final IPayloadContext context) {
		// enqueueWork moves the call off the network thread onto the main thread, where game state
		// can be changed.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Id 0 runs DeepdiverassemblytableguiHeChengProcedure and id 1 runs
		// DeepdiverassemblytableguiFenJieProcedure; any other id does nothing. Only the player is
		// passed on, not the position.
		if (buttonID == 0) {
			DeepdiverassemblytableguiHeChengProcedure.execute(entity);
		}
		if (buttonID == 1) {
			DeepdiverassemblytableguiFenJieProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called once at common setup, so the codec and handler are bound before any packet
		// arrives.
		SjCyMod.addNetworkMessage(DeepDiverAssemblyTableGUIButtonMessage.TYPE, DeepDiverAssemblyTableGUIButtonMessage.STREAM_CODEC, DeepDiverAssemblyTableGUIButtonMessage::handleData);
	}
}
