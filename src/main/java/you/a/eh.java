/*
 * Runs a reader loop on the InputStream from gt. Each frame is parsed as a header of gt.h() bytes
 * whose first four give a big-endian length, then an opcode and a service, then length minus 8
 * payload bytes; the frame is wrapped in an fz and passed to the gs that gt.f() maps to
 * packet.c(). The loop ends at end of stream, on a negative payload length, or on any exception.
 * Afterwards, if gt's c flag is set, the last handler looked up gets c() and gt.g() runs.
 */
package you.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class eh implements Runnable
{
    eh() {
        super();
    }
    
    // Reads frames (length, opcode, service, payload) and hands each to its registered handler.
    @Override
    public final void run() {
        try {
            while (gt.a()) {
                final InputStream is = gt.$get$you_a_gt$a$();
                // readInt uses only the first four bytes, so gt.h() must be at least 4. A smaller
                // buffer throws, and the outer catch turns that into the end of the loop.
                final byte[] header = new byte[gt.h()];
                int lengthread = 0;
                int read = 0;
                while (true) {
                    read = is.read(header, lengthread, header.length - lengthread);
                    if (read < 0) {
                        break;
                    }
                    lengthread += read;
                    if (lengthread >= header.length) {
                        break;
                    }
                }
                // read is -1 only when the stream ended before the header was filled; the loop
                // then stops without producing a frame.
                if (read == -1) {
                    break;
                }
                final int length = readInt(header);
                read = 0;
                int lengthread2 = 0;
                while (true) {
                    lengthread2 = is.read(header, read, header.length - read);
                    if (lengthread2 < 0) {
                        break;
                    }
                    read += lengthread2;
                    if (read >= 4) {
                        break;
                    }
                }
                if (lengthread2 == -1) {
                    break;
                }
                final int opcode = readInt(header);
                int lengthread3 = 0;
                read = 0;
                while (true) {
                    read = is.read(header, lengthread3, header.length - lengthread3);
                    if (read < 0) {
                        break;
                    }
                    lengthread3 += read;
                    if (lengthread3 >= 4) {
                        break;
                    }
                }
                if (read == -1) {
                    break;
                }
                final int service = readInt(header);
                // The length also counts the opcode and service words, so length 20 gives a
                // 12-byte payload. Any length below 8 stops the reader, including a negative one
                // produced by a first byte of 0x80 or more.
                final int payloadLength = length - 8;
                if (payloadLength < 0) {
                    break;
                }
                final byte[] payload = readPayload(is, payloadLength);
                if (payload == null) {
                    break;
                }
                // Adds this frame's header and payload size to the value kept through gt's h
                // accessors.
                gt.$set$you_a_gt$h$(gt.$get$you_a_gt$h$() + (header.length + payload.length));
                final fz packet = new fz(opcode, service, payload);
                final Integer key = new Integer(packet.c());
                final gs handler = (gs)gt.f().get(key);
                // The looked-up handler is stored in gt even when it is null, so the shutdown step
                // below acts on the handler of the last frame.
                gt.$set$you_a_gt$b$(handler);
                if (handler != null) {
                    gt.$get$you_a_gt$b$().a(packet);
                }
            }
        }
        catch (Exception ex) {}
        // Runs only after the loop has ended, and only when gt's c flag is set.
        if (gt.$get$you_a_gt$c$()) {
            if (gt.$get$you_a_gt$b$() != null) {
                gt.$get$you_a_gt$b$().c();
            }
            if (gt.c() != null) {
                gt.g();
            }
        }
    }
    
    // Reads the payload as it arrives; returns null if the stream ends first.
    private static byte[] readPayload(final InputStream is, final int length) throws IOException {
        final byte[] chunk = new byte[Math.min(length, 4096)];
        final ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            final int read = is.read(chunk, 0, Math.min(chunk.length, remaining));
            if (read < 0) {
                return null;
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }
    
    // Big-endian int from the first four bytes.
    private static int readInt(final byte[] b) {
        int i = 0;
        int n = 0;
        while (true) {
            if (i >= 4) {
                return n;
            }
            n = (n << 8 | (b[i] & 0xFF));
            ++i;
        }
    }
}
