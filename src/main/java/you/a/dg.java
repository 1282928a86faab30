/*
 * Keeps one static string array behind a getter and a setter, each of which first runs the class's
 * one-time setup through $you_a_dg$iniclass. Setup is tracked by a state field (0 not started, 1
 * running, 2 done, 3 failed) and the thread running it, with waiting done on the lock object
 * returned by a.h.$a. $you_a_dg$cleanup clears the array and sets state back to 0, so the next
 * access runs setup again.
 */
package you.a;

/**
 * The string list that opcode 113 sets.
 */
public final class dg
{
    private static String[] list;
    public static int $you_a_dg$state;
    public static Thread $you_a_dg$thread;

    public static final String[] $get$you_a_dg$a$() {
        $you_a_dg$iniclass();
        return dg.list;
    }

    public static final void $set$you_a_dg$a$(final String[] list) {
        $you_a_dg$iniclass();
        dg.list = list;
    }

    public static void $you_a_dg$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_dg$iniclass() {
        try {
            // Returns at once when setup has finished, or when the thread already running setup
            // calls back in, so a nested access does not wait on itself.
            if (dg.$you_a_dg$state == 2 || dg.$you_a_dg$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.dg", -32, 0);
            synchronized (lock) {
                while (dg.$you_a_dg$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (dg.$you_a_dg$state == 2) {
                return;
            }
            if (dg.$you_a_dg$state == 3) {
                // A failed setup is never retried; this Exception reaches the outer catch and is
                // rethrown unchanged.
                throw new Exception();
            }
            dg.$you_a_dg$state = 1;
            dg.$you_a_dg$thread = Thread.currentThread();
            try {
                $you_a_dg$clinit();
            }
            catch (Exception e) {
                dg.$you_a_dg$state = 3;
                e.printStackTrace();
            }
            if (dg.$you_a_dg$state == 3) {
                synchronized (lock) {
                    dg.$you_a_dg$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                dg.$you_a_dg$state = 2;
                lock.notifyAll();
            }
            a.h.$c(15, -32, 0);
            dg.$you_a_dg$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static void $you_a_dg$cleanup() {
        dg.list = null;
        dg.$you_a_dg$state = 0;
        dg.$you_a_dg$thread = null;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to the erased
     * type T is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
