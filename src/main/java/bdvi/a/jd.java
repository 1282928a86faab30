/*
 * Action passing four gv strings to bs.e().a; the owner argument is ignored.
 */
package bdvi.a;

public final class jd implements go
{
	jd(ji owner){}

	public final void a()
	{
		bs.e().a(new String[]{gv.ay(),gv.bB(),gv.bC(),gv.bD()});
	}
}
