/*
 * Opens the settings menu and holds its Rank flag. d() gives bs.e() four soft-key items, each
 * pairing a label with an action object (ac, ar, b, p) built with the same new gn instance. The
 * flag stays false until set and goes back to false on cleanup. Every static entry point first
 * runs $bdvi_a_gn$iniclass, whose clinit is empty, so setup only advances the state field.
 */
package bdvi.a;

/**
 * The settings menu. h is the Rank flag, kept in the "onrank" record.
 */
public final class gn
{
    private static boolean h;
    public static int $bdvi_a_gn$state;
    public static Thread $bdvi_a_gn$thread;

    private gn() {
    }

    /**
     * Opens the menu Rank, Phone, Utilities, Log out.
     */
    public static void d() {
        $bdvi_a_gn$iniclass();
        final gn menu = new gn();
        // The items are listed in this order, so the first soft-key entry is Rank.
        bs.e().a(new f[] { new f("Rank", new ac(menu)), new f("Phone", new ar(menu)), new f("Utilities", new b(menu)), new f("Log out", new p(menu)) });
    }

    public static final boolean $get$bdvi_a_gn$h$() {
        $bdvi_a_gn$iniclass();
        return gn.h;
    }

    public static final void $set$bdvi_a_gn$h$(final boolean rank) {
        $bdvi_a_gn$iniclass();
        gn.h = rank;
    }

    public static void $bdvi_a_gn$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_gn$iniclass() {
        try {
            // The thread that is initialising returns at once, so calls from the initialiser do
            // not wait for themselves.
            if (gn.$bdvi_a_gn$state == 2 || gn.$bdvi_a_gn$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.gn", -66, 0);
            synchronized (lock) {
                while (gn.$bdvi_a_gn$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (gn.$bdvi_a_gn$state == 2) {
                return;
            }
            // An earlier failure is raised again on each later call instead of being retried.
            if (gn.$bdvi_a_gn$state == 3) {
                throw new Exception();
            }
            gn.$bdvi_a_gn$state = 1;
            gn.$bdvi_a_gn$thread = Thread.currentThread();
            try {
                $bdvi_a_gn$clinit();
            }
            catch (Exception e) {
                gn.$bdvi_a_gn$state = 3;
                e.printStackTrace();
            }
            if (gn.$bdvi_a_gn$state == 3) {
                synchronized (lock) {
                    gn.$bdvi_a_gn$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                gn.$bdvi_a_gn$state = 2;
                lock.notifyAll();
            }
            a.h.$c(18, -66, 0);
            gn.$bdvi_a_gn$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Clears the Rank flag as well as the state, so a value stored by the setter does not survive
     * a cleanup.
     */
    public static void $bdvi_a_gn$cleanup() {
        gn.h = false;
        gn.$bdvi_a_gn$state = 0;
        gn.$bdvi_a_gn$thread = null;
    }

    /**
     * Casting to the inferred T lets checked exceptions leave iniclass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
