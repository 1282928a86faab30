/*
 * Keeps one static string list behind a getter and setter that each run the once-only setup first.
 * Setup assigns nothing, so the list is null at every start until the setter runs. Setup follows
 * the same states as its siblings: 0 not begun, 1 running, 2 done, 3 failed, with other threads
 * waiting on the class lock while it runs, and cleanup returning everything to state 0.
 */
package bdvi.a;

/**
 * The string list that opcode 113 sets.
 */
public final class dg
{
    private static String[] list;
    public static int $bdvi_a_dg$state;
    public static Thread $bdvi_a_dg$thread;

    public static final String[] $get$bdvi_a_dg$a$() {
        $bdvi_a_dg$iniclass();
        return dg.list;
    }

    public static final void $set$bdvi_a_dg$a$(final String[] list) {
        $bdvi_a_dg$iniclass();
        dg.list = list;
    }

    public static void $bdvi_a_dg$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_dg$iniclass() {
        try {
            // The running thread returns at once, so a nested call during setup cannot wait on
            // itself.
            if (dg.$bdvi_a_dg$state == 2 || dg.$bdvi_a_dg$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.dg", -66, 0);
            synchronized (lock) {
                while (dg.$bdvi_a_dg$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (dg.$bdvi_a_dg$state == 2) {
                return;
            }
            if (dg.$bdvi_a_dg$state == 3) {
                throw new Exception();
            }
            dg.$bdvi_a_dg$state = 1;
            dg.$bdvi_a_dg$thread = Thread.currentThread();
            try {
                $bdvi_a_dg$clinit();
            }
            catch (Exception e) {
                dg.$bdvi_a_dg$state = 3;
                e.printStackTrace();
            }
            if (dg.$bdvi_a_dg$state == 3) {
                synchronized (lock) {
                    dg.$bdvi_a_dg$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                dg.$bdvi_a_dg$state = 2;
                lock.notifyAll();
            }
            // Index 15 is recorded with a.h after success, so the next start of the app resets
            // this list through t.
            a.h.$c(15, -66, 0);
            dg.$bdvi_a_dg$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Clears the list and the state so the next access runs setup again.
     */
    public static void $bdvi_a_dg$cleanup() {
        dg.list = null;
        dg.$bdvi_a_dg$state = 0;
        dg.$bdvi_a_dg$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
