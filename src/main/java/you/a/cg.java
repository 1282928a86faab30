/*
 * Implements go with an empty a(), so running it does nothing; the gn argument is unused.
 */
package you.a;

public final class cg implements go {

    cg(gn owner) {
    }

    public final void a() {
    }
}
