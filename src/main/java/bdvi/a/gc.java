/*
 * Turns incoming packets into calls on one shared cl handler. gs.a reads the opcode and hands
 * packet and opcode to the switch in a(packet, opcode). Each case reads its fields off the packet
 * in a fixed order, builds ie or j objects from them and passes the result to a handler method
 * chosen by the opcode. The handler is static and must be set through a(cl) before packets or the
 * b, c and d callbacks arrive. Every static access first runs $bdvi_a_gc$iniclass, which sets the
 * statics up once; $bdvi_a_gc$cleanup undoes that.
 */
package bdvi.a;

import java.util.Vector;

public final class gc extends gs {

    private static gc instance = null;

    /**
     * Receiver of every decoded message and of b, c and d; static, so all instances share it.
     */
    private static cl handler;
    /**
     * Read by iniclass: 0 means not started, 1 running, 2 done and 3 failed.
     */
    public static int $bdvi_a_gc$state;
    /**
     * Thread now running clinit, so that thread can re-enter iniclass without waiting on itself.
     */
    public static Thread $bdvi_a_gc$thread;

    private gc() {
    }

    /**
     * Each case reads the packet in the order written, so moving one read shifts every later
     * field. Any exception, such as a null handler or a negative count, is swallowed by gs.a.
     * Unknown opcodes reach default and are ignored.
     */
    public final void a(final fz packet, final int opcode) {
        switch (opcode) {
            case 1024: {
                a.h.out.println("ONLINE LIST SIZE " + packet.b().b().length);
                final Vector online = new Vector<>();
                // The count comes first; each entry is a byte, a string, then a byte giving how
                // many f.d values follow, so a length byte of 3 reads three values.
                for (int count = f.d(packet), i = 0; i < count; ++i) {
                    final byte type = packet.b().a();
                    final String name = f.h(packet);
                    final int[] values = new int[packet.b().a()];
                    for (int j = 0; j < values.length; ++j) values[j] = f.d(packet);
                    online.addElement(new ie(type, name, values));
                }
                handler.a(online);
                return;
            }

            case 1009: {
                final String name = f.h(packet);
                handler.p(name);
                return;
            }

            case 1026: {
                a.h.out.println("FRIENDLIST=" + packet.b().b().length);
                // This first value goes unchanged to handler.a as its second argument; the entry
                // count follows it.
                final int total = f.d(packet);
                final dx friends = new dx();
                final int count = f.d(packet);
                final j[] entries = new j[count];
                final String[] keys = new String[count];
                for (int k = 0; k < count; ++k) {
                    keys[k] = f.h(packet);
                    final String first = f.h(packet);
                    final String second = f.h(packet);
                    final short shortValue = f.a(packet);
                    final byte status = packet.b().a();
                    final String text = f.h(packet);
                    final int[] values = new int[packet.b().a()];
                    for (int l = 0; l < values.length; ++l) values[l] = f.d(packet);
                    entries[k] = new j(first, second, status, text, values, shortValue, k);
                }
                // A second pass reads another block for each entry, so the packet holds all the
                // leading blocks first and then all the trailing blocks in the same entry order.
                for (int k = 0; k < count; ++k) {
                    entries[k].k = packet.b().a();
                    entries[k].m = f.h(packet);
                    entries[k].n = f.d(packet);
                    entries[k].l = f.d(packet);
                    entries[k].j = packet.b().a();
                    entries[k].i = packet.b().a();
                    entries[k].h = packet.b().a();
                    entries[k].o = packet.b().a();
                    entries[k].g = f.d(packet);
                    entries[k].f = f.d(packet);
                }
                // Only entries whose d is 8 or 4 go into the map: with d values 4, 2, 8, entries 0
                // and 2 are added under keys[0] and keys[2], and entry 1 is read but dropped.
                for (int k = 0; k < count; ++k) {
                    if (entries[k].d == 8 || entries[k].d == 4) {
                        friends.a(keys[k], entries[k]);
                    }
                }
                handler.a(friends, total);
                return;
            }

            case 1010: {
                final boolean flag = f.f(packet);
                final String name = f.h(packet);
                if (flag) {
                    final String first = f.h(packet);
                    final int firstValue = f.d(packet);
                    final String second = f.h(packet);
                    final int secondValue = f.d(packet);
                    // The reads come as first, firstValue, second, secondValue, while the call
                    // passes firstValue, second, first, secondValue.
                    handler.a(name, firstValue, second, first, secondValue);
                } else {
                    handler.j(name);
                }
                return;
            }

            case 1017: {
                final int value = f.d(packet);
                final String name = f.h(packet);
                final String text = f.h(packet);
                final int[] values = new int[packet.b().a()];
                for (int k = 0; k < values.length; ++k) values[k] = f.d(packet);
                // The fields this message does not send get empty strings and zeros; the last
                // constructor argument is read here, after the values.
                final j entry = new j(name, "", 0, "", values, 0, f.d(packet));
                entry.k = packet.b().a();
                entry.m = f.h(packet);
                entry.n = f.d(packet);
                entry.l = f.d(packet);
                entry.j = packet.b().a();
                entry.i = packet.b().a();
                entry.h = packet.b().a();
                entry.o = packet.b().a();
                entry.g = f.d(packet);
                entry.f = f.d(packet);
                handler.a(value, entry, text);
                return;
            }

            case 1023: {
                final String name = f.h(packet);
                // A negative count makes new int[count] throw, so the handler is not called.
                final int count = f.d(packet);
                final int[] values = new int[count];
                for (int k = 0; k < count; ++k) {
                    values[k] = f.d(packet);
                }
                handler.a(name, values);
                return;
            }

            case 1022: {
                final int value = f.d(packet);
                final String first = f.h(packet);
                final String second = f.h(packet);
                handler.b(value, first, second);
                return;
            }

            case 1021: {
                final int value = f.d(packet);
                final String first = f.h(packet);
                final String second = f.h(packet);
                handler.a(value, first, second);
                return;
            }

            case 1020: {
                final int value = f.d(packet);
                final String name = f.h(packet);
                handler.b(name, value);
                return;
            }

            case 1029: {
                final String name = f.h(packet);
                handler.k(name);
                return;
            }

            default:
                break;
        }
    }

