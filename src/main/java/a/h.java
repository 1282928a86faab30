package a;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Runtime glue the apps call for classes, record stores, images and the record of which classes
 * have run their setup. App -32 is vendor 16608 in package you.a, app -66 vendor 20158 in bdvi.a.
 */
public final class h
{
	public static PrintStream out = System.out;

	private static final int[] apps = { -32, -66 };
	private static final int[] vendors = { 16608, 20158 };
	private static final String[] packages = { "you.a", "bdvi.a" };

	// app -> Vector of int[] { group, index } whose setup has run
	private static final Hashtable classes = new Hashtable();

	private h()
	{
	}

	private static int appIndex(int app)
	{
		for (int i = 0; i < apps.length; i++)
			if (apps[i] == app)
				return i;
		throw new IllegalArgumentException("app " + app);
	}

	static int vendor(int app)
	{
		return vendors[appIndex(app)];
	}

	/**
	 * Loads the class by its name as given, else by that name inside the app's package.
	 */
	public static Class $a(String className, int app, int group) throws ClassNotFoundException
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return Class.forName(packages[appIndex(app)] + "." + className);
		}
	}

	public static RecordStore $a(String store, boolean create, int app, int group) throws RecordStoreException
	{
		return RecordStore.openRecordStore(store, create);
	}

	public static Image $c(String resource, int app, int group) throws IOException
	{
		return Image.createImage(resource);
	}

	/**
	 * Records that the class with this index has run its setup, so a new start can reset it.
	 */
	public static void $c(int index, int app, int group)
	{
		synchronized (classes) {
			Vector done = (Vector) classes.get(new Integer(app));
			if (done == null) {
				done = new Vector();
				classes.put(new Integer(app), done);
			}
			done.addElement(new int[] { group, index });
		}
	}

	/**
	 * Returns and forgets the classes recorded for the app.
	 */
	static Enumeration recorded(int app)
	{
		synchronized (classes) {
			Vector done = (Vector) classes.remove(new Integer(app));
			return done == null ? new Vector().elements() : done.elements();
		}
	}
}
