/*
 * Callback that calls gt.b(), then bs.e().f(); the owner is ignored.
 */
package you.a;

public final class ga implements go
{
    ga(final ib owner) {
    }
    
    @Override
    public final void a() {
        gt.b();
        bs.e().f();
    }
}
