/*
 * Action calling bs.e().a with gv.ab() and a new n built from this.
 */
package bdvi.a;

public final class p implements go
{
	p(gn owner){}

	public final void a()
	{		
		bs.e().a(gv.ab(),new n(this));
	}
}
