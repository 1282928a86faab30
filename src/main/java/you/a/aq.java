/*
 * Sets the PHONE flag through ie.a to true, then calls bs.e().f().
 */
package you.a;

public final class aq implements go {

    aq(ar dialog) {
    }

    public final void a() {
        ie.a("PHONE", true);
        bs.e().f();
    }
}
