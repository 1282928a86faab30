/*
 * go implementation whose a() only calls gn.d(); the owner is ignored.
 */
package bdvi.a;

public final class hs
	implements go
{
	hs(gy owner)
	{

	}

	public final void a()
	{
		gn.d();
	}

}
