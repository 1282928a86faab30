/*
 * go implementation calling bs.e().f(), as o and s also do.
 */
package you.a;

public final class v implements go
{
    v(final cm parent) {
    }
    
    public final void a() {
        bs.e().f();
    }
}