    public static gc a() {
        $bdvi_a_gc$iniclass();
        if (gc.instance == null) {
            gc.instance = new gc();
        }
        return gc.instance;
    }

    public static void a(final cl handler) {
        $bdvi_a_gc$iniclass();
        gc.handler = handler;
    }

    /**
     * b, c and d forward to the handler's r, s and C. They are not wrapped by gs.a, so a missing
     * handler throws NullPointerException to the caller.
     */
    public final void b() {
        gc.handler.r();
    }

    public final void c() {
        gc.handler.s();
    }

    public final void d() {
        gc.handler.C();
    }

    public static final cl $get$bdvi_a_gc$a$() {
        $bdvi_a_gc$iniclass();
        return gc.handler;
    }
    
    public static final void $set$bdvi_a_gc$a$(final cl handler) {
        $bdvi_a_gc$iniclass();
        gc.handler = handler;
    }
    
    public static final gc $get$bdvi_a_gc$b$() {
        $bdvi_a_gc$iniclass();
        return gc.instance;
    }
    
    public static final void $set$bdvi_a_gc$b$(final gc instance) {
        $bdvi_a_gc$iniclass();
        gc.instance = instance;
    }
    
    public static void $bdvi_a_gc$clinit() {
        gc.instance = null;
    }
    
    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_gc$iniclass() {
        try {
            // Fast path: setup is already done, or this thread is inside clinit.
            if (gc.$bdvi_a_gc$state == 2 || gc.$bdvi_a_gc$thread == Thread.currentThread()) {
                return;
            }
            final Class clZz = a.h.$a("bdvi.a.gc", -66, 0);
            synchronized (clZz) {
                while (gc.$bdvi_a_gc$state == 1) {
                    try {
                        clZz.wait();
                    }
                    catch (InterruptedException ex) {}
                }
                if (gc.$bdvi_a_gc$state == 2) {
                    return;
                }
                if (gc.$bdvi_a_gc$state == 3) {
                    // A failed setup is not retried; this checked Exception is caught below and
                    // rethrown unchanged by rethrow$.
                    throw new Exception();
                }
                // Claiming the work under the lock lets one thread run clinit, while the others
                // stay parked in wait.
                gc.$bdvi_a_gc$state = 1;
                gc.$bdvi_a_gc$thread = Thread.currentThread();
            }
            try {
                $bdvi_a_gc$clinit();
            }
            catch (Exception e) {
                gc.$bdvi_a_gc$state = 3;
                e.printStackTrace();
            }
            if (gc.$bdvi_a_gc$state == 3) {
                synchronized (clZz) {
                    gc.$bdvi_a_gc$thread = null;
                    clZz.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (clZz) {
                gc.$bdvi_a_gc$state = 2;
                clZz.notifyAll();
            }
            a.h.$c(27, -66, 0);
            gc.$bdvi_a_gc$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Returns every static to its starting value, state 0 included, so the next access runs clinit
     * again.
     */
    public static void $bdvi_a_gc$cleanup() {
        gc.handler = null;
        gc.instance = null;
        gc.$bdvi_a_gc$state = 0;
        gc.$bdvi_a_gc$thread = null;
    }
    
    /**
     * Throws the given Throwable as it is. T is inferred as an unchecked type at the call, so
     * checked exceptions pass without a throws clause. The return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
