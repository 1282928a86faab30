/*
 * Constructing an instance shows the given text as a dialog whose only soft key is a middle OK
 * item, whose action is a by built with this instance. Class setup runs first through the shared
 * 0/1/2/3 state routine.
 */
package bdvi.a;

/**
 * Server notice answered with OK.
 */
public final class jq
{
    public static int $bdvi_a_jq$state;
    public static Thread $bdvi_a_jq$thread;

    jq(final String text) {
        $bdvi_a_jq$iniclass();
        // As the middle item, OK is drawn under the centre key and runs on key 16; with no right
        // item, key 18 simply closes the dialog.
        bs.e().a(text, null, new f("OK", new by(this)), null);
    }

    public static void $bdvi_a_jq$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_jq$iniclass() {
        try {
            // Returns at once when setup is done or when the setup thread re-enters.
            if (jq.$bdvi_a_jq$state == 2 || jq.$bdvi_a_jq$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.jq", -66, 0);
            synchronized (lock) {
                // Waits on the lock while another thread runs setup; interrupts are ignored.
                while (jq.$bdvi_a_jq$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (jq.$bdvi_a_jq$state == 2) {
                return;
            }
            // A failed setup is never repeated; callers get an exception from now on.
            if (jq.$bdvi_a_jq$state == 3) {
                throw new Exception();
            }
            jq.$bdvi_a_jq$state = 1;
            jq.$bdvi_a_jq$thread = Thread.currentThread();
            try {
                $bdvi_a_jq$clinit();
            }
            catch (Exception e) {
                jq.$bdvi_a_jq$state = 3;
                e.printStackTrace();
            }
            // Clears the owner thread and wakes waiters under the lock before throwing.
            if (jq.$bdvi_a_jq$state == 3) {
                synchronized (lock) {
                    jq.$bdvi_a_jq$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                jq.$bdvi_a_jq$state = 2;
                lock.notifyAll();
            }
            // Runs after state 2 is published and before the owner thread is cleared.
            a.h.$c(26, -66, 0);
            jq.$bdvi_a_jq$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns the class to state 0 so setup runs again on its next use.
     */
    public static void $bdvi_a_jq$cleanup() {
        jq.$bdvi_a_jq$state = 0;
        jq.$bdvi_a_jq$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
