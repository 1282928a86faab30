/*
 * Keeps one socket connection's state in statics: socket, input and output streams, the connected
 * and connecting flags, an fo queue of outgoing packets, threads, and a Hashtable mapping service
 * numbers to gs handlers. a(host, host2, port, port2) hands the connect work to a thread running
 * fa. a(packet) only queues the packet. disconnect closes and clears everything. Each static
 * access first runs $bdvi_a_gt$iniclass, which creates the queue and the handler table once.
 */
package bdvi.a;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.io.SocketConnection;

public final class gt {

    private static DataOutputStream output;
    public static InputStream input;
    public static gs handler;
    private static SocketConnection socket;
    public static boolean connected;
    public static boolean connecting;
    /**
     * Outgoing packets: a(packet) adds to it and disconnect calls its c().
     */
    private static fo queue;
    private static Thread connectThread;
    public static Thread readThread;
    public static Thread writeThread;

    public static int sentCount;
    public static int receivedCount;

    private static int intSize;
    private static Hashtable handlers;
    public static int $bdvi_a_gt$state;
    public static Thread $bdvi_a_gt$thread;

    /**
     * Package-level accessors pass the socket, output stream and queue between this class and
     * others in the package; each runs iniclass first.
     */
    static SocketConnection c() {
        $bdvi_a_gt$iniclass();
        return gt.socket;
    }

    static void a(final DataOutputStream dataOutputStream) {
        $bdvi_a_gt$iniclass();
        gt.output = dataOutputStream;
    }

    static fo d() {
        $bdvi_a_gt$iniclass();
        return gt.queue;
    }

    static DataOutputStream e() {
        $bdvi_a_gt$iniclass();
        return gt.output;
    }

    static Hashtable f() {
        $bdvi_a_gt$iniclass();
        return handlers;
    }

    static void g() {
        $bdvi_a_gt$iniclass();
        disconnect();
    }

    /**
     * Returns 4 once initialised and 0 after cleanup.
     */
    static int h() {
        $bdvi_a_gt$iniclass();
        return gt.intSize;
    }

    /**
     * Reads only the connected flag, not connecting.
     */
    public static boolean a() {
        $bdvi_a_gt$iniclass();
        return gt.connected;
    }

    /**
     * Keeps one handler per service number and drops an earlier one first; Hashtable rejects a
     * null handler with NullPointerException.
     */
    public static void a(final int service, final gs handler) {
        $bdvi_a_gt$iniclass();
        if (handlers.containsKey(new Integer(service))) {
            handlers.remove(new Integer(service));
        }
        handlers.put(new Integer(service), handler);
    }

    /**
     * Does nothing while connected or connecting. Otherwise it forgets any old socket and returns
     * as soon as the fa thread starts, before a connection exists.
     */
    public static void a(final String host, final String host2, final int port, final int port2) {
        $bdvi_a_gt$iniclass();
        if (gt.connected || gt.connecting) {
            return;
        }
        gt.socket = null;
        final Thread connectThread = new Thread(new fa(host, host2, port, port2));
        gt.connectThread = connectThread;
        connectThread.start();
    }

    /**
     * Only enqueues the packet; the queue exists only after clinit.
     */
    public static void a(final fz packet) {
        $bdvi_a_gt$iniclass();
        gt.queue.a(packet);
    }

    public static void b() {
        $bdvi_a_gt$iniclass();
        disconnect();
    }

