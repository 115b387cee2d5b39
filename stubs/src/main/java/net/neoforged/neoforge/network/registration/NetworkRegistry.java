// Stand-in for NeoForge's net.neoforged.neoforge.network.registration.NetworkRegistry.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

@SuppressWarnings({"rawtypes", "unchecked"})
public class NetworkRegistry {
	static final Map<CustomPacketPayload.Type<?>, Object[]> PAYLOADS = new HashMap<>();
	private static final Queue<Runnable> QUEUE = new ArrayDeque<>();

	public static void enqueue(Runnable delivery) {
		QUEUE.add(delivery);
	}

	public static void deliver() {
		for (Runnable r; (r = QUEUE.poll()) != null;)
			r.run();
	}

	public static void send(CustomPacketPayload payload, PacketFlow flow) {
		Object[] entry = PAYLOADS.get(payload.type());
		if (entry == null)
			throw new IllegalStateException("No handler for payload " + payload.type().id());
		StreamCodec codec = (StreamCodec) entry[0];
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		codec.encode(buf, payload);
		enqueue(() -> {
			Minecraft mc = Minecraft.getInstance();
			// The receiver comes from the integrated server and the local client, so delivery
			// needs a singleplayer world, while NeoForge sends over each connection.
			Player player = flow == PacketFlow.SERVERBOUND ? mc.getSingleplayerServer().getPlayerList().getPlayer(mc.player.getUUID()) : mc.player;
			((IPayloadHandler) entry[1]).handle((CustomPacketPayload) codec.decode(buf), new Context(player, flow));
		});
	}

	private record Context(Player player, PacketFlow flow) implements IPayloadContext {
	}
}
