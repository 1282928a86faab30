/*
 * Serves as the application entry point and as a static store of settings. The constructor readies
 * class state, creates the ct controller and publishes itself in b. startApp shows ct's screen and
 * destroyApp clears ct's flag. Settings live in record stores named "vt" plus a key, each holding
 * its value as record 1. The typed setters and getters for the ID and password strings, the
 * language byte and the port list all go through the two byte-array helpers. Every static entry
 * point first calls $you_a_ViTalk$iniclass so class state is ready before use.
 */
package you.a;

import javax.microedition.rms.RecordStore;

public class ViTalk extends a.t {

    static ct controller;
    public static ViTalk b;
    /**
     * Initialisation state: 0 not started, 1 running on $you_a_ViTalk$thread, 2 done, 3 failed;
     * $you_a_ViTalk$cleanup sets it back to 0.
     */
    public static int $you_a_ViTalk$state;
    /**
     * Thread now running $you_a_ViTalk$iniclass, so a nested call from that same thread returns at
     * once instead of waiting on itself.
     */
    public static Thread $you_a_ViTalk$thread;


    /**
     * After construction, $get$you_a_ViTalk$b$ returns this instance and $get$you_a_ViTalk$a$
     * returns the new ct.
     */
    public ViTalk() {
        super(-32, 0);
        $you_a_ViTalk$iniclass();
        controller = new ct();
        b = this;
    }

    /**
     * The unconditional flag is ignored; shutdown only sets ct's static b to false.
     */
    protected void destroyApp(boolean unconditional) {
        ct.$set$you_a_ct$b$(false);
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        // Shows whatever ct's static a holds, so ct must have set it by the time the app starts.
        a.g.$a(this).setCurrent(ct.$get$you_a_ct$a$());
    }

    /**
     * Shows a sending notice through bs, then runs dk on a new thread and returns at once; dk
     * receives the message before the address, and d_yes and d_no are passed on unchanged.
     */
    public static void a(String addr, String msg, go d_yes, go d_no) {
        $you_a_ViTalk$iniclass();
        bs.e().a("Sending SMS", null, null, null);
        new Thread(new dk(msg, addr, d_yes, d_no)).start();
    }


