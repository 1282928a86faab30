package you.a;

import java.util.Vector;

public final class gc extends gs
{
    private static cl client;
    private static gc instance;
    public static int $you_a_gc$state;
    public static Thread $you_a_gc$thread;
    
    private gc() {
        super();
    }
    
    @Override
    public final void a(final fz id, final int en) {
        switch (en) {
            case 1009: {
                client.p(f.h(id));
                break;
            }
            case 1017: {
                final int expL = f.d(id);
                final String aval = f.h(id);
                final String up = f.h(id);
                final byte es = id.b().a();
                final int[] vals = new int[es];
                for (int i = 0; i < es; ++i) {
                    vals[i] = f.d(id);
                }
                final int pp = f.d(id);
                final j ou = new j(aval, "", (byte)0, "", vals, (short)0, pp);
                ou.k = id.b().a();
                ou.m = f.h(id);
                ou.n = f.d(id);
                ou.l = f.d(id);
                ou.j = id.b().a();
                ou.i = id.b().a();
                ou.h = id.b().a();
                ou.o = id.b().a();
                ou.g = f.d(id);
                ou.f = f.d(id);
                gc.client.a(expL, ou, up);
                break;
            }
            case 1024: {
                a.h.out.println(new StringBuffer("ONLINE LIST SIZE ").append(id.b().b().length).toString());
                final Vector online = new Vector();
                final int count = f.d(id);
                for (int i = 0; i < count; ++i) {
                    final byte kind = id.b().a();
                    final String user = f.h(id);
                    final byte rc = id.b().a();
                    final int[] vals = new int[rc];
                    for (int k = 0; k < rc; ++k) {
                        vals[k] = f.d(id);
                    }
                    online.addElement(new ie(kind, user, vals));
                }
                gc.client.a(online);
                break;
            }
            case 1029: {
                gc.client.k(f.h(id));
                break;
            }
            default: {
                break;
            }
            case 1026: {
                a.h.out.println(new StringBuffer("FRIENDLIST=").append(id.b().b().length).toString());
                final int is = f.d(id);
                final dx fsx = new dx();
                final int fcount = f.d(id);
                final j[] fs2 = new j[fcount];
                final String[] fsub = new String[fcount];
                for (int i = 0; i < fcount; ++i) {
                    fsub[i] = f.h(id);
                    final String name = f.h(id);
                    final String stmsg = f.h(id);
                    final short dd = f.a(id);
                    final byte fks = id.b().a();
                    final String fkmsg = f.h(id);
                    final byte fkc = id.b().a();
                    final int[] fkr = new int[fkc];
                    for (int k = 0; k < fkr.length; ++k) {
                        fkr[k] = f.d(id);
                    }
                    fs2[i] = new j(name, stmsg, fks, fkmsg, fkr, dd, i);
                }
                for (int i = 0; i < fcount; ++i) {
                    fs2[i].k = id.b().a();
                    fs2[i].m = f.h(id);
                    fs2[i].n = f.d(id);
                    fs2[i].l = f.d(id);
                    fs2[i].j = id.b().a();
                    fs2[i].i = id.b().a();
                    fs2[i].h = id.b().a();
                    fs2[i].o = id.b().a();
                    fs2[i].g = f.d(id);
                    fs2[i].f = f.d(id);
                }
                for (int i = 0; i < fcount; ++i) {
                    if (fs2[i].d == 8 || fs2[i].d == 4) {
                        fsx.a(fsub[i], fs2[i]);
                    }
                }
                gc.client.a(fsx, is);
                break;
            }
            case 1010: {
                final boolean login = f.f(id);
                if (login) {
                    final String user = f.h(id);
                    final String mood = f.h(id);
                    final int stat = f.d(id);
                    final String name = f.h(id);
                    final int ranking = f.d(id);
                    gc.client.a(user, stat, name, mood, ranking);
                }
                else {
                    final String user = f.h(id);
                    gc.client.j(user);
                }
                break;
            }
            case 1022: {
                final int pic = f.d(id);
                final String mood2 = f.h(id);
                final String user2 = f.h(id);
                gc.client.b(pic, mood2, user2);
                break;
            }
            case 1020: {
                final int sid = f.d(id);
                final String name2 = f.h(id);
                gc.client.b(name2, sid);
                break;
            }
            case 1023: {
                final String user3 = f.h(id);
                final int length = f.d(id);
                final int[] all = new int[length];
                for (int i = 0; i < length; ++i) {
                    all[i] = f.d(id);
                }
                gc.client.a(user3, all);
                break;
            }
            case 1021: {
                final int data = f.d(id);
                final String user4 = f.h(id);
                final String tune = f.h(id);
                gc.client.a(data, user4, tune);
                break;
            }
        }
    }
    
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
    
    public static void $you_a_gc$clinit() {
        gc.instance = null;
    }
    
    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_gc$iniclass() {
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
    
    public static void $you_a_gc$cleanup() {
        gc.client = null;
        gc.instance = null;
        gc.$you_a_gc$state = 0;
        gc.$you_a_gc$thread = null;
    }
    
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
