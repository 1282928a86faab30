/*
 * Shows a dialog by passing the text "Cannot connect", a null second argument, an OK item built
 * with ga and a null fourth argument to bs.e().a. The constructor runs $you_a_ib$iniclass first.
 * Setup has an empty clinit and follows the same states as the other classes: 0 not run, 1
 * running, 2 done, 3 failed.
 */
package you.a;

/**
 * Dialog shown when no server answered; OK disconnects.
 */
public final class ib
{
    public static int $you_a_ib$state;
    public static Thread $you_a_ib$thread;

    ib() {
        $you_a_ib$iniclass();
        bs.e().a("Cannot connect", null, new f("OK", new ga(this)), null);
    }

    public static void $you_a_ib$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_ib$iniclass() {
        try {
            // The setup thread returns at once, so it never waits on itself.
            if (ib.$you_a_ib$state == 2 || ib.$you_a_ib$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.ib", -32, 0);
            synchronized (lock) {
                while (ib.$you_a_ib$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (ib.$you_a_ib$state == 2) {
                return;
            }
            if (ib.$you_a_ib$state == 3) {
                throw new Exception();
            }
            // This thread claims setup; the empty clinit then runs outside the lock.
            ib.$you_a_ib$state = 1;
            ib.$you_a_ib$thread = Thread.currentThread();
            try {
                $you_a_ib$clinit();
            }
            catch (Exception e) {
                ib.$you_a_ib$state = 3;
                e.printStackTrace();
            }
            if (ib.$you_a_ib$state == 3) {
                synchronized (lock) {
                    ib.$you_a_ib$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                ib.$you_a_ib$state = 2;
                lock.notifyAll();
            }
            a.h.$c(21, -32, 0);
            ib.$you_a_ib$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * With state 0, the next constructor call runs setup again.
     */
    public static void $you_a_ib$cleanup() {
        ib.$you_a_ib$state = 0;
        ib.$you_a_ib$thread = null;
    }

    /**
     * The erased cast rethrows any throwable unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
