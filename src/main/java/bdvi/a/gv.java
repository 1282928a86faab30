/*
 * Static getters return fixed strings, and a stored language value is read and written through a
 * getter and setter pair. Every accessor first calls the class setup routine. That routine moves
 * the shared state field from 0 (not started) through 1 (running) to 2 (done) or 3 (failed), and
 * records the setup thread in the thread field. Cleanup puts language, state and thread back to 0
 * and null, so the next accessor call runs setup again.
 */
package bdvi.a;

/**
 * The app's strings. They are hidden: each getter returns its own name as a placeholder. a is the
 * language byte, -1 when none is stored.
 */
public final class gv
{
    /**
     * Holds whatever the setter last stored; the empty initialiser leaves it at 0, and cleanup
     * resets it to 0.
     */
    private static int language;
    /**
     * Setup progress: 0 not started, 1 running, 2 done, 3 failed; the fast path below reads it
     * without taking the lock.
     */
    public static int $bdvi_a_gv$state;
    /**
     * Thread now running setup; a nested accessor call from that same thread returns at once
     * instead of waiting on itself.
     */
    public static Thread $bdvi_a_gv$thread;

    public static String ab() {
        $bdvi_a_gv$iniclass();
        return "ab";
    }

    public static String ac() {
        $bdvi_a_gv$iniclass();
        return "ac";
    }

    public static String ad() {
        $bdvi_a_gv$iniclass();
        return "ad";
    }

    public static String ay() {
        $bdvi_a_gv$iniclass();
        return "ay";
    }

    public static String bB() {
        $bdvi_a_gv$iniclass();
        return "bB";
    }

    public static String bC() {
        $bdvi_a_gv$iniclass();
        return "bC";
    }

    public static String bD() {
        $bdvi_a_gv$iniclass();
        return "bD";
    }

    public static String bn() {
        $bdvi_a_gv$iniclass();
        return "bn";
    }

    public static String cb() {
        $bdvi_a_gv$iniclass();
        return "cb";
    }

    public static String cJ() {
        $bdvi_a_gv$iniclass();
        return "cJ";
    }

    public static final int $get$bdvi_a_gv$a$() {
        $bdvi_a_gv$iniclass();
        return gv.language;
    }

    public static final void $set$bdvi_a_gv$a$(final int language) {
        $bdvi_a_gv$iniclass();
        gv.language = language;
    }

    public static void $bdvi_a_gv$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_gv$iniclass() {
        try {
            // Fast path: setup is already done, or the setup thread has re-entered from inside it.
            if (gv.$bdvi_a_gv$state == 2 || gv.$bdvi_a_gv$thread == Thread.currentThread()) {
                return;
            }
            // Every wait and notify below uses the Class object that a.h.$a returns for this class
            // name, so they only pair up if that is the same object each time.
            final Class lock = a.h.$a("bdvi.a.gv", -66, 0);
            synchronized (lock) {
                // Waits in a loop while another thread has setup running; an interrupt is ignored
                // and the wait starts again.
                while (gv.$bdvi_a_gv$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (gv.$bdvi_a_gv$state == 2) {
                return;
            }
            // A failed setup is never retried; the Exception thrown here reaches the caller
            // unchanged through rethrow$.
            if (gv.$bdvi_a_gv$state == 3) {
                throw new Exception();
            }
            // Setup is marked as running before the initialiser runs, so later callers block in
            // the wait loop while this thread's own nested calls take the fast path.
            gv.$bdvi_a_gv$state = 1;
            gv.$bdvi_a_gv$thread = Thread.currentThread();
            try {
                $bdvi_a_gv$clinit();
            }
            catch (Exception e) {
                // An exception from the initialiser is recorded as state 3, so every later call
                // throws instead of running setup again.
                gv.$bdvi_a_gv$state = 3;
                e.printStackTrace();
            }
            // On failure the owner thread is cleared and waiters are woken under the lock; they
            // leave the loop, see state 3 and throw.
            if (gv.$bdvi_a_gv$state == 3) {
                synchronized (lock) {
                    gv.$bdvi_a_gv$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            // Publishes state 2 and wakes every waiter; each then returns through the check that
            // follows the loop.
            synchronized (lock) {
                gv.$bdvi_a_gv$state = 2;
                lock.notifyAll();
            }
            a.h.$c(28, -66, 0);
            // The thread is cleared only after a.h.$c returns, so until then the setup thread
            // still takes the fast path when it re-enters.
            gv.$bdvi_a_gv$thread = null;
        }
        catch (Throwable undeclared) {
            // rethrow$ throws the caught Throwable itself, so the original exception reaches the
            // caller without being wrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Restores every static to its start value; because state goes back to 0, setup runs again on
     * the next call.
     */
    public static void $bdvi_a_gv$cleanup() {
        gv.language = 0;
        gv.$bdvi_a_gv$state = 0;
        gv.$bdvi_a_gv$thread = null;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
