/*
 * Implements go by calling bs.e().f(); the db argument is not kept.
 */
package you.a;

public final class cn implements go {

    cn(db dialog) {
    }

    public final void a() {
        bs.e().f();
    }
}
