/*
 * Action calling bs.e().f(); the owner argument is ignored.
 */
package bdvi.a;

public final class s implements go
{
	s(cm owner){}

	public final void a()
	{
		bs.e().f();		
	}
}
