/*
 * Implements m with the FileConnection API. It lists file-system roots or a directory's entries,
 * reports a file's size, reads a whole file, and starts a write on a separate thread through y.
 * Each method opens its own connection and closes it in a finally block. Any exception is turned
 * into null, -1 or silence, so callers see failure only through the returned value.
 */
package you.a;

import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

public class ii extends m
{
    ii() {
    }

    public final Enumeration a(final boolean roots, final String path) {
        Enumeration listRoots = null;
        try {
            if (roots) {
                listRoots = FileSystemRegistry.listRoots();
            }
            else {
                final FileConnection connection = (FileConnection)Connector.open(new StringBuffer("file://localhost/").append(path).toString());
                try {
                    listRoots = connection.list();
                }
                finally {
                    connection.close();
                }
            }
        }
        catch (Exception ex) {}
        return listRoots;
    }
    
    public final int a(final String path) {
        int size;
        try {
            // Returns -1 if opening or querying fails.
            final FileConnection connection = (FileConnection)Connector.open(path, Connector.READ);
            try {
                size = (int)connection.fileSize();
            }
            finally {
                connection.close();
            }
        }
        catch (Exception ex) {
            size = -1;
        }
        return size;
    }
    
    public final void a(final String path, final byte[] data) {
        // Hands path and data to y on a new thread, so this returns before that work finishes.
        new Thread(new y(this, path, data)).start();
    }
    
    /**
     * Unlike a(boolean, String), path goes to Connector.open unchanged, so it must be a full file
     * URL. The buffer is sized from fileSize and filled with readFully; any failure returns null.
     */
    public final byte[] b(final String path) {
        byte[] data = null;
        try {
            final FileConnection fileConnection = (FileConnection)Connector.open(path, Connector.READ);
            try {
                final DataInputStream openInputStream = fileConnection.openDataInputStream();
                try {
                    final byte[] read = new byte[(int)fileConnection.fileSize()];
                    openInputStream.readFully(read);
                    data = read;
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
        return data;
    }
}
