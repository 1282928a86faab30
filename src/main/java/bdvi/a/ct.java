/*
 * Full-screen canvas that runs the application's frame loop and gathers its key and pointer input.
 * The constructor registers handlers with gt, gives each bs.e() as listener, picks a server pair
 * and starts a thread on run, which ticks either dl or bs.e() by the mode in h_2 and then
 * repaints, about every 35 ms. Key events land in shared static arrays: keyPressed latches a press
 * until c() clears it, while keyHeld follows the key up and down. Every static entry point first
 * calls $bdvi_a_ct$iniclass, which fills those arrays once; $bdvi_a_ct$cleanup resets all of it.
 */
package bdvi.a;

import javax.microedition.lcdui.Graphics;

public final class ct extends a.e implements Runnable {
    /**
     * The single live canvas, set by the constructor; a() and the accessors read it, so they need
     * the constructor to have run first.
     */
    public static ct a_3;
    public static int $bdvi_a_ct$state;
    public static Thread $bdvi_a_ct$thread;
    
    /**
     * Makes a_3 current on the object from a.g.$a and re-applies full-screen mode; with no canvas
     * built yet a_3 is null and this throws.
     */
    public static void a() {
        $bdvi_a_ct$iniclass();
        a.g.$a(ViTalk.$get$bdvi_a_ViTalk$b$()).setCurrent(a_3);
        a_3.setFullScreenMode(true);
    }
    
    public ct() {
        $bdvi_a_ct$iniclass();
        System.gc();
        // A missing "lang" record gives gv the value -1; otherwise gv gets the record's first
        // byte.
        byte[] data = ViTalk.read("lang");
        gv.$set$bdvi_a_gv$a$(data == null? -1 : data[0]);
        setFullScreenMode(true);
        a_3 = this;
        // When FIRE reports key code -20, $c and $d translate raw codes through a fixed table
        // before dispatching them.
        k = getKeyCode(FIRE) == -20;
        width = getWidth();
        height = getHeight();
        h_2 = 0;
        // Handler ids 1, 3, 2, 1001 and 1000 go to gt, and the id-1 handler also becomes gt's b
        // value; the lines after give each handler bs.e() as its listener.
        gt.a(1, id.a());
        gt.a(3, dj.a());
        gt.a(2, dd.a());
        gt.a(1001, gc.a());
        gt.a(1000, ch.getInstance());
        gt.$set$bdvi_a_gt$b$(id.a());
        id.a(bs.e());
        dd.a(bs.e());
        dj.a(bs.e());
        gc.a(bs.e());
        ch.setListener(bs.e());
        b();
        ie.a();
        // The loop thread starts last, so its first tick runs with handlers, listeners and servers
        // already set.
        new Thread(this).start();
    }
    /**
     * Clearing this through $set$bdvi_a_ct$b$ ends the loop in run, which then calls
     * notifyDestroyed.
     */
    static boolean running;
    // Slots 0-9 hold the digit keys, 10 '*', 11 '#', 12-20 the navigation, fire and soft keys.
    private static boolean[] keyPressed;
    /**
     * Same slots as keyPressed, but $d sets a slot back to false on release, while keyPressed
     * stays true until c().
     */
    private static boolean[] keyHeld;
    /**
     * One-element holder for the last pressed code of 32 or above, taken after remapping.
     */
    private static int[] lastKey;
    /**
     * True from press through drag and false after release; pointerPressed and pointerReleased are
     * only ever set here, so readers clear them through the setters.
     */
    static boolean pointerActive;
    static boolean pointerReleased;
    static boolean pointerPressed;
    public static int f;
    public static int g_2;
    public static int h_2;
    static int width;
    static int height;
    public static boolean k;
    /**
     * Raised by $d on each release of '0' or '1'; only the setter and cleanup lower it.
     */
    private static int pendingDigits;
    
