/*
 * Calls bs.e().a with gv.cJ() and two f objects: gv.ac() with aq, gv.ad() with at.
 */
package you.a;

public final class ar implements go {

    ar(gn owner) {
    }

    public final void a() {
        bs.e().a(gv.cJ(), new f(gv.ac(), new aq(this)), null, new f(gv.ad(), new at(this)));
    }
}
