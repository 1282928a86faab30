/*
 * Lazily built singleton decoder that ignores every opcode and passes its three callbacks on to a
 * static handler set through a(cl). Each static entry point runs the same one-time setup guard
 * before it touches the static fields. Cleanup clears the instance, the handler and the state, so
 * a later a() builds a fresh instance after setup runs again.
 */
package you.a;

/**
 * Decoder of service 3. No packet layout of it is known, so it decodes nothing and, like its
 * siblings, forwards connect, loss and failure to the handler.
 */
public final class dj extends gs
{
    private static dj instance;
    private static cl handler;
    public static int $you_a_dj$state;
    public static Thread $you_a_dj$thread;

    private dj() {
    }

    /**
     * Every packet of this service is dropped without its payload being read.
     */
    protected final void a(final fz packet, final int opcode) {
    }

    public static dj a() {
        $you_a_dj$iniclass();
        // A new instance is made only on first use, or after clinit or cleanup has set the field
        // to null.
        if (dj.instance == null) {
            dj.instance = new dj();
        }
        return dj.instance;
    }

    public static void a(final cl handler) {
        $you_a_dj$iniclass();
        dj.handler = handler;
    }

    /**
     * The handler must already be set through a(cl); while it is null, these three forwards throw
     * NullPointerException.
     */
    public final void b() {
        dj.handler.r();
    }

    public final void c() {
        dj.handler.s();
    }

    public final void d() {
        dj.handler.C();
    }

    public static void $you_a_dj$clinit() {
        dj.instance = null;
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_dj$iniclass() {
        try {
            if (dj.$you_a_dj$state == 2 || dj.$you_a_dj$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.dj", -32, 0);
            synchronized (lock) {
                // Waits while another thread runs setup; an interrupt is ignored and the loop
                // keeps waiting.
                while (dj.$you_a_dj$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (dj.$you_a_dj$state == 2) {
                return;
            }
            if (dj.$you_a_dj$state == 3) {
                throw new Exception();
            }
            dj.$you_a_dj$state = 1;
            dj.$you_a_dj$thread = Thread.currentThread();
            try {
                // clinit sets the instance to null, so setup that runs again after cleanup starts
                // with no singleton.
                $you_a_dj$clinit();
            }
            catch (Exception e) {
                dj.$you_a_dj$state = 3;
                e.printStackTrace();
            }
            if (dj.$you_a_dj$state == 3) {
                synchronized (lock) {
                    dj.$you_a_dj$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                dj.$you_a_dj$state = 2;
                lock.notifyAll();
            }
            a.h.$c(2, -32, 0);
            dj.$you_a_dj$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * State 0 makes the next static call run setup again, which in turn sets the instance to null.
     */
    public static void $you_a_dj$cleanup() {
        dj.instance = null;
        dj.handler = null;
        dj.$you_a_dj$state = 0;
        dj.$you_a_dj$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
