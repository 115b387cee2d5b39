/*
 * Carries a slider value from the steelspire obelisk screen to the server and stores it on the
 * block entity at the menu's position. The codec writes sliderID, x, y, z as ints and then the
 * value as a double. handleData queues server-bound copies on the main thread, where
 * handleSliderAction checks the player's open menu before writing. registerMessage registers the
 * type at common setup.
 */
package norrotec.sjcy.network;

import norrotec.sjcy.SjCyMod;
import norrotec.sjcy.world.inventory.SteelspireObeliskGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record SteelspireObeliskGUISliderMessage(int sliderID, int x, int y, int z, double value) implements CustomPacketPayload {
	public static final Type<SteelspireObeliskGUISliderMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("sj_cy", "steelspire_obelisk_gui_sliders"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SteelspireObeliskGUISliderMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SteelspireObeliskGUISliderMessage message) -> {
		buffer.writeInt(message.sliderID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeDouble(message.value);
	}, (RegistryFriendlyByteBuf buffer) -> new SteelspireObeliskGUISliderMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readDouble()));

	@Override
	public Type<SteelspireObeliskGUISliderMessage> type() {
		return TYPE;
	}

	public static void handleData(final SteelspireObeliskGUISliderMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleSliderAction(context.player(), message.sliderID, message.x, message.y, message.z, message.value));
	}

	public static void handleSliderAction(Player entity, int sliderID, int x, int y, int z, double value) {
		// Only slider 0 acts, and only while the player's open menu is the obelisk menu at the
		// same block as the packet's coordinates.
		if (sliderID == 0 && entity.containerMenu instanceof SteelspireObeliskGUIMenu _menu && _menu.x == x && _menu.y == y && _menu.z == z) {
			// BlockPos.containing on whole numbers gives exactly x, y, z.
			BlockEntity _blockEntity = entity.level().getBlockEntity(BlockPos.containing(x, y, z));
			// If no block entity is there, the value is dropped. Otherwise it is stored exactly as
			// received under GTJBOpenSpeed in the block entity's persistent data, replacing any
			// earlier value.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putDouble("GTJBOpenSpeed", value);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SjCyMod.addNetworkMessage(SteelspireObeliskGUISliderMessage.TYPE, SteelspireObeliskGUISliderMessage.STREAM_CODEC, SteelspireObeliskGUISliderMessage::handleData);
	}
}
