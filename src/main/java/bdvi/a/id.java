/*
 * Decodes incoming messages by opcode and passes their fields to one static handler of type cl.
 * That handler must be installed through a(cl) or the setter before any message arrives or b, c or
 * d is called. Each case reads its fields from fz1 in a fixed order with the f helpers, so even
 * reads whose values are discarded keep later fields aligned. Static state is one lazily created
 * instance, the handler and a stored string, all behind a hand-written initializer that runs once
 * and can be reset by cleanup.
 */
package bdvi.a;

import java.util.Vector;

public final class id extends gs {

    private id() {
    }

    /**
     * Unknown opcodes, and 6 and 55, read nothing and never reach the handler. Calls written as
     * f.h(fz1), f.h(fz1) read fields in argument order, because Java evaluates call arguments left
     * to right.
     */
    public final void a(final fz fz1, final int opcode) {
        switch (opcode) {
            case -6: {
                // The count prefixes string and int pairs; for count 2 the reads are string, int,
                // string, int, which fill ips and ports at matching indexes.
                final int count = f.d(fz1);
                final String[] ips = new String[count];
                final int[] ports = new int[count];
                for (int i = 0; i < count; ++i) {
                    ips[i] = f.h(fz1);
                    ports[i] = f.d(fz1);
                    a.h.out.println("IPs[i] = "+ ips[i]);
                    a.h.out.println("ports[i] = "+ ports[i]);
                }
                id.handler.a(ips, ports);
                return;
            }
            case -5: {
                id.handler.z();
                return;
            }
            case -3: {
                id.handler.o();
                return;
            }
            case -2: {
                id.handler.p();
                return;
            }
            case -1: {
                id.handler.q();
                return;
            }
            case 3: {
                // Three strings are read; the middle one is skipped and only the first and third
                // reach the handler.
                final String first = f.h(fz1);
                f.h(fz1);
                id.handler.b(first, f.h(fz1));
                return;
            }
            case 6: {
                return;
            }
            case 8: {
                id.handler.a(f.h(fz1), f.h(fz1), 1);
                return;
            }
            case 9: {
                // Each entry is three strings read in order; a count of zero or less never calls
                // the handler.
                for (int count = f.d(fz1), i = 0; i < count; ++i) {
                    id.handler.a(f.h(fz1), f.h(fz1), f.h(fz1));
                }
                return;
            }
            case 15: {
                id.handler.a(f.h(fz1), f.d(fz1), 1);
                return;
            }
            case 27: {
                final String name = f.h(fz1);
                // The string after the name is read only to move past it.
                f.h(fz1);
                id.handler.m(name);
                return;
            }
            case 37: {
                final String first = f.h(fz1);
                id.handler.h(first, f.h(fz1));
                return;
            }
            case 39: {
                final String name = f.h(fz1);
                final int mode = f.d(fz1);
                // Mode 0 reuses the item handler of opcodes 56 and 117 with fixed values: id 0, no
                // data, 20 and 20, and no extra. Mode 1 calls i(name), and any other mode does
                // nothing.
                if (mode == 0) {
                    id.handler.a(0, name, null, 20L, 20L, null);
                    return;
                }
                if (mode == 1) {
                    id.handler.i(name);
                    return;
                }
                break;
            }
            case 44: {
                id.a_3 = f.h(fz1);
                return;
            }
            case 45: {
                id.handler.i(f.h(fz1), f.h(fz1));
                return;
            }
            case 49: {
                final String name = f.h(fz1);
                // Only the first string and the third int reach the handler; the other reads,
                // including the fz1.b().a() calls, only consume fields in sequence.
                f.d(fz1);
                fz1.b().a();
                f.h(fz1);
                f.d(fz1);
                final int value = f.d(fz1);
                fz1.b().a();
                fz1.b().a();
                fz1.b().a();
                fz1.b().a();
                f.d(fz1);
                f.d(fz1);
                id.handler.a(name, value);
                return;
            }
            case 55: {
                return;
            }
            case 56:
            case 117: {
                // Per item the order is int, string, byte array, two discarded f.e fields, two
                // longs, then a string.
                for (int count = f.d(fz1), i = 0; i < count; ++i) {
                    final int itemId = f.d(fz1);
                    final String name = f.h(fz1);
                    final byte[] data = f.b(fz1);
                    f.e(fz1);
                    f.e(fz1);
                    final long first = f.c(fz1);
                    final long second = f.c(fz1);
                    final String extra = f.h(fz1);
                    // The two longs are passed in reverse of their read order, second before
                    // first.
                    id.handler.a(itemId, name, data, second, first, extra);
                }
                return;
            }
            case 63: {
                final int count = f.d(fz1);
                final Vector items = new Vector();
                for (int i = 0; i < count; ++i) {
                    items.addElement(f.h(fz1));
                }
                id.handler.b(items);
                return;
            }
            case 64: {
                id.handler.c(f.f(fz1));
                return;
            }
            case 113: {
                final int count = f.d(fz1);
                // A fresh array of count strings replaces dg's stored array before filling, so the
                // previous list is dropped even when count is zero.
                dg.$set$bdvi_a_dg$a$(new String[count]);
                for (int i = 0; i < count; ++i) {
                    dg.$get$bdvi_a_dg$a$()[i] = f.h(fz1);
                }
                return;
            }
            case 116: {
                a.h.out.println("CUSTOMPAGE1 SIZE "+ fz1.b().b().length);
                id.handler.a(f.b(fz1));
                return;
            }
            case 120: {
                id.handler.a(f.d(fz1), f.b(fz1));
                return;
            }
            case 121: {
                a.h.out.println("CUSTOMPAGE2 SIZE "+ fz1.b().b().length);
                id.handler.a(f.b(fz1));
                return;
            }
            case 243: {
                id.handler.a(f.h(fz1), f.d(fz1), f.h(fz1));
                return;
            }
            case 244: {
                id.handler.b(f.f(fz1), f.h(fz1));
                return;
            }
            case 245: {
                id.handler.a(f.b(fz1), f.h(fz1));
                return;
            }
            case 246: {
                id.handler.t(f.h(fz1));
                return;
            }
            case 247: {
                id.handler.v(f.h(fz1));
                return;
            }
            case 248: {
                id.handler.u(f.h(fz1));
                break;
            }
            case 249: {
                id.handler.c(f.h(fz1), f.d(fz1));
                return;
            }
            case 269: {
                id.handler.o(f.h(fz1));
                return;
            }
            case 1091: {
                final String first = f.h(fz1);
                id.handler.k(first, f.h(fz1));
                return;
            }
            case 1093: {
                id.handler.r(f.h(fz1));
                return;
            }
            case 1094: {
                final String first = f.h(fz1);
                final String second = f.h(fz1);
                // The f.f field comes after both strings in the message but is passed between
                // them.
                id.handler.a(first, f.f(fz1), second);
                return;
            }
            case 1095: {
                id.handler.b(f.h(fz1), f.h(fz1), f.d(fz1));
                return;
            }
            case 1096: {
                final String name = f.h(fz1);
                final int count = f.d(fz1);
                final String[] values = new String[count];
                for (int i = 0; i < count; ++i) {
                    values[i] = f.h(fz1);
                }
                id.handler.b(name, values);
                return;
            }
            case 1097: {
                final String first = f.h(fz1);
                final String second = f.h(fz1);
                final int value1 = f.d(fz1);
                final int value2 = f.d(fz1);
                final int value3 = f.d(fz1);
                id.handler.a(first, second, value1, value2, value3);
                return;
            }
            case 1100: {
                id.handler.l(f.h(fz1), f.h(fz1));
                return;
            }
            case 1104: {
                id.handler.m(f.h(fz1), f.h(fz1));
                return;
            }
            case 1107: {
                // Fields arrive column by column. For count 2 the order is column1[0], column1[1],
                // column2[0], column2[1], column3[0], column3[1], then two ints.
                final int count = f.d(fz1);
                final String[] column1 = new String[count];
                final String[] column2 = new String[count];
                final String[] column3 = new String[count];
                final int[] column4 = new int[count];
                for (int i = 0; i < count; ++i) {
                    column1[i] = f.h(fz1);
                }
                for (int i = 0; i < count; ++i) {
                    column2[i] = f.h(fz1);
                }
                for (int i = 0; i < count; ++i) {
                    column3[i] = f.h(fz1);
                }
                for (int i = 0; i < count; ++i) {
                    column4[i] = f.d(fz1);
                }
                id.handler.a(column1, column2, column3, column4);
                return;
            }
            case 1109: {
                id.handler.s(f.h(fz1));
                return;
            }
            case 1110: {
                id.handler.B();
                return;
            }
            case 1111: {
                final String name = f.h(fz1);
                id.handler.b(name, f.b(fz1));
                return;
            }
            case 1112: {
                id.handler.d(f.h(fz1), f.h(fz1), f.h(fz1));
                return;
            }
            default:
                break;
        }
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; the private
     * constructor leaves this and the setter as the only sources.
     */
    public static id a() {
        $bdvi_a_id$iniclass();
        if (id.instance == null) {
            id.instance = new id();
        }
        return id.instance;
    }

    /**
     * Replaces the handler used by every later dispatch and forwarder.
     */
    public static void a(final cl handler) {
        $bdvi_a_id$iniclass();
        id.handler = handler;
    }

    /**
     * b, c and d forward straight to r, s and C on the handler without reading any message.
     */
    public final void b() {
        id.handler.r();
    }

    public final void c() {
        id.handler.s();
    }

    public final void d() {
        id.handler.C();
    }

    /**
     * Every static accessor runs the initializer first, so touching state also triggers
     * initialization.
     */
    public static final cl $get$bdvi_a_id$b$() {
        $bdvi_a_id$iniclass();
        return id.handler;
    }

    public static final void $set$bdvi_a_id$b$(final cl handler) {
        $bdvi_a_id$iniclass();
        id.handler = handler;
    }

    public static final id $get$bdvi_a_id$c$() {
        $bdvi_a_id$iniclass();
        return id.instance;
    }

    public static final void $set$bdvi_a_id$c$(final id instance) {
        $bdvi_a_id$iniclass();
        id.instance = instance;
    }

    public static final String $get$bdvi_a_id$a$() {
        $bdvi_a_id$iniclass();
        return id.a_3;
    }

    public static final void $set$bdvi_a_id$a$(final String value) {
        $bdvi_a_id$iniclass();
        id.a_3 = value;
    }

    /**
     * Resets only the instance; handler and a_3 keep their values.
     */
    public static void $bdvi_a_id$clinit() {
        id.instance = null;
    }

    // Runs the class initializer once; other threads wait while it is in progress.
    public static void $bdvi_a_id$iniclass() {
        try {
            // State 2 means done, so no locking is needed; a thread already running the
            // initializer returns at once, so re-entry from inside clinit cannot deadlock.
            if (id.$bdvi_a_id$state == 2) {
                return;
            }
            if (id.$bdvi_a_id$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("bdvi.a.id", -66, 0);
            synchronized (lock) {
                // Waits while another thread holds state 1; interruptions are ignored and the wait
                // resumes.
                while (id.$bdvi_a_id$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
                if (id.$bdvi_a_id$state == 2) {
                    return;
                }
                // State 3 records an earlier failure; this exception is caught below and rethrown
                // unchanged.
                if (id.$bdvi_a_id$state == 3) {
                    throw new Exception();
                }
                id.$bdvi_a_id$state = 1;
                id.$bdvi_a_id$thread = Thread.currentThread();
            }
            try {
                $bdvi_a_id$clinit();
            }
            catch (Exception ex2) {
                id.$bdvi_a_id$state = 3;
                ex2.printStackTrace();
            }
            if (id.$bdvi_a_id$state == 3) {
                // Waiters are woken before the throw so that they see state 3 and fail too.
                synchronized (lock) {
                    id.$bdvi_a_id$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                // State 2 is set under the lock, and notifyAll releases the threads blocked in the
                // wait loop.
                id.$bdvi_a_id$state = 2;
                lock.notifyAll();
            }
            a.h.$c(22, -66, 0);
            id.$bdvi_a_id$thread = null;
        }
        catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Returns all static state, initializer state included, to its starting values, so the next
     * access runs the initializer again.
     */
    public static void $bdvi_a_id$cleanup() {
        id.handler = null;
        id.instance = null;
        id.a_3 = null;
        id.$bdvi_a_id$state = 0;
        id.$bdvi_a_id$thread = null;
    }

    /**
     * The cast to an unchecked type parameter lets any Throwable, checked ones included, escape
     * without wrapping; the return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static id instance;

    private static cl handler;

    /**
     * Set by opcode 44 and exposed through its get and set pair.
     */
    public static String a_3;

    /**
     * 0 not started, 1 running, 2 done, 3 failed.
     */
    public static int $bdvi_a_id$state;

    /**
     * The thread running the initializer, or null otherwise.
     */
    public static Thread $bdvi_a_id$thread;
}