    /**
     * Returns at once while gt's c or d flag is set; otherwise collects stored servers and hands
     * one stored and one built-in address-port pair to gt.a.
     */
    public final void b() {
        if (gt.$get$bdvi_a_gt$c$() || gt.$get$bdvi_a_gt$d$()) 
            return;
        
        String iptemp[] = {};
        final int amount = ViTalk.readCount();
        // A negative count leaves the list empty; a missing record becomes a null entry rather
        // than being skipped.
        if (amount >= 0) {
            iptemp = new String[amount];
            for (int i = 0; i < iptemp.length; i++) {
                byte[] data = ViTalk.read("_IP" + i);
                iptemp[i] = data == null? null : new String(data);
            }
        }
        String[] ips = iptemp;
        int[] ports = ViTalk.readPorts();
        
        // ports needs at least as many entries as ips, both for this log and for the pick below.
        for (int i = 0; i < ips.length; i++)
            a.h.out.println("IPs = " + ips[i] + ":" + ports[i]);
        
        // Fall back to the built-in server list when none is stored
        if (ips.length == 0) {
            ips = bs.$get$bdvi_a_bs$a$();
            ports = bs.$get$bdvi_a_bs$b$();
        }
        
        // Pick the servers by the current time
        final int index[] = {
                    (int)(System.currentTimeMillis() % ips.length),
                    (int)(System.currentTimeMillis() % bs.$get$bdvi_a_bs$a$().length)
                };
        // Both indices are the current time modulo a list length: at 1000004 ms with three stored
        // servers, 1000004 % 3 = 2 picks the third, and with four built-in servers 1000004 % 4 = 0
        // picks the first. With nothing stored, both pairs come from the built-in list.
        gt.a(ips[index[0]], bs.$get$bdvi_a_bs$a$()[index[1]], ports[index[0]], bs.$get$bdvi_a_bs$b$()[index[1]]);
    }
    
    /**
     * Loops while running is true, ticking the mode chosen by h_2, drawing the frame and then
     * sleeping out the rest of the frame time.
     */
    public final void run() {
        running = true;
        while (running) {
            final long startTime = System.currentTimeMillis();
            // An exception in a tick is printed and the loop keeps going, so one bad frame does
            // not stop the application.
            try {
                switch(h_2) {
                    case 0:
                        dl.a();
                        break;
                        
                    case 1:
                        // The key arrays are passed as references, so bs.e() sees the same slots
                        // that $c, $d and c() change.
                        bs.e().a(keyPressed, keyHeld, lastKey);
                }
            }
            catch(Exception e) { 
                e.printStackTrace();
            }
            repaint();
            // serviceRepaints waits until paint has run, so the drawing counts toward the elapsed
            // time below.
            serviceRepaints();
            
            final long elapsed = System.currentTimeMillis() - startTime;
            // A 10 ms frame sleeps 25 ms, making 35 ms in all; a frame of 35 ms or longer still
            // sleeps 1 ms.
            try { Thread.sleep(elapsed < 35? 35-elapsed : 1); }catch(Exception e){}
        }
        ViTalk.$get$bdvi_a_ViTalk$b$().notifyDestroyed();
    }
    
    /**
     * Records a key press: remaps the code when k is set, then sets both keyHeld and keyPressed
     * for the matching slot. Codes outside the table are ignored.
     */
    public final void $c(int code) {
        if (k) 
            switch (code) {
                case -23: code = -8; break;
                case -22:
                case 22:  code = -7; break;
                case -21:
                case 21:  code = -6; break;
                case -20: code = -5; break;
                case -6:  code = -2; break;
                case -5:  code = -4; break;
                case -2:  code = -3; break;
            }
        // Only codes of 32 or above are kept, so negative device codes never overwrite the stored
        // key.
        if (code >= ' ')
            lastKey[0] = code;
        switch(code) {
            case -204:
            case -8:
            case 8:
                keyHeld[19] = true;
                keyPressed[19] = true;
                break;
                
            case -203:
            case -22:
            case -7:
                keyHeld[18] = true;
                keyPressed[18] = true;
                break;
                
            case -202:
            case -21:
            case -6:
                keyHeld[17] = true;
                keyPressed[17] = true;
                break;
                
            case -39:
            case -2:
                keyHeld[13] = true;
                keyPressed[13] = true;
                break;
                
            case -38:
            case -1:
                keyHeld[12] = true;
                keyPressed[12] = true;
                break;
                
            case -11:
                keyHeld[20] = true;
                keyPressed[20] = true;
                break;
                
            case -5:
            case 10:
            case 13:
                keyHeld[16] = true;
                keyPressed[16] = true;
                break;
                
            case -4:
                keyHeld[15] = true;
                keyPressed[15] = true;
                break;
                
            case -3:
                keyHeld[14] = true;
                keyPressed[14] = true;
                break;
                
            case KEY_POUND:
                keyHeld[11] = true;
                keyPressed[11] = true;
                break;
                
            case KEY_STAR:
                keyHeld[10] = true;
                keyPressed[10] = true;
                break;
                
            case 0x30: case 0x31: case 0x32: case 0x33: case 0x34:
            case 0x35: case 0x36: case 0x37: case 0x38: case 0x39:
                // The character code picks the slot: '7' (0x37) minus 0x30 sets slot 7.
                keyPressed[code - 0x30] = true;
                keyHeld[code - 0x30] = true;
                break;
        }
    }
    
