/*
 * Returns the platform Display for a given MIDlet; the class cannot be instantiated.
 */
package a;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class g
{
	private g()
	{
	}

	public static Display $a(MIDlet midlet)
	{
		return Display.getDisplay(midlet);
	}
}
