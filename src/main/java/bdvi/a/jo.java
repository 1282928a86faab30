/*
 * Action setting ct's flag to false; the owner argument is ignored.
 */
package bdvi.a;

public final class jo implements go
{
	jo(ji owner){}

	public final void a()
	{
		ct.$set$bdvi_a_ct$b$(false);
	}
}
