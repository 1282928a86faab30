/*
 * go implementation whose a() passes gv.cb() to bs.e().f.
 */
package bdvi.a;

public final class hq
	implements go
{
	hq(hp owner)
	{

	}

	public final void a()
	{
		bs.e().f(gv.cb());
	}

}