    /**
     * The flags drop first, so the state reads disconnected even if a close fails. One try covers
     * every step, so an exception from an earlier close skips the later closes and the queue call
     * and is only printed.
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
            gt.queue.c();
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static void a(final SocketConnection socket) {
        $bdvi_a_gt$iniclass();
        gt.socket = socket;
    }

    public static final InputStream $get$bdvi_a_gt$a$() {
        $bdvi_a_gt$iniclass();
        return gt.input;
    }

    public static final void $set$bdvi_a_gt$a$(final InputStream value) {
        $bdvi_a_gt$iniclass();
        gt.input = value;
    }

    public static final gs $get$bdvi_a_gt$b$() {
        $bdvi_a_gt$iniclass();
        return gt.handler;
    }

    public static final void $set$bdvi_a_gt$b$(final gs value) {
        $bdvi_a_gt$iniclass();
        gt.handler = value;
    }

    public static final boolean $get$bdvi_a_gt$c$() {
        $bdvi_a_gt$iniclass();
        return gt.connected;
    }

    public static final void $set$bdvi_a_gt$c$(final boolean value) {
        $bdvi_a_gt$iniclass();
        gt.connected = value;
    }

    public static final boolean $get$bdvi_a_gt$d$() {
        $bdvi_a_gt$iniclass();
        return gt.connecting;
    }

    public static final void $set$bdvi_a_gt$d$(final boolean value) {
        $bdvi_a_gt$iniclass();
        gt.connecting = value;
    }

    public static final Thread $get$bdvi_a_gt$e$() {
        $bdvi_a_gt$iniclass();
        return gt.readThread;
    }

    public static final void $set$bdvi_a_gt$e$(final Thread value) {
        $bdvi_a_gt$iniclass();
        gt.readThread = value;
    }

    public static final Thread $get$bdvi_a_gt$f$() {
        $bdvi_a_gt$iniclass();
        return gt.writeThread;
    }

    public static final void $set$bdvi_a_gt$f$(final Thread value) {
        $bdvi_a_gt$iniclass();
        gt.writeThread = value;
    }

    public static final int $get$bdvi_a_gt$g$() {
        $bdvi_a_gt$iniclass();
        return gt.sentCount;
    }

    public static final void $set$bdvi_a_gt$g$(final int value) {
        $bdvi_a_gt$iniclass();
        gt.sentCount = value;
    }

    public static final int $get$bdvi_a_gt$h$() {
        $bdvi_a_gt$iniclass();
        return gt.receivedCount;
    }

    public static final void $set$bdvi_a_gt$h$(final int value) {
        $bdvi_a_gt$iniclass();
        gt.receivedCount = value;
    }

    /**
     * Creates the queue and handler table, which the other methods dereference without null
     * checks.
     */
    public static void $bdvi_a_gt$clinit() {
        gt.queue = new fo();
        gt.intSize = 4;
        gt.handlers = new Hashtable();
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_gt$iniclass() {
        try {
            // Fast path: already initialised, or this thread is the one running clinit.
            if (gt.$bdvi_a_gt$state == 2 || gt.$bdvi_a_gt$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.gt", -66, 0);
            synchronized (lock) {
                // Blocks while state is 1; wait releases the lock so the running thread can
                // notify.
                while (gt.$bdvi_a_gt$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (gt.$bdvi_a_gt$state == 2) {
                return;
            }
            if (gt.$bdvi_a_gt$state == 3) {
                throw new Exception();
            }
            gt.$bdvi_a_gt$state = 1;
            gt.$bdvi_a_gt$thread = Thread.currentThread();
            // State 3 after a failure makes later calls throw instead of retrying clinit.
            try {
                $bdvi_a_gt$clinit();
            }
            catch (Exception e) {
                gt.$bdvi_a_gt$state = 3;
                e.printStackTrace();
            }
            if (gt.$bdvi_a_gt$state == 3) {
                synchronized (lock) {
                    gt.$bdvi_a_gt$thread = null;
                    lock.notifyAll();
                }
                // Waiters are woken before this caller gets the failure.
                throw new RuntimeException();
            }
            synchronized (lock) {
                gt.$bdvi_a_gt$state = 2;
                lock.notifyAll();
            }
            a.h.$c(6, -66, 0);
            gt.$bdvi_a_gt$thread = null;
        }
        catch (Throwable undeclared) {
            // rethrow$ lets the checked Exception thrown for state 3 leave this method unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Closes a connection an earlier run left open, then resets every static; the next access
     * runs clinit again.
     */
    public static void $bdvi_a_gt$cleanup() {
        // disconnect calls queue.c(), so a null queue shows clinit never ran.
        if (gt.queue != null) {
            disconnect();
        }
        gt.output = null;
        gt.input = null;
        gt.handler = null;
        gt.socket = null;
        gt.connected = false;
        gt.connecting = false;
        gt.queue = null;
        gt.connectThread = null;
        gt.readThread = null;
        gt.writeThread = null;
        gt.sentCount = 0;
        gt.receivedCount = 0;
        gt.intSize = 0;
        gt.handlers = null;
        gt.$bdvi_a_gt$state = 0;
        gt.$bdvi_a_gt$thread = null;
    }

    /**
     * The same unchecked rethrow as in gc: the Throwable propagates as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
