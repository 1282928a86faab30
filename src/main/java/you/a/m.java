package you.a;

import java.util.Enumeration;

/**
 * File access that only works where the optional file API exists; obtain an instance through a().
 */
public abstract class m
{
    public abstract Enumeration a(final boolean roots, final String path);
    
    public abstract int a(final String path);
    
    public abstract void a(final String path, final byte[] data);
    
    public abstract byte[] b(final String path);
    
    // The implementation is loaded by name so devices without the file API still run.
    public static m a() throws ClassNotFoundException {
        try {
            a.h.$a("javax.microedition.io.file.FileConnection", -32, 0);
            return (m)a.h.$a("ii", -32, 0).newInstance();
        }
        catch (Exception ex) {
            // Any failure, including the implementation not loading, is reported as
            // ClassNotFoundException with message "NAL".
            throw new ClassNotFoundException("NAL");
        }
    }
}
