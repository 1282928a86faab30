/*
 * go implementation whose a() calls gt.b(), then bs.e().f().
 */
package bdvi.a;

public final class hm
	implements go
{
	hm(ht owner)
	{

	}

	public final void a()
	{
		gt.b();
		bs.e().f();
	}

}
