// Stand-in for Minecraft's net.minecraft.network.RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * Takes no registry access, unlike Minecraft's constructor.
	 */
	public RegistryFriendlyByteBuf(ByteBuf buf) {
		super(buf);
	}
}
