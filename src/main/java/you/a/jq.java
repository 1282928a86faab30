/*
 * Each instance passes text and a single OK entry, whose handler is built from this instance, to
 * the object bs.e() returns. As with its neighbours, construction first runs the guarded once-only
 * class setup.
 */
package you.a;

/**
 * Server notice answered with OK.
 */
public final class jq
{
    public static int $you_a_jq$state;
    public static Thread $you_a_jq$thread;

    jq(final String text) {
        $you_a_jq$iniclass();
        bs.e().a(text, null, new f("OK", new by(this)), null);
    }

    public static void $you_a_jq$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_jq$iniclass() {
        try {
            if (jq.$you_a_jq$state == 2 || jq.$you_a_jq$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.jq", -32, 0);
            synchronized (lock) {
                // State 1 means another thread is inside setup; interrupts are ignored and the
                // wait goes on until that thread notifies.
                while (jq.$you_a_jq$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (jq.$you_a_jq$state == 2) {
                return;
            }
            if (jq.$you_a_jq$state == 3) {
                throw new Exception();
            }
            jq.$you_a_jq$state = 1;
            jq.$you_a_jq$thread = Thread.currentThread();
            try {
                $you_a_jq$clinit();
            }
            catch (Exception e) {
                jq.$you_a_jq$state = 3;
                e.printStackTrace();
            }
            if (jq.$you_a_jq$state == 3) {
                synchronized (lock) {
                    jq.$you_a_jq$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            // Setting state 2 under the lock and notifying releases the threads parked in the wait
            // loop above, and they then return.
            synchronized (lock) {
                jq.$you_a_jq$state = 2;
                lock.notifyAll();
            }
            a.h.$c(27, -32, 0);
            jq.$you_a_jq$thread = null;
        }
        catch (Throwable undeclared) {
            // Whatever was thrown, including the plain Exception for an earlier failed setup,
            // reaches the caller unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    public static void $you_a_jq$cleanup() {
        jq.$you_a_jq$state = 0;
        jq.$you_a_jq$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
