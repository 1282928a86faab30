/*
 * Declares a single callback, a(), with no arguments and no result.
 */
package bdvi.a;

public interface go {
    void a();
}
