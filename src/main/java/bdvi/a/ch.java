/*
 * Decodes incoming packets by type code and forwards their fields to one static cl listener, while
 * b, c and d forward plain notifications to it. A single lazily created instance is shared through
 * getInstance. Every static entry runs the one-time setup in $bdvi_a_ch$iniclass, which also runs
 * $bdvi_a_ch$clinit. No path checks the listener for null, so setListener must be called before
 * any packet or notification arrives.
 */
package bdvi.a;

import java.util.Vector;

final public class ch extends gs
{
    /**
     * Shared by all instances. After cleanup it is null, and every dispatch throws
     * NullPointerException until a listener is set again.
     */
    private static cl listener;
    private static ch instance = null;
    public static int $bdvi_a_ch$state;
    public static Thread $bdvi_a_ch$thread;
	
	// Singleton; obtained through getInstance()
	private ch() {}
    
    // Reads the fields of an incoming packet and passes them to the listener
    public void a(fz packet, int type)
    {
        // Type codes not listed here are ignored, and nothing is read from the packet for them.
        switch (type)
        {
            case 1001:
            {
                // Successive calls on the same packet yield successive fields, so the order of
                // these reads must match the packet.
                String nick      = f.h(packet);
                String status    = f.h(packet);
                // An empty nick goes to t() instead of d(). A null nick would throw here.
                if (!nick.equals(""))
                    listener.d(nick, status);
                else
                    listener.t();
                break;
            }
            case 1004:
            {
                String messageMessage = f.h(packet);
                String nick           = f.h(packet);
                int status            = f.d(packet);
                
                // Status values other than 0, 1 and 2 are read but produce no callback.
                if      (status == 0) { listener.f(nick, messageMessage); }
                else if (status == 1) { listener.e(nick, messageMessage); }
                else if (status == 2) { listener.g(nick, messageMessage); }
                break;
            }
            case 1005:
            {
                String messageMessage = f.h(packet);
                String nick           = f.h(packet);
                String msg            = f.h(packet);
                listener.c(nick, messageMessage, msg);
                break;
            }
            case 1006:
            {
                String messageMessage = f.h(packet);
                String nick           = f.h(packet);
                String messagePrivate = f.h(packet);
                
                // The listener takes the fields in a different order from the packet: private text
                // first, then the message, then the nick.
                listener.b(messagePrivate, messageMessage, nick);
                break;
            }
            case 1007:
            {
                String nick     = f.h(packet);
                int capacity = f.d(packet);
                // A negative count stops here with no callback. A count of 0 still calls the
                // listener, with an empty array.
                if (capacity < 0)
                    break;
                Vector items = new Vector();
                
                for (int counter = 0; counter < capacity; counter++)
                    items.addElement(f.h(packet));
                // The array has exactly one slot per read: a count of 3 gives a 3-element array.
                String arguments[] = new String[items.size()];
                items.copyInto(arguments);
        	    listener.a(nick, arguments);
                break;
            }
        }
    }
    
    public void b()
    {
        listener.r();
    }
    
    public void c()
    {
        listener.s();
    }
    
    public void d()
    {
        listener.C();
    }
    
	// ========================================================================
	// Class Functions
	// ========================================================================

    public static ch getInstance()
    {
        $bdvi_a_ch$iniclass();
        // Created on the first call. Later calls return the same object until cleanup or the
        // setter replaces it.
        if (instance == null)
            instance = new ch();
        return instance;
    }
    
    public static void setListener(cl paramListener)
    {
        $bdvi_a_ch$iniclass();
        listener = paramListener;
    }

    public static final cl $get$bdvi_a_ch$a$()
    {
        $bdvi_a_ch$iniclass();
        return listener;
    }

    public static final void $set$bdvi_a_ch$a$(cl paramListener)
    {
        $bdvi_a_ch$iniclass();
        listener = paramListener;
    }

    public static final ch $get$bdvi_a_ch$b$()
    {
        $bdvi_a_ch$iniclass();
        return instance;
    }

    public static final void $set$bdvi_a_ch$b$(ch paramInstance)
    {
        $bdvi_a_ch$iniclass();
        instance = paramInstance;
    }

    public static void $bdvi_a_ch$clinit()
    {
        instance = null;
    }

    // One-time class setup; other threads wait while it is running.
    public static void $bdvi_a_ch$iniclass()
    {
        try {
            if ($bdvi_a_ch$state == 2)
                return;
            if ($bdvi_a_ch$thread == Thread.currentThread())
                return;
            Class lock = a.h.$a("bdvi.a.ch", -66, 0);
            synchronized (lock) {
                while ($bdvi_a_ch$state == 1) {
                    try { lock.wait(); } catch (InterruptedException e) {}
                }
            }
            if ($bdvi_a_ch$state == 2)
                return;
            if ($bdvi_a_ch$state == 3)
                throw new Exception();
            $bdvi_a_ch$state = 1;
            $bdvi_a_ch$thread = Thread.currentThread();
            try {
                $bdvi_a_ch$clinit();
            } catch (Exception e) {
                // Marks setup as failed. The code below wakes waiters and throws, and later
                // attempts throw at the state 3 check.
                $bdvi_a_ch$state = 3;
                e.printStackTrace();
            }
            if ($bdvi_a_ch$state == 3) {
                synchronized (lock) {
                    $bdvi_a_ch$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (lock) {
                $bdvi_a_ch$state = 2;
                lock.notifyAll();
            }
            // The 0 matches ch's index in Cleaner's bdvi.a table.
            a.h.$c(0, -66, 0);
            $bdvi_a_ch$thread = null;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public static void $bdvi_a_ch$cleanup()
    {
        // Unlike clinit, this also drops the listener and resets the state so setup runs again on
        // the next access.
        listener = null;
        instance = null;
        $bdvi_a_ch$state = 0;
        $bdvi_a_ch$thread = null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
