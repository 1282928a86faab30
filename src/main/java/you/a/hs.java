/*
 * go implementation whose a() only calls gn.d(); gy argument unused.
 */
package you.a;

public final class hs implements go
{
    hs(final gy parent) {
    }
    
    public final void a() {
        gn.d();
    }
}
