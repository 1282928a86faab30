/*
 * Caches Images by integer id in a Hashtable. a(int) returns a cached entry if there is one;
 * otherwise it tries the /i/<id>.png image from a.h.$c, then the record store img<id>. If both
 * fail, it builds an fz request, passes it through f.a and gt.a, and caches the placeholder.
 * a(int, byte[]) later replaces that entry with the decoded bytes and writes them to img<id>, so
 * the next readImage finds them locally. Every public entry point first runs $you_a_ha$iniclass,
 * which creates the cache and placeholder once per state cycle.
 */
package you.a;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class ha
{
    /**
     * Keyed by Integer ids; each value is either a decoded image or the shared placeholder.
     */
    private static Hashtable cache;
    private static Image placeholder;
    public static int $you_a_ha$state;
    public static Thread $you_a_ha$thread;

	/**
	 * Constructing an instance also triggers the one-time static setup.
	 */
	public ha() {
		$you_a_ha$iniclass();
	}

	public static Image a(final int id) {
		$you_a_ha$iniclass();
		final Integer key = new Integer(id);
		Image image = (Image)cache.get(key);
		if (image != null) {
			return image;
		}
		image = readImage(id);
		if (image == null) {
			a.h.out.println(new StringBuffer("REQUEST ").append(id).toString());
			final fz request = new fz(119, 2);
			f.a(id, request);
			gt.a(request);
			// Caching the placeholder means later calls for this id return it without building
			// another request, until a(int, byte[]) replaces the entry.
			image = placeholder;
			cache.put(key, image);
		}
		else {
			a.h.out.println("IMAGE IN LOCAL");
			cache.put(key, image);
		}
		return image;
	}
	
	public static void a(final int id, final byte[] image) {
		$you_a_ha$iniclass();
    a.h.out.println("GET IMAGE RES");
		// If createImage throws, the catch skips writeRecord, so the bytes are not stored and the
		// cache entry stays removed; the next a(int) for this id searches again.
		try {
			try {
				cache.remove(new Integer(id));
			}
			catch (Exception ex) {}
			cache.put(new Integer(id), Image.createImage(image, 0, image.length));
			writeRecord(new StringBuffer("img").append(id).toString(), image);
		}
		catch (Exception ex2) {
			ex2.printStackTrace();
		}
	}
	
	/**
	 * The a.h.$c image takes precedence over stored records. When readRecord returns null,
	 * data.length throws inside the try and the method returns null.
	 */
	private static Image readImage(final int id) {
		Image image = null;
		try {
			image = a.h.$c(new StringBuffer("/i/").append(id).append(".png").toString(), -32, 0);
		}
		catch (IOException ex) {}
		if (image != null) {
			return image;
		}
		final byte[] data = readRecord(new StringBuffer("img").append(id).toString());
		try {
			image = Image.createImage(data, 0, data.length);
		}
		catch (Exception ex2) {}
		return image;
	}
	
	/**
	 * Each store holds one image: when records already exist, record 1 is overwritten, otherwise
	 * one is added; readRecord reads back record 1.
	 */
	private static void writeRecord(final String name, final byte[] data) {
		try {
			final RecordStore store = a.h.$a(name, true, -32, 0);
			try {
				if (store.getNumRecords() > 0) {
					store.setRecord(1, data, 0, data.length);
				}
				else {
					store.addRecord(data, 0, data.length);
				}
			}
			finally {
				store.closeRecordStore();
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Any exception yields null; the finally closes the store whether getRecord succeeds or
	 * throws.
	 */
	private static byte[] readRecord(final String name) {
		try {
			final RecordStore store = a.h.$a(name, false, -32, 0);
			try {
				return store.getRecord(1);
			}
			finally {
				store.closeRecordStore();
			}
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	public static final Hashtable $get$you_a_ha$a$() {
		$you_a_ha$iniclass();
		return cache;
	}
	
	/**
	 * Setters call iniclass first, so a later first-time clinit cannot overwrite the value set
	 * here.
	 */
	public static final void $set$you_a_ha$a$(final Hashtable cache) {
		$you_a_ha$iniclass();
		ha.cache = cache;
	}
	
	public static final Image $get$you_a_ha$b$() {
		$you_a_ha$iniclass();
		return placeholder;
	}
	
	public static final void $set$you_a_ha$b$(final Image placeholder) {
		$you_a_ha$iniclass();
		ha.placeholder = placeholder;
	}
	
	public static void $you_a_ha$clinit() {
		cache = new Hashtable();
		try {
			placeholder = a.h.$c("/status0.png", -32, 0);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	// Lazy static initialisation: state 0 = not started, 1 = running, 2 = done, 3 = failed.
	public static void $you_a_ha$iniclass() {
		try {
			if (ha.$you_a_ha$state == 2) {
				return;
			}
			// The thread already running clinit returns at once, so calls made from inside clinit
			// reach the fields instead of waiting on themselves.
			if (ha.$you_a_ha$thread == Thread.currentThread()) {
				return;
			}
			final Class clazz = a.h.$a("you.a.ha", -32, 0);
			synchronized (clazz) {
				// Other threads block on the Class monitor until the running thread sets state 2
				// or 3 and calls notifyAll.
				while (ha.$you_a_ha$state == 1) {
					try {
						clazz.wait();
					}
					catch (InterruptedException ex) {}
				}
				if (ha.$you_a_ha$state == 2) {
					return;
				}
				if (ha.$you_a_ha$state == 3) {
					throw new Exception();
				}
				ha.$you_a_ha$state = 1;
				ha.$you_a_ha$thread = Thread.currentThread();
			}
			try {
				$you_a_ha$clinit();
			}
			catch (Exception ex2) {
				ha.$you_a_ha$state = 3;
				ex2.printStackTrace();
			}
			// State 3 is never cleared here, so every later call sees it under the lock and
			// throws.
			if (ha.$you_a_ha$state == 3) {
				synchronized (clazz) {
					ha.$you_a_ha$thread = null;
					clazz.notifyAll();
				}
				throw new RuntimeException();
			}
			synchronized (clazz) {
				ha.$you_a_ha$state = 2;
				clazz.notifyAll();
			}
			a.h.$c(8, -32, 0);
			// The thread field is cleared only after state 2 is published; other threads already
			// return early on state 2.
			ha.$you_a_ha$thread = null;
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Returning to state 0 makes the next iniclass run clinit again, creating a fresh empty cache
	 * and reloading the placeholder.
	 */
	public static void $you_a_ha$cleanup() {
		cache = null;
		placeholder = null;
		ha.$you_a_ha$state = 0;
		ha.$you_a_ha$thread = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T)thrown;
	}
}
