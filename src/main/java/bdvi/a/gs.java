/*
 * Base for packet handlers: a(packet) reads the opcode, passes both to the subclass and silently
 * drops any Exception.
 */
package bdvi.a;

public abstract class gs {
    protected abstract void a(final fz packet, final int opcode);

    public final void a(final fz packet) {
        final int opcode = packet.a();
        try {
            a(packet, opcode);
        } catch (Exception ex) {
        }
    }

    public abstract void b();

    public abstract void c();

    public abstract void d();
}
