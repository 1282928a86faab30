/*
 * Abstract file access whose factory returns an ii instance only when a.h.$a resolves the
 * FileConnection class; otherwise it throws ClassNotFoundException.
 */
package bdvi.a;

import java.util.Enumeration;

public abstract class m
{
	public abstract Enumeration a(boolean listRoots,String startDir);
	public abstract int a(String strFileName);
	public abstract void a(String fileName,byte[] fileValue);
	public abstract byte[] b(String fileName);
	public static m a() throws ClassNotFoundException
	{
		try
		{
			a.h.$a("javax.microedition.io.file.FileConnection",-66,0);
			return (m) a.h.$a("ii",-66,0).newInstance();
		}
		catch (Exception xcpt)
		{
			throw new ClassNotFoundException("NAL");
		}
	}
}
