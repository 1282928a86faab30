/*
 * Implements m's file operations with the FileConnection API: listing roots or a directory,
 * reading a file's size or whole contents, and saving on a background thread. Failures are
 * swallowed and returned as null or -1.
 */
package bdvi.a;

import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

public class ii extends m
{
	ii(){}
		
	public final Enumeration a(boolean listRoots,String startDir)
	{
		Enumeration frm = null;
		try
		{
			if (listRoots)
			{
				frm= FileSystemRegistry.listRoots();
			}
			else
			{
				FileConnection fc=(FileConnection)Connector.open("file://localhost/" +startDir);
				try
				{
					frm=fc.list();
				}
				finally
				{
					fc.close();
				}
			}
		}
		catch(Exception ex)
		{
		}
		return frm;
	}

	public final int a(String strFileName)
	{
		try
		{
			FileConnection fc;
			int size; 
			fc=(FileConnection)Connector.open(strFileName,Connector.READ);
			try
			{
				// The long file size is narrowed to int.
				size = (int)(fc.fileSize());
			}
			finally
			{
				fc.close();
			}
			return size;
		}
		catch (Exception x)
		{
			return -1; 
		}
	}

	public final void a(String fileName,byte[] fileValue)
	{
		// Saving is left to y on a new thread, so this returns before the data is written and
		// reports no failure.
		Thread thread= new Thread(new y(this,fileName,fileValue));
        thread.start();
    }

	public final byte[] b(String fileName)
	{
		FileConnection connection;
		DataInputStream fFileStream;
		byte[] data=null;
		try
		{
			connection=(FileConnection)Connector.open(fileName,Connector.READ);
			try
			{
				fFileStream=connection.openDataInputStream();
				try
				{
					// The buffer is sized from fileSize, and readFully fills it completely or
					// throws.
					byte[] read= new byte[(int)connection.fileSize()];
					fFileStream.readFully(read);
					data=read;
				}
				finally
				{
					fFileStream.close();
				}
			}
			finally
			{
				connection.close();
			}
		}
		catch (Exception e)
		{
		}
		return data;
	}
}
