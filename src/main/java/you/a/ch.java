/*
 * Turns incoming packets into calls on a single static cl listener. a(fz, int) picks a case by
 * packet type, reads fields with f.h for strings and f.d for integers, and passes them to the
 * listener, sometimes reordered; unknown types are ignored. The listener must be set through a(cl)
 * before any packet or event arrives, otherwise the call fails with a NullPointerException. The
 * instance is a lazily created singleton, and every static member first runs $you_a_ch$iniclass,
 * whose deferred initialiser resets the singleton to null.
 */
package you.a;

import java.util.Vector;

public final class ch extends gs {

    /**
     * Shared by all instances and replaced by whichever of a(cl) or $set$you_a_ch$a$ ran last.
     */
    private static cl listener;
    /**
     * Created by a() on first use; null again after $you_a_ch$clinit or cleanup.
     */
    private static ch instance;
    /**
     * 0 not started, 1 initialising on $you_a_ch$thread, 2 done, 3 failed.
     */
    public static int $you_a_ch$state;
    public static Thread $you_a_ch$thread;


    private ch() {
    }

    /**
     * Keep the read calls in their order within each case, because which value lands in which
     * variable depends on it.
     */
    public final void a(fz packet, int type) {
        String s1;
        String s2;
        switch (type) {


            // Fields (x, y, z) reach the listener as c(y, x, z).
            case 1005:
                s1 = f.h(packet);
                s2 = f.h(packet);
                String s4 = f.h(packet);
                listener.c(s2, s1, s4);
                break;

            // Fields (x, y, z) reach the listener as b(z, x, y).
            case 1006:
                s1 = f.h(packet);
                s2 = f.h(packet);
                String s3 = f.h(packet);
                listener.b(s3, s1, s2);
                break;

            // A string, then a count n, then n strings; a count of 0 or less gives an empty array.
            case 1007:
                s1 = f.h(packet);
                int l = f.d(packet);
                Vector items = new Vector();
                for (int i1 = 0; i1 < l; i1++) {
                    items.addElement(f.h(packet));
                }
                String as[] = new String[items.size()];
                items.copyInto(as);
                listener.a(s1, as);
                break;

            // An empty first string selects listener.t() and drops the second string; otherwise
            // both go to d in read order.
            case 1001:
                s1 = f.h(packet);
                s2 = f.h(packet);
                if (!s1.equals("")) {
                    listener.d(s1, s2);
                } else {
                    listener.t();
                }
                break;

            // Two strings then a code k: 0 calls f, 1 calls e, 2 calls g, each with the second
            // string first; any other k does nothing.
            case 1004:
                s1 = f.h(packet);
                s2 = f.h(packet);
                int k = f.d(packet);
                if (k == 0) {
                    listener.f(s2, s1);
                } else if (k == 1) {
                    listener.e(s2, s1);
                } else if (k == 2) {
                    listener.g(s2, s1);
                }

                break;
        }
    }


    /**
     * These three forward to the listener without running iniclass, so the listener must already
     * be set.
     */
    public final void d() {
        listener.C();
    }

    public final void c() {

        listener.s();
    }

    public final void b() {
        listener.r();
    }

    /**
     * Replaces the listener for every instance, with the same effect as $set$you_a_ch$a$.
     */
    public static void a(cl value) {
        $you_a_ch$iniclass();
        listener = value;
    }

    /**
     * Returns the same instance on every call until cleanup or clinit clears it.
     */
    public static ch a() {
        $you_a_ch$iniclass();
        if (instance == null) {
            instance = new ch();
        }
        return instance;
    }

    public static final cl $get$you_a_ch$a$() {
        $you_a_ch$iniclass();
        return listener;
    }

    public static final void $set$you_a_ch$a$(cl value) {
        $you_a_ch$iniclass();
        listener = value;
    }

    public static final ch $get$you_a_ch$b$() {
        $you_a_ch$iniclass();
        return instance;
    }

    public static final void $set$you_a_ch$b$(ch value) {
        $you_a_ch$iniclass();
        instance = value;
    }

    /**
     * Deferred static initialiser, run by $you_a_ch$iniclass while state is 1.
     */
    public static void $you_a_ch$clinit() {
        instance = null;
    }

    // Runs the deferred static initialiser once, waiting while another thread is doing it.
    public static void $you_a_ch$iniclass() {
        try {
            if ($you_a_ch$state == 2) {
                return;
            }
            // A call nested inside this thread's own initialisation returns at once instead of
            // waiting for itself.
            if ($you_a_ch$thread == Thread.currentThread()) {
                return;
            }
            Class classLock = a.h.$a("you.a.ch", -32, 0);
            synchronized (classLock) {
                // Threads finding state 1 wait here until the initialising thread notifies;
                // interrupts are swallowed.
                while ($you_a_ch$state == 1) {
                    try {
                        classLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            if ($you_a_ch$state == 2) {
                return;
            }
            // A failed earlier attempt makes every later call throw, unwrapped through rethrow$.
            if ($you_a_ch$state == 3) {
                throw new Exception();
            }
            $you_a_ch$state = 1;
            $you_a_ch$thread = Thread.currentThread();
            // A failing initialiser marks the class as failed; waiters are released and this call
            // throws.
            try {
                $you_a_ch$clinit();
            } catch (Exception e) {
                $you_a_ch$state = 3;
                e.printStackTrace();
            }
            if ($you_a_ch$state == 3) {
                synchronized (classLock) {
                    $you_a_ch$thread = null;
                    classLock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (classLock) {
                $you_a_ch$state = 2;
                classLock.notifyAll();
            }
            a.h.$c(0, -32, 0);
            $you_a_ch$thread = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resets every static so the next iniclass call starts over from state 0.
     */
    public static void $you_a_ch$cleanup() {
        listener = null;
        instance = null;
        $you_a_ch$state = 0;
        $you_a_ch$thread = null;
    }

    /**
     * Rethrows the Throwable unchanged through an unchecked cast, letting checked exceptions
     * escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
