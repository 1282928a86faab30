package you.a;

import java.util.Vector;

/**
 * Packets waiting for the writer thread.
 */
public final class fo
{
    private final Vector packets = new Vector();

    public final synchronized void a(final fz packet) {
        packets.addElement(packet);
        notifyAll();
    }

    /**
     * Waits for the next packet; returns null once gt is no longer connected.
     */
    final synchronized fz b() {
        while (packets.isEmpty() && gt.a()) {
            try {
                wait();
            }
            catch (InterruptedException ex) {}
        }
        if (!gt.a()) {
            return null;
        }
        final fz packet = (fz) packets.elementAt(0);
        packets.removeElementAt(0);
        return packet;
    }

    final synchronized void c() {
        notifyAll();
    }
}
