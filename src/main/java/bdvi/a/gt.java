package bdvi.a;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.io.SocketConnection;

/**
 * Static connection state shared by the connect, read and write threads. Only one connection
 * exists at a time.
 */
public final class gt {

    private static DataOutputStream output = null;
    public static InputStream input = null;
    public static gs handler = null;
    private static SocketConnection socket = null;
    public static boolean connected = false;
    public static boolean connecting = false;
    private static fo queue = new fo();
    private static Thread connectThread = null;
    public static Thread readThread = null;
    public static Thread writeThread = null;

    public static int sentCount = 0;
    public static int receivedCount = 0;

    private static int timeout = 4;
    private static Hashtable handlers;

    static SocketConnection c() {
        return gt.socket;
    }

    static void a(final DataOutputStream dataOutputStream) {
        gt.output = dataOutputStream;
    }

    static fo d() {
        return gt.queue;
    }

    static DataOutputStream e() {
        return gt.output;
    }

    static Hashtable f() {
        return handlers;
    }

    static void g() {
        disconnect();
    }

    static int h() {
        return gt.timeout;
    }

    static {
        gt.handlers = new Hashtable<>();
    }

    public static boolean a() {
        return gt.connected;
    }

    /**
     * A later call for the same code replaces the earlier handler.
     */
    public static void a(final int n, final gs gs) {
        if (handlers.containsKey(new Integer(n))) {
            handlers.remove(new Integer(n));
        }
        handlers.put(new Integer(n), gs);
    }

    /**
     * This is ignored while connected or connecting. The connection is made on a new thread, so
     * the method returns before the socket exists.
     */
    public static void a(final String host, final String s, final int port, final int n) {
        if (gt.connected || gt.connecting) {
            return;
        }
        gt.socket = null;
        final Thread connectThread = new Thread(new fa(host, s, port, n));
        gt.connectThread = connectThread;
        connectThread.start();
    }

    /**
     * This only queues the packet. Nothing is written to the socket here.
     */
    public static void a(final fz fz) {
        gt.queue.a(fz);
    }

    public static void b() {
        disconnect();
    }

    /**
     * Closes the socket, output and input in that order. If one close throws, the rest are skipped
     * and the error is only printed. Thread references are dropped, not stopped.
     */
    private static void disconnect() {
        try {
            gt.connected = false;
            gt.connecting = false;
            if (gt.socket != null) {
                gt.socket.close();
                gt.socket = null;
            }
            if (gt.output != null) {
                gt.output.close();
                gt.output = null;
            }
            if (gt.input != null) {
                gt.input.close();
                gt.input = null;
            }
            gt.readThread = (gt.writeThread = null);
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static void a(final SocketConnection socket) {
        gt.socket = socket;
    }
}
