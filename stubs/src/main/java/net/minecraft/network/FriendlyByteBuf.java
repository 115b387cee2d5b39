// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

/**
 * Positions travel as three ints and string lengths as plain ints, not Minecraft's packed long and
 * VarInt.
 */
public class FriendlyByteBuf {
	private final ByteBuf buf;

	public FriendlyByteBuf(ByteBuf buf) {
		this.buf = buf;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		buf.writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
		return this;
	}

	public BlockPos readBlockPos() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	public void writeInt(int v) {
		buf.writeInt(v);
	}

	public int readInt() {
		return buf.readInt();
	}

	public void writeDouble(double v) {
		buf.writeDouble(v);
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public void writeBoolean(boolean v) {
		buf.writeBoolean(v);
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public void writeUtf(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(b.length).writeBytes(b);
	}

	public String readUtf() {
		return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
	}
}
