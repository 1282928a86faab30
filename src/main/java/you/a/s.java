/*
 * go implementation calling bs.e().f(), as o and v also do.
 */
package you.a;

public final class s implements go
{
    s(final cm parent) {
    }
    
    public final void a() {
        bs.e().f();
    }
}
