/*
 * Decodes server messages by opcode and forwards the decoded fields to one static cl, which is set
 * through a(cl) or $set$you_a_gc$a$; a() builds the single gc instance lazily. gs.a(packet)
 * supplies the opcode and calls a(packet, opcode), which reads fields from the packet in sequence:
 * strings through f.h, ints through f.d, shorts through f.a, booleans through f.f and bytes
 * through packet.b().a(). These calls must stay in the sender's order. Because gs.a swallows
 * exceptions, a missing client or a malformed packet makes that packet drop silently.
 */
package you.a;

import java.util.Vector;

public final class gc extends gs
{
    /**
     * Shared by every handler method and by all instances. It must be set before packets arrive;
     * otherwise each call on it throws NullPointerException inside the swallowing wrapper.
     */
    private static cl client;
    /**
     * Created on the first a() call; clinit and cleanup reset it to null.
     */
    private static gc instance;
    public static int $you_a_gc$state;
    public static Thread $you_a_gc$thread;
    
    private gc() {
        super();
    }
    
    @Override
    public final void a(final fz packet, final int opcode) {
        switch (opcode) {
            case 1009: {
                client.p(f.h(packet));
                break;
            }
            case 1017: {
                final int value = f.d(packet);
                final String name = f.h(packet);
                final String text = f.h(packet);
                final byte count = packet.b().a();
                // count is a signed byte, so a value of 0x80 or more gives a negative array size,
                // and gs.a's catch drops the packet.
                final int[] values = new int[count];
                for (int i = 0; i < count; ++i) {
                    values[i] = f.d(packet);
                }
                // The int read here becomes the last constructor argument. The remaining j fields
                // follow in the fixed order k, m, n, l, j, i, h, o, g, f, which is the same
                // trailer that opcode 1026 reads.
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
                gc.client.a(value, entry, text);
                break;
            }
            case 1024: {
                a.h.out.println(new StringBuffer("ONLINE LIST SIZE ").append(packet.b().b().length).toString());
                final Vector online = new Vector();
                final int count = f.d(packet);
                for (int i = 0; i < count; ++i) {
                    // Each entry is a byte, a string, a byte count rc and then rc ints, which
                    // together build one ie.
                    final byte kind = packet.b().a();
                    final String user = f.h(packet);
                    final byte rc = packet.b().a();
                    final int[] values = new int[rc];
                    for (int k = 0; k < rc; ++k) {
                        values[k] = f.d(packet);
                    }
                    online.addElement(new ie(kind, user, values));
                }
                gc.client.a(online);
                break;
            }
            case 1029: {
                gc.client.k(f.h(packet));
                break;
            }
            // Unknown opcodes are ignored. Placing default here has no effect on the other cases
            // because every case ends with break.
            default: {
                break;
            }
            case 1026: {
                a.h.out.println(new StringBuffer("FRIENDLIST=").append(packet.b().b().length).toString());
                // Layout: total, entry count, then all base records, then all trailer blocks in
                // the same order. Only entries whose d is 8 or 4 reach the dx.
                final int total = f.d(packet);
                final dx fsx = new dx();
                final int fcount = f.d(packet);
                final j[] fs2 = new j[fcount];
                final String[] fsub = new String[fcount];
                for (int i = 0; i < fcount; ++i) {
                    fsub[i] = f.h(packet);
                    final String name = f.h(packet);
                    final String stmsg = f.h(packet);
                    final short dd = f.a(packet);
                    final byte fks = packet.b().a();
                    final String fkmsg = f.h(packet);
                    final byte fkc = packet.b().a();
                    final int[] fkr = new int[fkc];
                    for (int k = 0; k < fkr.length; ++k) {
                        fkr[k] = f.d(packet);
                    }
                    // The loop index is the last constructor argument, so each j records its
                    // position in the packet.
                    fs2[i] = new j(name, stmsg, fks, fkmsg, fkr, dd, i);
                }
                // Trailers come only after every base record, so this loop cannot be merged into
                // the one above.
                for (int i = 0; i < fcount; ++i) {
                    fs2[i].k = packet.b().a();
                    fs2[i].m = f.h(packet);
                    fs2[i].n = f.d(packet);
                    fs2[i].l = f.d(packet);
                    fs2[i].j = packet.b().a();
                    fs2[i].i = packet.b().a();
                    fs2[i].h = packet.b().a();
                    fs2[i].o = packet.b().a();
                    fs2[i].g = f.d(packet);
                    fs2[i].f = f.d(packet);
                }
                for (int i = 0; i < fcount; ++i) {
                    // Example: with three entries whose d values are 8, 1 and 4, entries 0 and 2
                    // are added under fsub[0] and fsub[2].
                    if (fs2[i].d == 8 || fs2[i].d == 4) {
                        fsx.a(fsub[i], fs2[i]);
                    }
                }
                gc.client.a(fsx, total);
                break;
            }
            case 1010: {
                // A true flag is followed by user, mood, stat, name and ranking; a false flag by
                // the user alone. The client call takes stat before name and mood, which differs
                // from the read order.
                final boolean login = f.f(packet);
                if (login) {
                    final String user = f.h(packet);
                    final String mood = f.h(packet);
                    final int stat = f.d(packet);
                    final String name = f.h(packet);
                    final int ranking = f.d(packet);
                    gc.client.a(user, stat, name, mood, ranking);
                }
                else {
                    final String user = f.h(packet);
                    gc.client.j(user);
                }
                break;
            }
            case 1022: {
                final int pic = f.d(packet);
                final String mood2 = f.h(packet);
                final String user2 = f.h(packet);
                gc.client.b(pic, mood2, user2);
                break;
            }
            case 1020: {
                // sid is read first but passed second.
                final int sid = f.d(packet);
                final String name2 = f.h(packet);
                gc.client.b(name2, sid);
                break;
            }
            case 1023: {
                final String user3 = f.h(packet);
                // A negative length throws NegativeArraySizeException, and the packet is dropped.
                final int length = f.d(packet);
                final int[] all = new int[length];
                for (int i = 0; i < length; ++i) {
                    all[i] = f.d(packet);
                }
                gc.client.a(user3, all);
                break;
            }
            case 1021: {
                final int data = f.d(packet);
                final String user4 = f.h(packet);
                final String tune = f.h(packet);
                gc.client.a(data, user4, tune);
                break;
            }
        }
    }
    
