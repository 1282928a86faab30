/*
 * Keeps one received file's name and a static current file that the accessors read or replace. The
 * constructor and each accessor first run a once-only class setup. That setup moves a state
 * through 0 (none), 1 (running), 2 (done) and 3 (failed). Cleanup sets the state back to 0 and
 * drops the current file.
 */
package you.a;

/**
 * A file received from the server; the current one is kept for the file dialog.
 */
public final class iz
{
    private static iz current;
    public static int $you_a_iz$state;
    public static Thread $you_a_iz$thread;

    public final String b;

    iz(final String name) {
        $you_a_iz$iniclass();
        this.b = name;
    }

    public static iz a() {
        $you_a_iz$iniclass();
        return iz.current;
    }

    public static final iz $get$you_a_iz$a$() {
        $you_a_iz$iniclass();
        return iz.current;
    }

    public static final void $set$you_a_iz$a$(final iz file) {
        $you_a_iz$iniclass();
        iz.current = file;
    }

    public static void $you_a_iz$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_iz$iniclass() {
        try {
            // Returning for the initialising thread itself lets a nested call made during setup go
            // on, instead of waiting on its own progress.
            if (iz.$you_a_iz$state == 2 || iz.$you_a_iz$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.iz", -32, 0);
            synchronized (lock) {
                // Interrupts are swallowed and the wait resumes, so a caller leaves this loop only
                // once the state is no longer 1.
                while (iz.$you_a_iz$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (iz.$you_a_iz$state == 2) {
                return;
            }
            if (iz.$you_a_iz$state == 3) {
                // A failed setup stays failed: this Exception is caught below and rethrown
                // unchanged on every call until cleanup sets the state to 0.
                throw new Exception();
            }
            iz.$you_a_iz$state = 1;
            iz.$you_a_iz$thread = Thread.currentThread();
            try {
                $you_a_iz$clinit();
            }
            catch (Exception e) {
                iz.$you_a_iz$state = 3;
                e.printStackTrace();
            }
            // Waiters are woken while the state is 3, so they throw too instead of waiting
            // forever.
            if (iz.$you_a_iz$state == 3) {
                synchronized (lock) {
                    iz.$you_a_iz$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                iz.$you_a_iz$state = 2;
                lock.notifyAll();
            }
            a.h.$c(25, -32, 0);
            iz.$you_a_iz$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public static void $you_a_iz$cleanup() {
        iz.current = null;
        iz.$you_a_iz$state = 0;
        iz.$you_a_iz$thread = null;
    }

    /**
     * The unchecked cast lets a checked Throwable leave without being declared or wrapped; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
