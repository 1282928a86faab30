/*
 * Calls ie.a with "PHONE" and true, then bs.e().f(); the owner argument is unused.
 */
package bdvi.a;

final public class aq implements go
{
    aq(ar owner) {}
    
    public void a() {
        ie.a("PHONE", true);
        bs.e().f();
    }
}
