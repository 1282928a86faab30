/*
 * go implementation passing four gv strings, in this order, to bs.e().a.
 */
package you.a;

public final class jd implements go
{
    jd(final ji parent) {
    }
    
    public final void a() {
        bs.e().a(new String[] { gv.ay(), gv.bB(), gv.bC(), gv.bD() });
    }
}
