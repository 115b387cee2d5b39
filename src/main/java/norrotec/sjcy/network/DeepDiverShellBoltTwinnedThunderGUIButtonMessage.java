/*
 * A client-to-server packet that carries a button id and the block position of the open bolt
 * twinned thunder shell screen. The codec writes and reads four ints in a fixed order. handleData
 * accepts only serverbound packets and queues the work on the main thread. handleButtonAction then
 * runs the start procedure only when the player's open menu matches the screen and position in the
 * message.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.procedures.DeepDiverShellBoltTwinnedThunderGUIStartProcedure;
import norrotec.sjcy.world.inventory.DeepDiverShellBoltTwinnedThunderGUIMenu;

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
public record DeepDiverShellBoltTwinnedThunderGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Both sides must share this id for the payload to reach this handler.
	 */
	public static final Type<DeepDiverShellBoltTwinnedThunderGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "deep_diver_shell_bolt_twinned_thunder_gui_buttons"));
	/**
	 * Field order on write must match the read order: buttonID, x, y, z, each a 4-byte int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DeepDiverShellBoltTwinnedThunderGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DeepDiverShellBoltTwinnedThunderGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DeepDiverShellBoltTwinnedThunderGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DeepDiverShellBoltTwinnedThunderGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DeepDiverShellBoltTwinnedThunderGUIButtonMessage message, final IPayloadContext context) {
		// Packets arriving clientbound are ignored. enqueueWork defers the action to the main
		// thread, because game state must not change on the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world is taken from the player, not chosen by the packet.
		Level world = entity.level();
		// Acts only for id 0, and only if the player's open container is this screen's menu at
		// exactly the sent x, y, z. For example, a message for (10, 64, -3) while the menu was
		// opened at (10, 64, -2) is ignored.
		if (buttonID == 0 && entity.containerMenu instanceof DeepDiverShellBoltTwinnedThunderGUIMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z) {
			DeepDiverShellBoltTwinnedThunderGUIStartProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Called once at common setup, so the codec and handler are bound before any packet
		// arrives.
		SjCyMod.addNetworkMessage(DeepDiverShellBoltTwinnedThunderGUIButtonMessage.TYPE, DeepDiverShellBoltTwinnedThunderGUIButtonMessage.STREAM_CODEC, DeepDiverShellBoltTwinnedThunderGUIButtonMessage::handleData);
	}
}
