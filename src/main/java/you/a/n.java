/*
 * go implementation calling bs.e().h(); p creates it when calling bs.e().a.
 */
package you.a;

public final class n implements go
{
    n(final p parent) {
    }
    
    public final void a() {
        bs.e().h();
    }
}
