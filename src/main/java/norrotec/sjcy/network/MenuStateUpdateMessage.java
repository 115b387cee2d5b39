/*
 * Keeps a named value of an open mod menu in step between client and server. The codec sends the
 * element type, the name, then a kind tag and the value. handleData, on the main thread, stores
 * the value in the open menu's state map and, on the client, also passes it to the open screen.
 * Messages are handled in both directions.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.init.SjCyModMenus;
import norrotec.sjcy.init.SjCyModScreens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "menustate_update"));
	/**
	 * Kind tag 0 is a String, 1 any Number sent as a double, and 2 a Boolean. An Integer 5
	 * therefore arrives as the Double 5.0, and the reader must test the tags in the same 0, 1, 2
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String _string) {
			buffer.writeInt(0);
			buffer.writeUtf(_string);
		} else if (message.elementState instanceof Number _number) {
			buffer.writeInt(1);
			buffer.writeDouble(_number.doubleValue());
		} else {
			buffer.writeInt(2);
			buffer.writeBoolean((Boolean) message.elementState);
		}
	}, (RegistryFriendlyByteBuf buffer) -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		int kind = buffer.readInt();
		return new MenuStateUpdateMessage(elementType, name, kind == 0 ? buffer.readUtf() : kind == 1 ? (Object) buffer.readDouble() : (Object) buffer.readBoolean());
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof SjCyModMenus.MenuAccessor menu) {
				// The key joins type and name, so element type 1 named speed is stored under
				// 1:speed. A later message for the same key overwrites the earlier value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow test is evaluated first, so on the server the client-only Minecraft
				// instance is never reached.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof SjCyModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SjCyMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
