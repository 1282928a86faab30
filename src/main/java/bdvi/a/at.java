/*
 * Calls ie.a with "PHONE" and false, then bs.e().f(); the owner argument is unused.
 */
package bdvi.a;

final public class at implements go
{
    at(ar owner) {}
    
	public void a() {
        ie.a("PHONE", false);
        bs.e().f();
	}

}
