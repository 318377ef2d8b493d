package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game's packet buffer: bytes written, then read back in the same order.
 */
public class class_9129 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private ByteBuffer reading;

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
    }

    public int readInt() {
        return reading().getInt();
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        written.writeBytes(bytes);
    }

    public String readString() {
        byte[] bytes = new byte[readInt()];
        reading().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private ByteBuffer reading() {
        // Later writes are never seen once reading starts, while the game's buffer reads and
        // writes one stream.
        if (reading == null) reading = ByteBuffer.wrap(written.toByteArray());
        return reading;
    }
}
