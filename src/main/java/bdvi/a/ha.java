/*
 * Supplies images by integer id from an in-memory Hashtable, filling misses first from a bundled
 * "/i/<id>.png" resource and then from record 1 of the record store "img<id>". When neither
 * exists, a(int) sends a request built as an fz and returns statusImage as a placeholder. a(int,
 * byte[]) later decodes the arriving bytes, replaces the cached entry and saves the bytes to that
 * record store. Static state is set up once through $bdvi_a_ha$iniclass.
 */
package bdvi.a;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class ha
{
	/**
	 * Images keyed by Integer id, including placeholders for ids that have been requested.
	 */
	private static Hashtable cache;
	/**
	 * Placeholder returned for ids whose image has been requested but not yet received.
	 */
	private static Image statusImage;
	public static int $bdvi_a_ha$state;
	public static Thread $bdvi_a_ha$thread;

	public ha()
	{
		$bdvi_a_ha$iniclass();
	}

	public static Image a(int id)
	{
		$bdvi_a_ha$iniclass();
		Image cached;
		if((cached = (Image)cache.get(new Integer(id))) != null)
			return cached;
		Image img;
		if((img = loadLocalImage(id)) != null)
		{
			a.h.out.println("IMAGE IN LOCAL");
			cache.put(new Integer(id), img);
		} else
		{
			a.h.out.println((new StringBuffer("REQUEST ")).append(id).toString());
			fz request = new fz(119, 2);
			f.a(id, request);
			gt.a(request);
			// show the status image until the requested one arrives
			img = statusImage;
			// Caching the placeholder means later calls for this id return it straight from the
			// cache and send no further request until a(int, byte[]) replaces it.
			cache.put(new Integer(id), img);
		}
		return img;
	}

	public static void a(int id, byte data[])
	{
		$bdvi_a_ha$iniclass();
		a.h.out.println("GET IMAGE RES");
		try
		{
			try
			{
				// The old entry is removed first; if the bytes then fail to decode, no entry
				// remains and nothing is saved, so the next a(int) looks the id up again.
				cache.remove(new Integer(id));
			}
			catch(Exception e) { }
			cache.put(new Integer(id), Image.createImage(data, 0, data.length));
			String key = (new StringBuffer("img")).append(id).toString();
			try
			{
				RecordStore r;
				// Opens or creates the "img<id>" store; an existing record 1 is overwritten,
				// otherwise the bytes become the first record, and the store is closed either way.
				r = a.h.$a(key, true, -66, 0);
				try
				{
					if(r.getNumRecords() > 0)
						r.setRecord(1, data, 0, data.length);
					else
						r.addRecord(data, 0, data.length);
				}
				finally
				{
					r.closeRecordStore();
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Tries the bundled resource first, then the stored record; a missing record makes readRecord
	 * return null, the exception from decoding that is swallowed, and the result is null.
	 */
	private static Image loadLocalImage(int id)
	{
		Image img = null;
		try
		{
			img = a.h.$c((new StringBuffer("/i/")).append(id).append(".png").toString(), -66, 0);
		}
		catch(IOException e) { }
		if(img != null)
			return img;
		byte data[] = readRecord((new StringBuffer("img")).append(id).toString());
		try
		{
			img = Image.createImage(data, 0, data.length);
		}
		catch(Exception e) { }
		return img;
	}

	/**
	 * Returns record 1 of an existing store, closing it afterwards, or null if the store is
	 * missing or any step throws.
	 */
	private static byte[] readRecord(String key)
	{
		try
		{
			RecordStore store;
			store = a.h.$a(key, false, -66, 0);
			try
			{
				return store.getRecord(1);
			}
			finally
			{
				store.closeRecordStore();
			}
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public static final Hashtable $get$bdvi_a_ha$a$()
	{
		$bdvi_a_ha$iniclass();
		return cache;
	}

	public static final void $set$bdvi_a_ha$a$(Hashtable cache)
	{
		$bdvi_a_ha$iniclass();
		ha.cache = cache;
	}

	public static final Image $get$bdvi_a_ha$b$()
	{
		$bdvi_a_ha$iniclass();
		return statusImage;
	}

	public static final void $set$bdvi_a_ha$b$(Image statusImage)
	{
		$bdvi_a_ha$iniclass();
		ha.statusImage = statusImage;
	}

	/**
	 * A failed load of the placeholder is printed and leaves statusImage null.
	 */
	public static void $bdvi_a_ha$clinit()
	{
		cache = new Hashtable();
		try
		{
			statusImage = a.h.$c("/status0.png", -66, 0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	// Runs the deferred static initializer once; other threads wait until it has finished.
	public static void $bdvi_a_ha$iniclass()
	{
		try
		{
			// Same state values as in gw: 0 not run, 1 running, 2 done, 3 failed.
			if($bdvi_a_ha$state == 2)
				return;
			if($bdvi_a_ha$thread == Thread.currentThread())
				return;
			Class lock = a.h.$a("bdvi.a.ha", -66, 0);
			synchronized(lock)
			{
				while($bdvi_a_ha$state == 1)
				{
					try
					{
						lock.wait();
					}
					catch(InterruptedException e) { }
				}
				if($bdvi_a_ha$state == 2)
					return;
				if($bdvi_a_ha$state == 3)
					throw new Exception();
				$bdvi_a_ha$state = 1;
				$bdvi_a_ha$thread = Thread.currentThread();
			}
			try
			{
				$bdvi_a_ha$clinit();
			}
			catch(Exception e)
			{
				$bdvi_a_ha$state = 3;
				e.printStackTrace();
			}
			if($bdvi_a_ha$state == 3)
			{
				synchronized(lock)
				{
					$bdvi_a_ha$thread = null;
					lock.notifyAll();
				}
				throw new RuntimeException();
			}
			synchronized(lock)
			{
				$bdvi_a_ha$state = 2;
				lock.notifyAll();
			}
			a.h.$c(8, -66, 0);
			$bdvi_a_ha$thread = null;
		}
		catch(Throwable t)
		{
			throw rethrow$(t);
		}
	}

	/**
	 * Resetting state to 0 makes the next call rebuild an empty cache and reload the placeholder.
	 */
	public static void $bdvi_a_ha$cleanup()
	{
		cache = null;
		statusImage = null;
		$bdvi_a_ha$state = 0;
		$bdvi_a_ha$thread = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
