/*
 * Sets the PHONE flag through ie.a to false, then calls bs.e().f().
 */
package you.a;

public final class at implements go {

    at(ar dialog) {
    }

    public final void a() {
        ie.a("PHONE", false);
        bs.e().f();
    }
}
