/*
 * Runnable that overwrites the file at path with data through the file connection API, so it can
 * be handed to a thread.
 */
package bdvi.a;

import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Writes data to the file at path, creating it when missing.
 */
public final class y implements Runnable
{
    private final String path;
    private final byte[] data;

    y(final ii files, final String path, final byte[] data) {
        this.path = path;
        this.data = data;
    }

    public final void run() {
        try {
            final FileConnection file = (FileConnection) Connector.open(path, Connector.READ_WRITE);
            // An existing file is first cut to zero length, so bytes beyond the end of the new
            // data do not remain.
            if (file.exists()) {
                file.truncate(0);
            }
            else {
                file.create();
            }
            final OutputStream out = file.openOutputStream();
            out.write(data);
            out.close();
            file.close();
        }
        catch (Exception ex) {
            // Any failure, a bad path included, is only printed; the caller gets no result or
            // signal.
            ex.printStackTrace();
        }
    }
}
