/*
 * Callback that ignores its owner and calls bs.e().d().
 */
package you.a;

public final class fq implements go
{
    fq(final cm owner) {
    }
    
    @Override
    public final void a() {
        bs.e().d();
    }
}
