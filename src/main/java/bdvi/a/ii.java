package bdvi.a;

import java.io.InputStream;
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
                frm=fc.list();
                fc.close();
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
            size = (int)(fc.fileSize());
            fc.close();
            return size;
		}
		catch (Exception x)
		{
			return -1; 
		}
	}

	public final void a(String fileName,byte[] fileValue)
	{
		Thread thread= new Thread(new y(this,fileName,fileValue));
        thread.start();
    }

	public final byte[] b(String fileName)
	{
		FileConnection connection;
		InputStream fFileStream;
		byte[] bs=null;
		try
		{
			connection=(FileConnection)Connector.open(fileName,Connector.READ);
            fFileStream=connection.openInputStream();
            bs= new byte[(int)connection.fileSize()];
            fFileStream.read(bs);
            fFileStream.close();
            connection.close();
		}
		catch (Exception e)
		{
		}
		return bs;
	}
}
