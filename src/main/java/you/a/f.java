/*
 * Static readers take fields from a packet's byte buffer one byte at a time through fz.b().a(), so
 * each call uses up exactly its field's bytes and fields must be read in the order they were
 * written. The writers work the other way: they encode with DataOutputStream and append the bytes
 * to the buffer. An instance instead pairs a label with a go action for the soft-key dialogs.
 */
package you.a;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Field codec of packets, big-endian as DataOutputStream writes them. An instance is a soft-key
 * item: a label and the action it runs.
 */
public final class f
{
    public final String a;
    public final go b;

    public f(final String label, final go action) {
        this.a = label;
        this.b = action;
    }

    public static short a(final fz packet) {
        // Reads two bytes, high first; masking stops sign extension, so 0x01 then 0xFF gives
        // 0x01FF, which is 511, before the cast to short.
        return (short) ((packet.b().a() & 0xFF) << 8 | (packet.b().a() & 0xFF));
    }

    /**
     * An int length followed by that many bytes.
     */
    public static byte[] b(final fz packet) {
        final byte[] data = new byte[d(packet)];
        for (int i = 0; i < data.length; ++i) {
            data[i] = packet.b().a();
        }
        return data;
    }

    public static long c(final fz packet) {
        // The first int is the high half; the second is masked to 32 bits so that a negative low
        // int does not fill the high half with ones.
        return ((long) d(packet) << 32) | (d(packet) & 0xFFFFFFFFL);
    }

    /**
     * Reads four bytes big-endian: 00 00 01 02 gives 258.
     */
    public static int d(final fz packet) {
        int n = 0;
        for (int i = 0; i < 4; ++i) {
            n = n << 8 | (packet.b().a() & 0xFF);
        }
        return n;
    }

    public static byte e(final fz packet) {
        return packet.b().a();
    }

    public static boolean f(final fz packet) {
        return packet.b().a() != 0;
    }

    /**
     * A string as DataOutputStream.writeUTF writes it: unsigned short length, then modified UTF-8.
     */
    public static String h(final fz packet) {
        // readUTF needs the length prefix, so the two length bytes read here are written back in
        // front of the data. Masking with 0xFFFF allows up to 65535 bytes; for example, prefix 00
        // 03 gives a 5-byte array.
        final byte[] data = new byte[2 + (a(packet) & 0xFFFF)];
        data[0] = (byte) ((data.length - 2) >> 8);
        data[1] = (byte) (data.length - 2);
        for (int i = 2; i < data.length; ++i) {
            data[i] = packet.b().a();
        }
        try {
            return new DataInputStream(new ByteArrayInputStream(data)).readUTF();
        }
        catch (IOException ex) {
            // Malformed modified UTF-8 comes out as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(ex.toString());
        }
    }

    public static void a(final int value, final fz packet) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Writing to a ByteArrayOutputStream does not throw in practice, so this catch exists
            // only to satisfy the checked signature.
            new DataOutputStream(bytes).writeInt(value);
        }
        catch (IOException ex) {}
        packet.b().a(bytes.toByteArray());
    }

    public static void a(final String value, final fz packet) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            new DataOutputStream(bytes).writeUTF(value);
        }
        catch (IOException ex) {}
        packet.b().a(bytes.toByteArray());
    }
}
