/*
 * Constructing an instance opens a two-item menu on the shared screen from bs.e(). The first
 * item's action is a jd and the second's a jo, each built with this instance. Before that, the
 * constructor runs class setup, which has an empty initialiser and uses the shared 0/1/2/3 state
 * routine.
 */
package bdvi.a;

/**
 * The main screen's right soft key menu: Help and Exit.
 */
public final class ji
{
    public static int $bdvi_a_ji$state;
    public static Thread $bdvi_a_ji$thread;

    ji() {
        $bdvi_a_ji$iniclass();
        // bs.a(f[]) replaces any open dialog with this menu plus a Close key and resets the
        // highlight to the first item.
        bs.e().a(new f[] { new f("Help", new jd(this)), new f("Exit", new jo(this)) });
    }

    public static void $bdvi_a_ji$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_ji$iniclass() {
        try {
            // Returns at once when setup is done or when the setup thread itself calls back in.
            if (ji.$bdvi_a_ji$state == 2 || ji.$bdvi_a_ji$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.ji", -66, 0);
            synchronized (lock) {
                // Other threads wait here while setup is running; interrupts do not end the wait.
                while (ji.$bdvi_a_ji$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (ji.$bdvi_a_ji$state == 2) {
                return;
            }
            // A failed setup is final: every later call throws.
            if (ji.$bdvi_a_ji$state == 3) {
                throw new Exception();
            }
            ji.$bdvi_a_ji$state = 1;
            ji.$bdvi_a_ji$thread = Thread.currentThread();
            try {
                $bdvi_a_ji$clinit();
            }
            catch (Exception e) {
                ji.$bdvi_a_ji$state = 3;
                e.printStackTrace();
            }
            // On failure, waiters are woken before the throw so that they also see state 3 and
            // throw.
            if (ji.$bdvi_a_ji$state == 3) {
                synchronized (lock) {
                    ji.$bdvi_a_ji$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                ji.$bdvi_a_ji$state = 2;
                lock.notifyAll();
            }
            a.h.$c(25, -66, 0);
            ji.$bdvi_a_ji$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Resets the state so that the next construction runs setup again.
     */
    public static void $bdvi_a_ji$cleanup() {
        ji.$bdvi_a_ji$state = 0;
        ji.$bdvi_a_ji$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
