/*
 * Turns incoming messages, each tagged with an int type, into calls on a single static cl handler.
 * a(fz, int) runs a sequence of f.h and f.d calls on the data for each type and forwards selected
 * results to handler methods; type codes it does not list are ignored. The handler is shared by
 * every dd and must be set with a(cl) before any message or b/c call, or those calls throw
 * NullPointerException. a() hands out one lazily made instance, and all static access first passes
 * through $bdvi_a_dd$iniclass.
 */
package bdvi.a;

public final class dd extends gs
{
    private static cl handler;
    private static dd instance;
    public static int $bdvi_a_dd$state;
    public static Thread $bdvi_a_dd$thread;
    
    /**
     * The constructor only makes sure the static setup has run.
     */
    public dd() 
    { $bdvi_a_dd$iniclass(); }

    public final void b()
    { handler.r(); }

    public final void c()
    { handler.s(); }
    
    public final void d()
    {  }

    protected final void a(final fz data, final int type)
    {
        switch(type)
        {
            case -5:
                handler.A();
                break;

            // The call order must stay: the value kept as third is the result of the third call,
            // so dropping a discarded call changes which result is kept.
            case 0x03:
                {
                    final String first = f.h(data);
                    f.h(data);
                    final String third = f.h(data);

                    handler.c(first, third);
                } break;

            case 0x05: {
                    final String cardid = f.h(data);
                    final int value = f.d(data);
                    final String text = f.h(data);

                    f.h(data);
                    f.h(data);
                    f.h(data);

                    // One message gives two handler calls for the same card, first with the int
                    // value and then with the text, both with 2 as last argument.
                    handler.a(cardid, value, 2);
                    handler.a(cardid, text, 2);
                } break;

            case 0x1B:
                {
                    final String name = f.h(data);
                    f.h(data);
                    
                    handler.l(name);
                } break;

            case 0x20:
                {
                    final String login = f.h(data);
                    f.h(data);
                    final String progress = f.h(data);
                    f.h(data);
                    
                    handler.a(login, progress);
                } break;
                
            // Builds a dx of js areas, each holding j rooms, with counts taken from f.d; a count
            // of zero or less gives an empty area list or empty room list. Example: 2 areas
            // holding 3 rooms and 1 room make 2 + 4 area-level calls and 24 room-level calls.
            case 0x06:
                {
                    final dx areas = new dx();

                    final int area_num = f.d(data);
                    for (int area_count = 0; area_count < area_num; ++area_count)
                    {
                        final String area_name = f.h(data);
                        final js area = new js(area_name);

                        final int rooms_num = f.d(data);
                        for (int rooms_count = 0; rooms_count < rooms_num; ++rooms_count)
                        {
                            final String vtroom_name    = f.h(data);
                            final int binded            = f.d(data);
                            final String access_mode    = f.h(data);
                            f.h(data);
                            final String mgr_uinfo      = f.h(data);
                            f.h(data);
                            // Each room gets an empty int array and zeros for the last two
                            // arguments.
                            area.a(new j(vtroom_name, mgr_uinfo, binded, access_mode, new int[0], 0, 0));
                        }
                        areas.a(area);
                    }
                    handler.b(areas);
                }
                break;

            case 0x22: {
                    final int roomId = f.d(data);
                    // Only -1 and -2 reach the handler; any other room id is ignored.
                    if (roomId == -1) {
                        handler.v();
                    } else if (roomId == -2) {
                        handler.u();
                    }
                }
                break;
                
            case 0x38:
                {
                    handler.a(f.d(data));
                }
                break;
                
            case 0x4D:
                {
                    final String content = f.h(data);
                    f.h(data);
                    f.h(data);
                    handler.q(content);
                }
                break;
                
            // Type 0x37 is listed but, like any unlisted type, does nothing.
            case 0x37:  break;
        }
    }
    
    /**
     * Sets the handler for every dd, since it is static.
     */
    public static void a(final cl act) {
        $bdvi_a_dd$iniclass();
        handler = act;
    }
    
    /**
     * Creates the instance on first call and returns the same one afterwards; the check is not
     * locked.
     */
    public static dd a() {
        $bdvi_a_dd$iniclass();
        if(instance == null)
            instance = new dd();
        return instance;
    }

    public static final dd $get$bdvi_a_dd$a$() {
        $bdvi_a_dd$iniclass();
        return instance;
    }

    public static final void $set$bdvi_a_dd$a$(dd value) {
        $bdvi_a_dd$iniclass();
        instance = value;
    }

    public static final cl $get$bdvi_a_dd$b$() {
        $bdvi_a_dd$iniclass();
        return handler;
    }

    public static final void $set$bdvi_a_dd$b$(cl value) {
        $bdvi_a_dd$iniclass();
        handler = value;
    }

    public static void $bdvi_a_dd$clinit() {
        instance = null;
    }

    public static void $bdvi_a_dd$iniclass() {
        try {
            if ($bdvi_a_dd$state == 2) {
                return;
            }
            if ($bdvi_a_dd$thread == Thread.currentThread()) {
                return;
            }
            // Unlike ct, the waiting, the state checks and the claim of state 1 all happen under
            // the lock.
            Class lock = a.h.$a("bdvi.a.dd", -66, 0);
            synchronized (lock) {
                while ($bdvi_a_dd$state == 1) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {}
                }
                if ($bdvi_a_dd$state == 2) {
                    return;
                }
                if ($bdvi_a_dd$state == 3) {
                    throw new Exception();
                }
                $bdvi_a_dd$state = 1;
                $bdvi_a_dd$thread = Thread.currentThread();
            }
            try {
                $bdvi_a_dd$clinit();
            } catch (Exception e) {
                $bdvi_a_dd$state = 3;
                e.printStackTrace();
            }
            if ($bdvi_a_dd$state == 3) {
                synchronized (lock) {
                    $bdvi_a_dd$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                $bdvi_a_dd$state = 2;
                lock.notifyAll();
            }
            a.h.$c(12, -66, 0);
            $bdvi_a_dd$thread = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Clears the instance, handler and setup state, so the next access sets up again and needs a
     * new handler.
     */
    public static void $bdvi_a_dd$cleanup() {
        instance = null;
        handler = null;
        $bdvi_a_dd$state = 0;
        $bdvi_a_dd$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
