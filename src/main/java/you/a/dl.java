/*
 * Static logic for the connection screen: a() handles the FIRE key and a(Graphics) paints. Both
 * first run the class's one-time setup guard. a() reads gt's connected test, gt's d flag and ct's
 * flag array. a(Graphics) takes its size from ct and its colours from ea.
 */
package you.a;

import javax.microedition.lcdui.Graphics;

/**
 * Connection screen: "connecting" while gt connects, the main screen once connected, and FIRE
 * picks a server and connects again when neither.
 */
public final class dl
{
    public static int $you_a_dl$state;
    public static Thread $you_a_dl$thread;

    public static void a() {
        $you_a_dl$iniclass();
        // The connected test is checked first, so a press while connected never starts a new
        // connect.
        if (gt.a()) {
            ct.$set$you_a_ct$h$(1);
        }
        else if (ct.$get$you_a_ct$l$()[16] && !gt.$get$you_a_gt$d$()) {
            ct.$get$you_a_ct$a$().b();
        }
        // ct.c() runs on every path, whichever branch was taken.
        ct.c();
    }

    public static void a(final Graphics g) {
        $you_a_dl$iniclass();
        final int width = ct.$get$you_a_ct$i$();
        final int height = ct.$get$you_a_ct$j$();
        g.setColor(ea.w());
        // Clears the whole screen to the background colour before the bar and the label are drawn.
        g.fillRect(0, 0, width, height);
        // Draws a 9-pixel-high bar across the full width at the top, using three colours from ea.
        gw.a(g, 0, 0, width, 9, ea.a(), ea.b(), ea.c());
        g.setColor(ea.a());
        // The label follows gt's d flag at paint time and is centred on half the width and half
        // the height, for example (120, 160) on a 240 by 320 screen.
        gw.a(g, gt.$get$you_a_gt$d$() ? "connecting" : "FIRE: connect", width / 2, height / 2, 1);
    }

    public static void $you_a_dl$clinit() {
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $you_a_dl$iniclass() {
        try {
            if (dl.$you_a_dl$state == 2 || dl.$you_a_dl$thread == Thread.currentThread()) {
                return;
            }
            final Class lock = a.h.$a("you.a.dl", -32, 0);
            synchronized (lock) {
                while (dl.$you_a_dl$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (dl.$you_a_dl$state == 2) {
                return;
            }
            if (dl.$you_a_dl$state == 3) {
                throw new Exception();
            }
            dl.$you_a_dl$state = 1;
            dl.$you_a_dl$thread = Thread.currentThread();
            try {
                $you_a_dl$clinit();
            }
            catch (Exception e) {
                dl.$you_a_dl$state = 3;
                e.printStackTrace();
            }
            if (dl.$you_a_dl$state == 3) {
                synchronized (lock) {
                    dl.$you_a_dl$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                dl.$you_a_dl$state = 2;
                lock.notifyAll();
            }
            a.h.$c(3, -32, 0);
            dl.$you_a_dl$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Resets only the setup state, so the next call runs the empty clinit again.
     */
    public static void $you_a_dl$cleanup() {
        dl.$you_a_dl$state = 0;
        dl.$you_a_dl$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