    /**
     * Mirrors $c for key release, with the same remap, but clears only keyHeld, so a press stays
     * visible in keyPressed until c() runs.
     */
    public final void $d(int code) {
        if (k) 
            switch (code) {
                case -23: code = -8; break;
                case -22:
                case 22:  code = -7; break;
                case -21:
                case 21:  code = -6; break;
                case -20: code = -5; break;
                case -6:  code = -2; break;
                case -5:  code = -4; break;
                case -2:  code = -3; break;
            }
        switch(code) {
            case -39:
            case -2:
                keyHeld[13] = false;
                break;
            case -38:
            case -1:
                keyHeld[12] = false;
                break;
            case -203:
            case -22:
            case -7:
                keyHeld[18] = false;
                break;
            case -202:
            case -21:
            case -6:
                keyHeld[17] = false;
                break;
            case -11:
                keyHeld[20] = false;
                break;
            case -204:
            case -8:
            case 8:
                keyHeld[19] = false;
                break;
            case -5:
            case 10:
            case 13:
                keyHeld[16] = false;
                break;
            case -4:
                keyHeld[15] = false;
                break;
            case -3:
                keyHeld[14] = false;
                break;
            case KEY_POUND:
                keyHeld[11] = false;
                break;
            case KEY_STAR:
                keyHeld[10] = false;
                break;
            // '0' and '1' raise pendingDigits and then fall through to clear their held slot like
            // the other digits.
            case 0x30: case 0x31:
                pendingDigits++;
            case 0x32: case 0x33: case 0x34: case 0x35: case 0x36:
            case 0x37: case 0x38: case 0x39:
                keyHeld[code - 0x30] = false;
                break;
        }
    }
    
    /**
     * Clears the 21 press latches but leaves keyHeld alone, so a key still down stays held.
     */
    public static void c() {
        $bdvi_a_ct$iniclass();
        for (int i = 0; i < 21; i++)
            keyPressed[i] = false;
    }
    
    protected final void pointerDragged(int x, int y) {
        pointerActive = true;
        // f and g_2 hold the latest pointer x and y for any of the three events.
        f = x;
        g_2 = y;
    }
    
    protected final void pointerPressed(int x, int y) {
        pointerActive = pointerPressed = true;
        f = x;
        g_2 = y;
    }
    
    protected final void pointerReleased(int x, int y) {
        pointerActive = false;
        pointerReleased = true;
        f = x;
        g_2 = y;
    }

    /**
     * Draws with the same h_2 choice as run; any exception is dropped, so a failed draw leaves the
     * frame partly painted.
     */
    protected final void paint(Graphics g) {
        try {
            switch(h_2) {
                case 0:
                    dl.a(g);
                    break;
                    
                case 1:
                    bs.e().a(g);
                    break;
            }
        } catch(Exception e) {  }
    }

    /**
     * Accessor letters differ from field names: b is running, c to e are the pointer flags, h is
     * h_2, i and j are width and height, l to n are keyPressed, keyHeld and lastKey, o is
     * pendingDigits.
     */
    public static final ct $get$bdvi_a_ct$a$() {
        $bdvi_a_ct$iniclass();
        return a_3;
    }

    public static final void $set$bdvi_a_ct$a$(ct value) {
        $bdvi_a_ct$iniclass();
        a_3 = value;
    }

    public static final boolean $get$bdvi_a_ct$b$() {
        $bdvi_a_ct$iniclass();
        return running;
    }

    public static final void $set$bdvi_a_ct$b$(boolean value) {
        $bdvi_a_ct$iniclass();
        running = value;
    }

    public static final boolean[] $get$bdvi_a_ct$l$() {
        $bdvi_a_ct$iniclass();
        return keyPressed;
    }

    public static final void $set$bdvi_a_ct$l$(boolean[] value) {
        $bdvi_a_ct$iniclass();
        keyPressed = value;
    }

    public static final boolean[] $get$bdvi_a_ct$m$() {
        $bdvi_a_ct$iniclass();
        return keyHeld;
    }

    public static final void $set$bdvi_a_ct$m$(boolean[] value) {
        $bdvi_a_ct$iniclass();
        keyHeld = value;
    }

    public static final int[] $get$bdvi_a_ct$n$() {
        $bdvi_a_ct$iniclass();
        return lastKey;
    }

    public static final void $set$bdvi_a_ct$n$(int[] value) {
        $bdvi_a_ct$iniclass();
        lastKey = value;
    }

    public static final boolean $get$bdvi_a_ct$c$() {
        $bdvi_a_ct$iniclass();
        return pointerActive;
    }

    public static final void $set$bdvi_a_ct$c$(boolean value) {
        $bdvi_a_ct$iniclass();
        pointerActive = value;
    }

    public static final boolean $get$bdvi_a_ct$d$() {
        $bdvi_a_ct$iniclass();
        return pointerReleased;
    }

