// Stand-in for Minecraft's class_2540 (PacketByteBuf): a plain byte buffer with a reader index.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    /**
     * Fixed at 32767 bytes, where Minecraft's buffer grows; writing past that throws.
     */
    private final ByteBuffer data = ByteBuffer.allocate(32767);
    private int reader;

    public class_2540 method_53002(int value) {
        data.putInt(value);
        return this;
    }

    public class_2540 method_52964(boolean value) {
        data.put((byte) (value ? 1 : 0));
        return this;
    }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length prefix is a four-byte int, not the VarInt Minecraft writes.
        method_53002(bytes.length);
        data.put(bytes);
        return this;
    }

    public int readInt() {
        int value = data.getInt(advance(4));
        return value;
    }

    public boolean readBoolean() { return data.get(advance(1)) != 0; }

    public String method_19772() {
        int length = readInt();
        return new String(data.array(), advance(length), length, StandardCharsets.UTF_8);
    }

    private int advance(int bytes) {
        if (bytes < 0 || reader + bytes > data.position()) throw new IndexOutOfBoundsException("Packet too short");
        reader += bytes;
        return reader - bytes;
    }
}
