package you.a;

import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/**
 * File API implementation of m, created by name from m.a().
 */
public class ii extends m
{
    ii() {
    }

    public final Enumeration a(final boolean b, final String str) {
        Enumeration listRoots = null;
        try {
            if (b) {
                listRoots = FileSystemRegistry.listRoots();
            }
            else {
                final FileConnection open = (FileConnection)Connector.open(new StringBuffer("file://localhost/").append(str).toString());
                try {
                    listRoots = open.list();
                }
                finally {
                    open.close();
                }
            }
        }
        catch (Exception ex) {}
        return listRoots;
    }
    
    public final int a(final String str) {
        int n;
        try {
            // Mode 1 is Connector.READ. Returns -1 if opening or querying fails.
            final FileConnection open = (FileConnection)Connector.open(str, 1);
            try {
                n = (int)open.fileSize();
            }
            finally {
                open.close();
            }
        }
        catch (Exception ex) {
            n = -1;
        }
        return n;
    }
    
    public final void a(final String s, final byte[] array) {
        // Hands s and array to y on a new thread, so this returns before that work finishes.
        new Thread(new y(this, s, array)).start();
    }
    
    /**
     * Returns null if opening or reading throws.
     */
    public final byte[] b(final String str) {
        byte[] array = null;
        try {
            final FileConnection fileConnection = (FileConnection)Connector.open(str, 1);
            try {
                final DataInputStream openInputStream = fileConnection.openDataInputStream();
                try {
                    final byte[] read = new byte[(int)fileConnection.fileSize()];
                    openInputStream.readFully(read);
                    array = read;
                }
                finally {
                    openInputStream.close();
                }
            }
            finally {
                fileConnection.close();
            }
        }
        catch (Exception ex) {}
        return array;
    }
}
