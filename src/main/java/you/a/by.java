/*
 * Calls bs.e().f() first, then passes a new fz(66, 12) to gt.a; the jq argument is ignored.
 */
package you.a;

public final class by implements go {

    by(jq dialog) {
    }

    public final void a() {
        bs.e().f();
        gt.a(new fz(66, 12));
    }
}
