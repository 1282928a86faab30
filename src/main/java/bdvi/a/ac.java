/*
 * Flips gn's h flag and stores the new value as one byte (1 for true, 0 for false) through
 * ViTalk.write under "onrank"; the owner argument is not kept.
 */
package bdvi.a;

final public class ac implements go
{
    // ========================================================================
    // Constructor
    // ========================================================================
	
    ac(gn owner) {}

	// ========================================================================
	// Go Interface
	// ========================================================================
	
	public void a()
	{
        boolean onRank = !gn.$get$bdvi_a_gn$h$();
        gn.$set$bdvi_a_gn$h$(onRank);
        byte data[] = new byte[1];
        data[0] = (byte)(onRank ? 1 : 0);
        ViTalk.write("onrank", data);
	}
}
