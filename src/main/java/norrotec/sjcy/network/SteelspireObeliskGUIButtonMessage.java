/*
 * Sends a button press from the steelspire obelisk screen to the server and runs the level-go
 * procedure for the pressing player. The codec writes buttonID, x, y, z as four ints in that
 * order. registerMessage registers the payload at common setup. handleData queues server-bound
 * copies on the main thread.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.procedures.SteelspireObeliskGUILevelgoProcedure;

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
public record SteelspireObeliskGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SteelspireObeliskGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "steelspire_obelisk_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SteelspireObeliskGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SteelspireObeliskGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new SteelspireObeliskGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SteelspireObeliskGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SteelspireObeliskGUIButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored. Queuing moves the procedure onto the server thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only button 0 acts. The coordinates travel in the packet but are not read here: the
		// procedure gets just the player, whatever menu that player has open.
		if (buttonID == 0) {
			SteelspireObeliskGUILevelgoProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SjCyMod.addNetworkMessage(SteelspireObeliskGUIButtonMessage.TYPE, SteelspireObeliskGUIButtonMessage.STREAM_CODEC, SteelspireObeliskGUIButtonMessage::handleData);
	}
}
