/*
 * Callback that ignores its owner and calls bs.e().f().
 */
package you.a;

public final class ft implements go
{
    ft(final cm owner) {
    }
    
    @Override
    public final void a() {
        bs.e().f();
    }
}
