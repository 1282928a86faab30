/*
 * go implementation whose a() calls gt.b(), then bs.e().f(); argument unused.
 */
package you.a;

public final class hm implements go
{
    hm(final ht parent) {
    }
    
    public final void a() {
        gt.b();
        bs.e().f();
    }
}