    /**
     * Returns the stored instance. A replacement set through $set$you_a_gc$b$ is returned from
     * then on, and storing null makes the next call build a new instance.
     */
    public static gc a() {
        $you_a_gc$iniclass();
        if (gc.instance == null) {
            gc.instance = new gc();
        }
        return gc.instance;
    }
    
    public static void a(final cl client) {
        $you_a_gc$iniclass();
        gc.client = client;
    }
    
    /**
     * b, c and d forward to the client's r, s and C. When a gc is the last handler eh looked up,
     * eh's reader calls its c() after the loop ends.
     */
    @Override
    public final void b() {
        gc.client.r();
    }
    
    @Override
    public final void c() {
        gc.client.s();
    }
    
    @Override
    public final void d() {
        gc.client.C();
    }
    
    public static final cl $get$you_a_gc$a$() {
        $you_a_gc$iniclass();
        return gc.client;
    }
    
    public static final void $set$you_a_gc$a$(final cl client) {
        $you_a_gc$iniclass();
        gc.client = client;
    }
    
    public static final gc $get$you_a_gc$b$() {
        $you_a_gc$iniclass();
        return gc.instance;
    }
    
    public static final void $set$you_a_gc$b$(final gc instance) {
        $you_a_gc$iniclass();
        gc.instance = instance;
    }
    
    /**
     * Resets only the instance. The client survives reinitialisation and is cleared only by
     * cleanup.
     */
    public static void $you_a_gc$clinit() {
        gc.instance = null;
    }
    
    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_gc$iniclass() {
        // Follows the same lazy-initialisation steps as in ea, using the monitor for you.a.gc. A
        // failed attempt makes every later call throw until cleanup resets state.
        try {
            if (gc.$you_a_gc$state == 2 || gc.$you_a_gc$thread == Thread.currentThread()) {
                return;
            }
            final Class clZz = a.h.$a("you.a.gc", -32, 0);
            synchronized (clZz) {
                while (gc.$you_a_gc$state == 1) {
                    try {
                        clZz.wait();
                    }
                    catch (InterruptedException ex) {}
                }
                if (gc.$you_a_gc$state == 2) {
                    return;
                }
                if (gc.$you_a_gc$state == 3) {
                    throw new Exception();
                }
                gc.$you_a_gc$state = 1;
                gc.$you_a_gc$thread = Thread.currentThread();
            }
            try {
                $you_a_gc$clinit();
            }
            catch (Exception e) {
                gc.$you_a_gc$state = 3;
                e.printStackTrace();
            }
            if (gc.$you_a_gc$state == 3) {
                synchronized (clZz) {
                    gc.$you_a_gc$thread = null;
                    clZz.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (clZz) {
                gc.$you_a_gc$state = 2;
                clZz.notifyAll();
            }
            a.h.$c(29, -32, 0);
            gc.$you_a_gc$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Clears both fields and the state, so the next access reruns clinit and a client must be
     * installed again.
     */
    public static void $you_a_gc$cleanup() {
        gc.client = null;
        gc.instance = null;
        gc.$you_a_gc$state = 0;
        gc.$you_a_gc$thread = null;
    }
    
    /**
     * Throws its argument unchanged, letting checked exceptions pass without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