    public static final void $set$bdvi_a_ct$d$(boolean value) {
        $bdvi_a_ct$iniclass();
        pointerReleased = value;
    }

    public static final boolean $get$bdvi_a_ct$e$() {
        $bdvi_a_ct$iniclass();
        return pointerPressed;
    }

    public static final void $set$bdvi_a_ct$e$(boolean value) {
        $bdvi_a_ct$iniclass();
        pointerPressed = value;
    }

    public static final int $get$bdvi_a_ct$f$() {
        $bdvi_a_ct$iniclass();
        return f;
    }

    public static final void $set$bdvi_a_ct$f$(int value) {
        $bdvi_a_ct$iniclass();
        f = value;
    }

    public static final int $get$bdvi_a_ct$g$() {
        $bdvi_a_ct$iniclass();
        return g_2;
    }

    public static final void $set$bdvi_a_ct$g$(int value) {
        $bdvi_a_ct$iniclass();
        g_2 = value;
    }

    public static final int $get$bdvi_a_ct$h$() {
        $bdvi_a_ct$iniclass();
        return h_2;
    }

    public static final void $set$bdvi_a_ct$h$(int value) {
        $bdvi_a_ct$iniclass();
        h_2 = value;
    }

    public static final int $get$bdvi_a_ct$i$() {
        $bdvi_a_ct$iniclass();
        return width;
    }

    public static final void $set$bdvi_a_ct$i$(int value) {
        $bdvi_a_ct$iniclass();
        width = value;
    }

    public static final int $get$bdvi_a_ct$j$() {
        $bdvi_a_ct$iniclass();
        return height;
    }

    public static final void $set$bdvi_a_ct$j$(int value) {
        $bdvi_a_ct$iniclass();
        height = value;
    }

    public static final boolean $get$bdvi_a_ct$k$() {
        $bdvi_a_ct$iniclass();
        return k;
    }

    public static final void $set$bdvi_a_ct$k$(boolean value) {
        $bdvi_a_ct$iniclass();
        k = value;
    }

    public static final int $get$bdvi_a_ct$o$() {
        $bdvi_a_ct$iniclass();
        return pendingDigits;
    }

    public static final void $set$bdvi_a_ct$o$(int value) {
        $bdvi_a_ct$iniclass();
        pendingDigits = value;
    }

    public static void $bdvi_a_ct$clinit() {
        // 21 slots match the indices used by $c, $d and c().
        keyPressed = new boolean[21];
        keyHeld = new boolean[21];
        lastKey = new int[1];
    }

    /**
     * State 0 means not set up, 1 in progress, 2 done and 3 failed. Later callers block until the
     * setup finishes, then return or throw on failure.
     */
    public static void $bdvi_a_ct$iniclass() {
        try {
            if ($bdvi_a_ct$state == 2) {
                return;
            }
            // A call made again from the setup thread itself returns at once rather than waiting
            // on itself.
            if ($bdvi_a_ct$thread == Thread.currentThread()) {
                return;
            }
            Class lock = a.h.$a("bdvi.a.ct", -66, 0);
            synchronized (lock) {
                while ($bdvi_a_ct$state == 1) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {}
                }
            }
            if ($bdvi_a_ct$state == 2) {
                return;
            }
            if ($bdvi_a_ct$state == 3) {
                throw new Exception();
            }
            // State and owner are set after leaving the lock, unlike the waiting step.
            $bdvi_a_ct$state = 1;
            $bdvi_a_ct$thread = Thread.currentThread();
            try {
                $bdvi_a_ct$clinit();
            } catch (Exception e) {
                $bdvi_a_ct$state = 3;
                e.printStackTrace();
            }
            // On failure waiters are woken, find state 3 and throw; this caller gets a
            // RuntimeException.
            if ($bdvi_a_ct$state == 3) {
                synchronized (lock) {
                    $bdvi_a_ct$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                $bdvi_a_ct$state = 2;
                lock.notifyAll();
            }
            a.h.$c(1, -66, 0);
            $bdvi_a_ct$thread = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resets every static field and state 0, so the next static access runs $bdvi_a_ct$clinit
     * again and makes new key arrays.
     */
    public static void $bdvi_a_ct$cleanup() {
        a_3 = null;
        running = false;
        keyPressed = null;
        keyHeld = null;
        lastKey = null;
        pointerActive = false;
        pointerReleased = false;
        pointerPressed = false;
        f = 0;
        g_2 = 0;
        h_2 = 0;
        width = 0;
        height = 0;
        k = false;
        pendingDigits = 0;
        $bdvi_a_ct$state = 0;
        $bdvi_a_ct$thread = null;
    }

    /**
     * Throws the given Throwable unchanged, checked ones included, since the cast to T is
     * unchecked and not enforced at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
