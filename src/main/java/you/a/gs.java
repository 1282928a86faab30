/*
 * Base for packet handlers: a(packet) reads packet.a() as the opcode, calls the subclass decoder
 * and discards any Exception.
 */
package you.a;

public abstract class gs
{
    protected abstract void a(final fz packet, final int opcode);
    
    public final void a(final fz packet) {
        final int opcode = packet.a();
        try {
            this.a(packet, opcode);
        }
        catch (Exception e) {
        }
    }
    
    public abstract void b();
    
    public abstract void c();
    
    public abstract void d();
}
