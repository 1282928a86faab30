/*
 * Dispatches incoming fz packets by an int command. Each case either calls methods on the packet
 * and forwards the results to the single static cl handler, stores them in a static field or in
 * dg, or ignores the packet. id is a singleton obtained from a(). The handler must be installed
 * through a(cl) or its setter before a(fz, int), b, c or d run, because they dereference it
 * directly. Static fields are guarded by the same lazy-initialisation cycle as in ha.
 */
package you.a;

import java.util.Vector;

public final class id extends gs
{
    /**
     * Receives every forwarded field; it is null until a(cl) or the setter runs, and clinit does
     * not reset it.
     */
    private static cl handler;
    private static id instance;
    /**
     * Set only by command 44; its value is never forwarded to the handler.
     */
    public static String a_3;
    public static int $you_a_id$state;
    public static Thread $you_a_id$thread;
    
    private id() {
    }
    
    /**
     * Java evaluates arguments left to right, so in a call such as handler.m(f.h(packet),
     * f.h(packet)) the first f.h result becomes the first argument. Commands with no case fall to
     * default and return without touching the packet.
     */
    public final void a(final fz packet, final int command) {
        switch (command) {
            case -6: {
                // Hosts and ports come interleaved: with count 2 the calls run h, d, h, d, filling
                // hosts[0], ports[0], hosts[1], ports[1].
                final int count = f.d(packet);
                final String[] hosts = new String[count];
                final int[] ports = new int[count];
                for (int i = 0; i < count; ++i) {
                    hosts[i] = f.h(packet);
                    ports[i] = f.d(packet);
                    a.h.out.println(new StringBuffer("IPs[i] = ").append(hosts[i]).toString());
                    a.h.out.println(new StringBuffer("ports[i] = ").append(ports[i]).toString());
                }
                id.handler.a(hosts, ports);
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
            case 39: {
                final String name = f.h(packet);
                // The int read after the name selects the action. 0 forwards the name with the
                // fixed values 0, null, 20L, 20L, null; 1 calls handler.i; any other value is
                // ignored.
                switch (f.d(packet)) {
                    case 0: {
                        id.handler.a(0, name, null, 20L, 20L, null);
                        return;
                    }
                    case 1: {
                        id.handler.i(name);
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            case 1110: {
                id.handler.B();
                return;
            }
            case 249: {
                id.handler.c(f.h(packet), f.d(packet));
                return;
            }
            case 247: {
                id.handler.v(f.h(packet));
                return;
            }
            case 246: {
                id.handler.t(f.h(packet));
                return;
            }
            case 248: {
                id.handler.u(f.h(packet));
                return;
            }
            case 1104: {
                id.handler.m(f.h(packet), f.h(packet));
                return;
            }
            case 49: {
                // Twelve calls are made on the packet, but only name (the first) and value (the
                // sixth) reach the handler; the other results are discarded.
                final String name = f.h(packet);
                f.d(packet);
                packet.b().a();
                f.h(packet);
                f.d(packet);
                final int value = f.d(packet);
                packet.b().a();
                packet.b().a();
                packet.b().a();
                packet.b().a();
                f.d(packet);
                f.d(packet);
                id.handler.a(name, value);
                return;
            }
            case 63: {
                final int count = f.d(packet);
                final Vector names = new Vector();
                for (int j = 0; j < count; ++j) {
                    names.addElement(f.h(packet));
                }
                id.handler.b(names);
                return;
            }
            // Commands 117 and 56 share one layout. Each of count entries is read as type, name,
            // data, two f.e results that are discarded, two longs and text. The longs go to the
            // handler in reverse read order, second before first.
            case 117:
            case 56: {
                final int count = f.d(packet);
                for (int k = 0; k < count; ++k) {
                    final int type = f.d(packet);
                    final String name = f.h(packet);
                    final byte[] data = f.b(packet);
                    f.e(packet);
                    f.e(packet);
                    final long first = f.c(packet);
                    final long second = f.c(packet);
                    final String text = f.h(packet);
                    id.handler.a(type, name, data, second, first, text);
                }
                return;
            }
            case 116: {
                // Commands 116 and 121 differ only in the logged label; both pass the array from
                // f.b to handler.a(byte[]).
                a.h.out.println(new StringBuffer("CUSTOMPAGE1 SIZE ").append(packet.b().b().length).toString());
                id.handler.a(f.b(packet));
                return;
            }
            case 27: {
                // Two strings are read, but only the first is forwarded.
                final String name = f.h(packet);
                f.h(packet);
                id.handler.m(name);
                return;
            }
            case 120: {
                id.handler.a(f.d(packet), f.b(packet));
                return;
            }
            case 121: {
                a.h.out.println(new StringBuffer("CUSTOMPAGE2 SIZE ").append(packet.b().b().length).toString());
                id.handler.a(f.b(packet));
                return;
            }
            case 9: {
                // Each of count entries is three strings, passed to handler.a in read order.
                final int count = f.d(packet);
                for (int l = 0; l < count; ++l) {
                    id.handler.a(f.h(packet), f.h(packet), f.h(packet));
                }
                return;
            }
            case 243: {
                id.handler.a(f.h(packet), f.d(packet), f.h(packet));
                return;
            }
            case 244: {
                id.handler.b(f.f(packet), f.h(packet));
                return;
            }
            case 245: {
                id.handler.a(f.b(packet), f.h(packet));
                return;
            }
            case 8: {
                // Commands 8 and 15 both pass a literal 1 as the third argument; they differ in
                // whether the second value comes from f.h or f.d.
                id.handler.a(f.h(packet), f.h(packet), 1);
                return;
            }
            case 15: {
                id.handler.a(f.h(packet), f.d(packet), 1);
                return;
            }
            case 1097: {
                final String first = f.h(packet);
                final String second = f.h(packet);
                final int x = f.d(packet);
                final int y = f.d(packet);
                final int z = f.d(packet);
                id.handler.a(first, second, x, y, z);
                return;
            }
            case 1100: {
                id.handler.l(f.h(packet), f.h(packet));
                return;
            }
            case 1107: {
                // Fields are grouped by column, not by entry: with count 2 the read order is
                // first[0], first[1], second[0], second[1], third[0], third[1], values[0],
                // values[1].
                final int count = f.d(packet);
                final String[] first = new String[count];
                final String[] second = new String[count];
                final String[] third = new String[count];
                final int[] values = new int[count];
                for (int i = 0; i < count; ++i) {
                    first[i] = f.h(packet);
                }
                for (int i = 0; i < count; ++i) {
                    second[i] = f.h(packet);
                }
                for (int i = 0; i < count; ++i) {
                    third[i] = f.h(packet);
                }
                for (int i = 0; i < count; ++i) {
                    values[i] = f.d(packet);
                }
                id.handler.a(first, second, third, values);
                return;
            }
            case 269: {
                id.handler.o(f.h(packet));
                return;
            }
            case 1112: {
                id.handler.d(f.h(packet), f.h(packet), f.h(packet));
                return;
            }
            case 1096: {
                // A name followed by count strings; with count 0 the handler receives an empty
                // array.
                final String name = f.h(packet);
                final int count = f.d(packet);
                final String[] items = new String[count];
                for (int i = 0; i < count; ++i) {
                    items[i] = f.h(packet);
                }
                id.handler.b(name, items);
                return;
            }
            case 1109: {
                id.handler.s(f.h(packet));
                return;
            }
            case 1111: {
                final String name = f.h(packet);
                final byte[] data = f.b(packet);
                id.handler.b(name, data);
                return;
            }
            case 1093: {
                id.handler.r(f.h(packet));
                return;
            }
            case 1091: {
                final String first = f.h(packet);
                final String second = f.h(packet);
                id.handler.k(first, second);
                return;
            }
            case 1094: {
                final String first = f.h(packet);
                final String second = f.h(packet);
                // The flag is read last but passed as the middle argument.
                final boolean flag = f.f(packet);
                id.handler.a(first, flag, second);
                return;
            }
            case 1095: {
                id.handler.b(f.h(packet), f.h(packet), f.d(packet));
                return;
            }
            case 45: {
                id.handler.i(f.h(packet), f.h(packet));
                return;
            }
            case 37: {
                final String first = f.h(packet);
                final String second = f.h(packet);
                id.handler.h(first, second);
                return;
            }
            // Commands 55 and 6 are accepted and ignored without reading anything from the packet.
            case 55: {
                return;
            }
            case 6: {
                return;
            }
            case 3: {
                // Three strings are read; the middle one is dropped.
                final String first = f.h(packet);
                f.h(packet);
                final String second = f.h(packet);
                id.handler.b(first, second);
                return;
            }
            case 113: {
                final int count = f.d(packet);
                // Replaces dg's static array with a new one of length count, then fills it through
                // dg's getter one element at a time; count 0 leaves an empty array.
                dg.$set$you_a_dg$a$(new String[count]);
                for (int i = 0; i < count; ++i) {
                    dg.$get$you_a_dg$a$()[i] = f.h(packet);
                }
                return;
            }
            case 44: {
                id.a_3 = f.h(packet);
                return;
            }
            case 64: {
                id.handler.c(f.f(packet));
                return;
            }
            default: {
            }
        }
    }
    
    /**
     * Creates the instance on the first call. After a cleanup the field is null again, so the next
     * call creates a new one.
     */
    public static id a() {
        $you_a_id$iniclass();
        if (id.instance == null) {
            id.instance = new id();
        }
        return id.instance;
    }
    
    /**
     * Same effect as $set$you_a_id$b$. Every forwarding case in a(fz, int) dereferences handler,
     * so this must run first.
     */
    public static void a(final cl handler) {
        $you_a_id$iniclass();
        id.handler = handler;
    }
    
    /**
     * b, c and d forward straight to the handler's r, s and C without calling iniclass, so they
     * depend on a handler already being set.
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
    
    public static final cl $get$you_a_id$b$() {
        $you_a_id$iniclass();
        return id.handler;
    }
    
    public static final void $set$you_a_id$b$(final cl handler) {
        $you_a_id$iniclass();
        id.handler = handler;
    }
    
    public static final id $get$you_a_id$c$() {
        $you_a_id$iniclass();
        return id.instance;
    }
    
    public static final void $set$you_a_id$c$(final id instance) {
        $you_a_id$iniclass();
        id.instance = instance;
    }
    
    public static final String $get$you_a_id$a$() {
        $you_a_id$iniclass();
        return id.a_3;
    }
    
    public static final void $set$you_a_id$a$(final String value) {
        $you_a_id$iniclass();
        id.a_3 = value;
    }
    
    /**
     * Only instance is reset here; handler and a_3 keep whatever values they held.
     */
    public static void $you_a_id$clinit() {
        id.instance = null;
    }
    
    // Lazy static initialisation: state 0 = not started, 1 = running, 2 = done, 3 = failed.
    public static void $you_a_id$iniclass() {
        // Same state cycle as in ha. State 2 returns at once and the initialising thread re-enters
        // freely. Other threads wait on the Class monitor, and a failure leaves state 3 so later
        // calls throw.
        try {
            if (id.$you_a_id$state == 2) {
                return;
            }
            if (id.$you_a_id$thread == Thread.currentThread()) {
                return;
            }
            final Class clazz = a.h.$a("you.a.id", -32, 0);
            synchronized (clazz) {
                while (id.$you_a_id$state == 1) {
                    try {
                        clazz.wait();
                    }
                    catch (InterruptedException ex) {}
                }
                if (id.$you_a_id$state == 2) {
                    return;
                }
                if (id.$you_a_id$state == 3) {
                    throw new Exception();
                }
                id.$you_a_id$state = 1;
                id.$you_a_id$thread = Thread.currentThread();
            }
            try {
                $you_a_id$clinit();
            }
            catch (Exception ex2) {
                id.$you_a_id$state = 3;
                ex2.printStackTrace();
            }
            if (id.$you_a_id$state == 3) {
                synchronized (clazz) {
                    id.$you_a_id$thread = null;
                    clazz.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (clazz) {
                id.$you_a_id$state = 2;
                clazz.notifyAll();
            }
            a.h.$c(23, -32, 0);
            id.$you_a_id$thread = null;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Back to state 0 with every field null; the next static access runs clinit again, and a
     * handler must then be set anew.
     */
    public static void $you_a_id$cleanup() {
        id.handler = null;
        id.instance = null;
        id.a_3 = null;
        id.$you_a_id$state = 0;
        id.$you_a_id$thread = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
