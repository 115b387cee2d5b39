/*
 * A client-to-server packet that carries a button id and the block position of the open echo twin
 * specter shell screen. The codec writes and reads four ints in a fixed order. handleData accepts
 * only serverbound packets and queues the work on the main thread. handleButtonAction then runs
 * the start procedure only when the player's open menu matches the screen and position in the
 * message.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.procedures.DeepDiverShellEchoTwinSpecterGUIStartProcedure;
import norrotec.sjcy.world.inventory.DeepDiverShellEchoTwinSpecterGUIMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record DeepDiverShellEchoTwinSpecterGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Both sides must share this id for the payload to reach this handler.
	 */
	public static final Type<DeepDiverShellEchoTwinSpecterGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "deep_diver_shell_echo_twin_specter_gui_buttons"));
	/**
	 * Field order on write must match the read order: buttonID, x, y, z, each a 4-byte int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DeepDiverShellEchoTwinSpecterGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DeepDiverShellEchoTwinSpecterGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DeepDiverShellEchoTwinSpecterGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DeepDiverShellEchoTwinSpecterGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DeepDiverShellEchoTwinSpecterGUIButtonMessage message, final IPayloadContext context) {
		// Packets arriving clientbound are ignored. enqueueWork defers the action to the main
		// thread, because game state must not change on the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world is taken from the player, not chosen by the packet.
		Level world = entity.level();
		// Acts only for id 0, and only if the player's open container is this screen's menu at
		// exactly the sent x, y, z. For example, a message for (3, 60, 3) while the menu was
		// opened at (3, 60, 4) is ignored.
		if (buttonID == 0 && entity.containerMenu instanceof DeepDiverShellEchoTwinSpecterGUIMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z) {
			DeepDiverShellEchoTwinSpecterGUIStartProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called once at common setup, so the codec and handler are bound before any packet
		// arrives.
		SjCyMod.addNetworkMessage(DeepDiverShellEchoTwinSpecterGUIButtonMessage.TYPE, DeepDiverShellEchoTwinSpecterGUIButtonMessage.STREAM_CODEC, DeepDiverShellEchoTwinSpecterGUIButtonMessage::handleData);
	}
}
