/*
 * Holds a received file's name, and keeps in a static field the file that the file dialog works
 * on. The constructor, a() and the getter and setter pair each run the class setup routine first.
 * That routine follows the 0/1/2/3 state scheme, using the Class object from a.h.$a as its lock.
 * Cleanup clears the current file together with the setup state.
 */
package bdvi.a;

/**
 * A file received from the server; the current one is kept for the file dialog.
 */
public final class iz
{
    /**
     * Null until a file is set and again after cleanup; a() and the getter then return null, so a
     * caller reading .b must check for it or set a file first.
     */
    private static iz current;
    public static int $bdvi_a_iz$state;
    public static Thread $bdvi_a_iz$thread;

    public final String b;

    /**
     * Setup runs before the field is assigned, so creating an instance is enough to trigger it.
     */
    iz(final String name) {
        $bdvi_a_iz$iniclass();
        this.b = name;
    }

    /**
     * Returns the same value as the getter below.
     */
    public static iz a() {
        $bdvi_a_iz$iniclass();
        return iz.current;
    }

    public static final iz $get$bdvi_a_iz$a$() {
        $bdvi_a_iz$iniclass();
        return iz.current;
    }

    public static final void $set$bdvi_a_iz$a$(final iz file) {
        $bdvi_a_iz$iniclass();
        iz.current = file;
    }

    public static void $bdvi_a_iz$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_iz$iniclass() {
        try {
            // Returns at once when setup is done, or when the setup thread re-enters from inside
            // it.
            if (iz.$bdvi_a_iz$state == 2 || iz.$bdvi_a_iz$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.iz", -66, 0);
            synchronized (lock) {
                // Other threads sleep on the lock until the running setup publishes 2 or 3;
                // interrupts are ignored.
                while (iz.$bdvi_a_iz$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (iz.$bdvi_a_iz$state == 2) {
                return;
            }
            // Once setup has failed, every later call throws.
            if (iz.$bdvi_a_iz$state == 3) {
                throw new Exception();
            }
            iz.$bdvi_a_iz$state = 1;
            iz.$bdvi_a_iz$thread = Thread.currentThread();
            try {
                $bdvi_a_iz$clinit();
            }
            catch (Exception e) {
                iz.$bdvi_a_iz$state = 3;
                e.printStackTrace();
            }
            // Clears the owner thread and wakes waiters before throwing, so none stays blocked on
            // a setup that will not finish.
            if (iz.$bdvi_a_iz$state == 3) {
                synchronized (lock) {
                    iz.$bdvi_a_iz$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                iz.$bdvi_a_iz$state = 2;
                lock.notifyAll();
            }
            // Called after state 2 is visible to other threads and before the owner thread is
            // cleared.
            a.h.$c(24, -66, 0);
            iz.$bdvi_a_iz$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Dropping the current file here means a file from an earlier run is not offered again after
     * setup restarts.
     */
    public static void $bdvi_a_iz$cleanup() {
        iz.current = null;
        iz.$bdvi_a_iz$state = 0;
        iz.$bdvi_a_iz$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
