/*
 * Holds a language number in a static field and returns fixed strings; each getter returns a
 * literal equal to its own method name, for example "ab" from ab(). Every getter and accessor
 * first runs $you_a_gv$iniclass, whose clinit is empty, so setup only moves the state from 0
 * through 1 to 2. $you_a_gv$cleanup sets language and the state back to 0.
 */
package you.a;

/**
 * The app's strings. They are hidden: each getter returns its own name as a placeholder. a is the
 * language byte, -1 when none is stored.
 */
public final class gv
{
    /**
     * Starts at 0 and is reset to 0 by cleanup; here it is read and written only through the
     * $get/$set accessors.
     */
    private static int language;
    public static int $you_a_gv$state;
    public static Thread $you_a_gv$thread;

    public static String ab() {
        $you_a_gv$iniclass();
        return "ab";
    }

    public static String ac() {
        $you_a_gv$iniclass();
        return "ac";
    }

    public static String ad() {
        $you_a_gv$iniclass();
        return "ad";
    }

    public static String ay() {
        $you_a_gv$iniclass();
        return "ay";
    }

    public static String bB() {
        $you_a_gv$iniclass();
        return "bB";
    }

    public static String bC() {
        $you_a_gv$iniclass();
        return "bC";
    }

    public static String bD() {
        $you_a_gv$iniclass();
        return "bD";
    }

    public static String bn() {
        $you_a_gv$iniclass();
        return "bn";
    }

    public static String cb() {
        $you_a_gv$iniclass();
        return "cb";
    }

    public static String cJ() {
        $you_a_gv$iniclass();
        return "cJ";
    }

    public static final int $get$you_a_gv$a$() {
        $you_a_gv$iniclass();
        return gv.language;
    }

    public static final void $set$you_a_gv$a$(final int language) {
        $you_a_gv$iniclass();
        gv.language = language;
    }

    /**
     * Empty, so setup changes no field except the state and the setup thread.
     */
    public static void $you_a_gv$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_gv$iniclass() {
        try {
            // State 2 means setup is done; the setup thread itself also returns at once, so it
            // never waits on itself.
            if (gv.$you_a_gv$state == 2 || gv.$you_a_gv$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.gv", -32, 0);
            synchronized (lock) {
                while (gv.$you_a_gv$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            // State 3 after waiting makes the thrown Exception reach the outer catch, where it is
            // rethrown.
            if (gv.$you_a_gv$state == 2) {
                return;
            }
            if (gv.$you_a_gv$state == 3) {
                throw new Exception();
            }
            gv.$you_a_gv$state = 1;
            gv.$you_a_gv$thread = Thread.currentThread();
            try {
                $you_a_gv$clinit();
            }
            catch (Exception e) {
                gv.$you_a_gv$state = 3;
                e.printStackTrace();
            }
            if (gv.$you_a_gv$state == 3) {
                synchronized (lock) {
                    gv.$you_a_gv$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                gv.$you_a_gv$state = 2;
                lock.notifyAll();
            }
            a.h.$c(19, -32, 0);
            gv.$you_a_gv$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * With state 0, the next getter call runs setup again.
     */
    public static void $you_a_gv$cleanup() {
        gv.language = 0;
        gv.$you_a_gv$state = 0;
        gv.$you_a_gv$thread = null;
    }

    /**
     * The erased cast rethrows any throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
