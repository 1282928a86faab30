/*
 * fa runs on its own thread: it opens the socket, shares its streams and flags through gt, and
 * hands incoming frames to an eh reader thread. The same thread then stays as the writer. It takes
 * packets from gt.d() in queue order until that queue returns null.
 */
package bdvi.a;

import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Connects to the first address, else the second, then starts the reader and writes the queued
 * packets as frames (int 8 + payload length, int opcode, int service, payload) until disconnected.
 */
public final class fa implements Runnable
{
    private final String host;
    private final String host2;
    private final int port;
    private final int port2;

    fa(final String host, final String host2, final int port, final int port2) {
        this.host = host;
        this.host2 = host2;
        this.port = port;
        this.port2 = port2;
    }

    private static SocketConnection open(final String host, final int port) {
        try {
            // Any failure to open, including a connection of another type, is printed and returned
            // as null so run can try the second address.
            return (SocketConnection) Connector.open(new StringBuffer("socket://").append(host).append(':').append(port).toString());
        }
        catch (Exception ex) {
            a.h.out.println(new StringBuffer("CONNECT FAILED ").append(host).append(':').append(port).toString());
            return null;
        }
    }

    public final void run() {
        // Stays true only while connecting; both outcomes below clear it, which dl's prompt and
        // FIRE handling rely on.
        gt.$set$bdvi_a_gt$d$(true);
        SocketConnection socket = open(host, port);
        if (socket == null) {
            socket = open(host2, port2);
        }
        try {
            if (socket == null) {
                throw new Exception();
            }
            gt.a(socket);
            gt.a(socket.openDataOutputStream());
            gt.$set$bdvi_a_gt$a$(socket.openInputStream());
        }
        catch (Exception ex) {
            // Both addresses failed or the streams could not be opened; the current handler hears
            // of it through d() and no threads are started.
            gt.$set$bdvi_a_gt$d$(false);
            if (gt.$get$bdvi_a_gt$b$() != null) {
                gt.$get$bdvi_a_gt$b$().d();
            }
            return;
        }
        // Both flags are set before the reader starts, so eh already sees the connected flag that
        // its exit steps check.
        gt.$set$bdvi_a_gt$c$(true);
        gt.$set$bdvi_a_gt$d$(false);
        gt.$set$bdvi_a_gt$e$(new Thread(new eh()));
        gt.$get$bdvi_a_gt$e$().start();
        gt.$set$bdvi_a_gt$f$(Thread.currentThread());
        if (gt.$get$bdvi_a_gt$b$() != null) {
            gt.$get$bdvi_a_gt$b$().b();
        }
        final DataOutputStream out = gt.e();
        try {
            fz packet;
            while ((packet = gt.d().b()) != null) {
                final byte[] payload = packet.b().b();
                // The length counts opcode and service plus payload; a 5-byte payload writes 13.
                out.writeInt(8 + payload.length);
                out.writeInt(packet.a());
                out.writeInt(packet.c());
                out.write(payload);
                out.flush();
                // Adds every byte of the frame to gt's g counter, the three ints included: 17 for
                // a 5-byte payload.
                gt.$set$bdvi_a_gt$g$(gt.$get$bdvi_a_gt$g$() + 12 + payload.length);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