    /**
     * Opens store "vt"+name without creating it and returns record 1, so a("lang") reads record 1
     * of vtlang. A missing store or record, or any other exception, yields null, and the finally
     * block closes the store before the value is returned.
     */
    public static byte[] a(String name) {
        $you_a_ViTalk$iniclass();
        try {
            RecordStore store = a.h.$a("vt" + name, false, -32, 0);
            try {
                return store.getRecord(1);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Creates store "vt"+name if needed; an existing store gets record 1 overwritten, an empty one
     * gets its first record, which a new store numbers 1, so a(String) reads it back. Exceptions,
     * including a NullPointerException from a null data array, are caught and ignored.
     */
    public static void a(String name, byte data[]) {
        $you_a_ViTalk$iniclass();
        try {
            RecordStore store = a.h.$a("vt" + name, true, -32, 0);
            try {
                if (store.getNumRecords() > 0) {
                    store.setRecord(1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Stores the string's bytes in the platform default encoding, here under store vtViskyPW; the
     * three setters below differ only in their key.
     */
    public static void b(String pass) {
        $you_a_ViTalk$iniclass();
        a("ViskyPW", pass.getBytes());
    }


    public static void c(String id) {
        $you_a_ViTalk$iniclass();
        a("YahooID", id.getBytes());
    }


    public static void d(String pass) {
        $you_a_ViTalk$iniclass();
        a("YahooPW", pass.getBytes());
    }


    public static void e(String vid) {
        $you_a_ViTalk$iniclass();
        a("ViskyID", vid.getBytes());
    }


    /**
     * Keeps only the low 8 bits: 300 is stored as 44, and -1 as byte 0xFF.
     */
    public static void a(int val) {
        $you_a_ViTalk$iniclass();
        byte data[] = new byte[1];
        data[0] = (byte) val;
        a("lang", data);
    }


    /**
     * Returns the port count from the first byte of nIP, or -1 when no nIP record can be read; the
     * byte is signed, so a stored 200 comes back as -56.
     */
    public static int a() {
        $you_a_ViTalk$iniclass();
        byte data[] = a("nIP");
        if (data == null)
            return -1;
        return data[0];
    }


    /**
     * Reads _Port0 to _Port(n-1) for the count n from a(); a missing or negative count gives an
     * empty array, and a record that is not a decimal integer makes parseInt throw
     * NumberFormatException.
     */
    public static int[] b() {
        $you_a_ViTalk$iniclass();
        int nip = a();
        if (nip < 0)
            return new int[0];
        int p[] = new int[nip];
        for (int i = 0; i < nip; i++) {
            byte record[] = a("_Port" + i);
            // A missing "_Portn" record leaves port 0, which no server answers.
            if (record != null)
                p[i] = Integer.parseInt(new String(record));
        }
        return p;
    }


    /**
     * Writes each port as its decimal string, so {5050, 80} puts "5050" in vt_Port0 and "80" in
     * vt_Port1; nIP is not written, so b() reads only as many as that record says.
     */
    public static void a(int p[]) {
        $you_a_ViTalk$iniclass();
        for (int i = 0; i < p.length; i++) {
            String s = "" + p[i];
            a("_Port" + i, s.getBytes());
        }
    }


    /**
     * These accessors initialise the class before reading or writing the static field.
     */
    public static final ct $get$you_a_ViTalk$a$() {
        $you_a_ViTalk$iniclass();
        return controller;
    }


    public static final void $set$you_a_ViTalk$a$(ct controller) {
        $you_a_ViTalk$iniclass();
        ViTalk.controller = controller;
    }


    public static final ViTalk $get$you_a_ViTalk$b$() {
        $you_a_ViTalk$iniclass();
        return b;
    }


    public static final void $set$you_a_ViTalk$b$(ViTalk instance) {
        $you_a_ViTalk$iniclass();
        ViTalk.b = instance;
    }

    // Marks the class as initialised once, waiting while another thread is doing it.
    public static void $you_a_ViTalk$iniclass() {
        try {
            // Fast path once initialisation has finished.
            if ($you_a_ViTalk$state == 2) {
                return;
            }
            // A call nested inside this thread's own initialisation returns at once instead of
            // waiting for itself.
            if ($you_a_ViTalk$thread == Thread.currentThread()) {
                return;
            }
            Class classLock = a.h.$a("you.a.ViTalk", -32, 0);
            synchronized (classLock) {
                // A thread that finds state 1 waits here, re-checking after each wake-up;
                // interrupts are swallowed.
                while ($you_a_ViTalk$state == 1) {
                    try {
                        classLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            if ($you_a_ViTalk$state == 2) {
                return;
            }
            // A failed earlier attempt makes every later call throw; the checked Exception escapes
            // through rethrow$ unwrapped.
            if ($you_a_ViTalk$state == 3) {
                throw new Exception();
            }
            // This thread claims initialisation; state and thread are set outside the lock.
            $you_a_ViTalk$state = 1;
            $you_a_ViTalk$thread = Thread.currentThread();
            if ($you_a_ViTalk$state == 3) {
                synchronized (classLock) {
                    $you_a_ViTalk$thread = null;
                    classLock.notifyAll();
                }
                throw new RuntimeException();
            }
            // State 2 is published under the lock so waiting threads wake and take the fast path.
            synchronized (classLock) {
                $you_a_ViTalk$state = 2;
                classLock.notifyAll();
            }
            a.h.$c(9, -32, 0);
            $you_a_ViTalk$thread = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resets every static so the next iniclass call starts over from state 0.
     */
    public static void $you_a_ViTalk$cleanup() {
        controller = null;
        b = null;
        $you_a_ViTalk$state = 0;
        $you_a_ViTalk$thread = null;
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is unchecked, so checked exceptions
     * leave methods that do not declare them. The RuntimeException return type lets callers write
     * throw rethrow$(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
