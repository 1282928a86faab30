/*
 * Action calling bs.e().h(); the owner argument is ignored.
 */
package bdvi.a;

public final class n implements go
{
	n(p owner){}

	public final void a()
	{
		bs.e().h();
	}
}
