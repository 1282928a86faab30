/*
 * Building an instance hands a two-entry list to the object bs.e() returns, and each entry gets a
 * handler made from this instance. The static initialiser is empty, but every construction still
 * passes through the guarded once-only setup and its states 0, 1, 2 and 3.
 */
package you.a;

/**
 * The main screen's right soft key menu: Help and Exit.
 */
public final class ji
{
    public static int $you_a_ji$state;
    public static Thread $you_a_ji$thread;

    ji() {
        $you_a_ji$iniclass();
        bs.e().a(new f[] { new f("Help", new jd(this)), new f("Exit", new jo(this)) });
    }

    public static void $you_a_ji$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_ji$iniclass() {
        try {
            // State 2 means setup is done; the initialising thread also returns here, so a nested
            // call cannot wait on itself.
            if (ji.$you_a_ji$state == 2 || ji.$you_a_ji$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.ji", -32, 0);
            synchronized (lock) {
                while (ji.$you_a_ji$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (ji.$you_a_ji$state == 2) {
                return;
            }
            if (ji.$you_a_ji$state == 3) {
                throw new Exception();
            }
            ji.$you_a_ji$state = 1;
            ji.$you_a_ji$thread = Thread.currentThread();
            try {
                $you_a_ji$clinit();
            }
            catch (Exception e) {
                // A throwing initialiser leaves state 3, after which this call and every later
                // call throw until cleanup resets the state.
                ji.$you_a_ji$state = 3;
                e.printStackTrace();
            }
            if (ji.$you_a_ji$state == 3) {
                synchronized (lock) {
                    ji.$you_a_ji$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                ji.$you_a_ji$state = 2;
                lock.notifyAll();
            }
            a.h.$c(26, -32, 0);
            ji.$you_a_ji$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Resetting to 0 lets a fresh start of the app run setup again.
     */
    public static void $you_a_ji$cleanup() {
        ji.$you_a_ji$state = 0;
        ji.$you_a_ji$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
