/*
 * Carries a button press from a deep diver shell screen to the server as a button ID plus the
 * block coordinates of the open menu, and runs the echoing bolt reaver start procedure there.
 * STREAM_CODEC turns the four ints into bytes. registerMessage hands the type, codec and
 * handleData to the mod's network setup during common setup. handleData queues each server-bound
 * packet on the main thread, where handleButtonAction checks it against the player's open menu
 * before acting.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.procedures.DeepDiverShellEchoingBoltReaverGUIStartProcedure;
import norrotec.sjcy.world.inventory.DeepDiverShellEchoingBoltReaverGUIMenu;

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
public record DeepDiverShellEchoingBoltReaverGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<DeepDiverShellEchoingBoltReaverGUIButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "deep_diver_shell_echoing_bolt_reaver_gui_buttons"));
	/**
	 * The writer and the reader use the same order: buttonID, then x, y, z. Changing one side
	 * without the other shifts every field by one.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DeepDiverShellEchoingBoltReaverGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DeepDiverShellEchoingBoltReaverGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DeepDiverShellEchoingBoltReaverGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DeepDiverShellEchoingBoltReaverGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DeepDiverShellEchoingBoltReaverGUIButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored. The work is queued rather than run on the spot, so the
		// procedure touches the world on the server thread and not the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only button 0 does anything, and only while the player still has this exact menu type
		// open at the same block. A packet naming x 10 while the menu was opened at x 11 is
		// dropped.
		if (buttonID == 0 && entity.containerMenu instanceof DeepDiverShellEchoingBoltReaverGUIMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z) {
			DeepDiverShellEchoingBoltReaverGUIStartProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SjCyMod.addNetworkMessage(DeepDiverShellEchoingBoltReaverGUIButtonMessage.TYPE, DeepDiverShellEchoingBoltReaverGUIButtonMessage.STREAM_CODEC, DeepDiverShellEchoingBoltReaverGUIButtonMessage::handleData);
	}
}
