package a;

import java.util.Enumeration;

import javax.microedition.midlet.MIDlet;

/**
 * Base of the apps' MIDlet classes. A new start first resets the static state that an earlier run
 * of the same app left in this VM.
 */
public abstract class t extends MIDlet
{
	protected t(int app, int group)
	{
		int vendor = h.vendor(app);
		for (Enumeration e = h.recorded(app); e.hasMoreElements();) {
			int[] done = (int[]) e.nextElement();
			Cleaner.cleanup(vendor, done[0], done[1]);
		}
	}
}
