/*
 * Calls bs.e().f(), then passes a new fz(66, 12) to gt.a; the owner is ignored.
 */
package bdvi.a;

final public class by implements go {
    by(jq owner)
    {
    }

    public void a()
    {
        bs.e().f();
		gt.a(new fz(66, 12));
    }
}
