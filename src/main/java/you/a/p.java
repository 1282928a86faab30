/*
 * go implementation passing gv.ab() and a new n to bs.e().a.
 */
package you.a;

public final class p implements go
{
    p(final gn parent) {
    }
    
    public final void a() {
        bs.e().a(gv.ab(), new n(this));
    }
}
