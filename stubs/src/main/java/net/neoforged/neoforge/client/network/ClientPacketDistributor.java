// Stand-in for NeoForge's net.neoforged.neoforge.client.network.ClientPacketDistributor.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		// Queued in-process rather than sent over a network connection.
		NetworkRegistry.send(payload, PacketFlow.SERVERBOUND);
	}
}
