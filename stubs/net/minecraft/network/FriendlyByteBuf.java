// Stand-in of Minecraft 1.20.1.
package net.minecraft.network;

import io.netty.buffer.*;

/**
 * Wraps a ByteBuf instead of extending it and offers only four reads and writes.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public int readInt() { return source.readInt(); }
    public void writeInt(int value) { source.writeInt(value); }
    public byte readByte() { return source.readByte(); }
    public void writeByte(int value) { source.writeByte(value); }
}
