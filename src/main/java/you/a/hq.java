/*
 * go implementation passing gv.cb() to bs.e().f(); hp argument unused.
 */
package you.a;

public final class hq implements go
{
    hq(final hp parent) {
    }
    
    public final void a() {
        bs.e().f(gv.cb());
    }
}
