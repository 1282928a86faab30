/*
 * Groups room entries under one area name; a() appends rooms in call order, and duplicates are
 * kept.
 */
package bdvi.a;

import java.util.Vector;

/**
 * An area and its rooms.
 */
public final class js
{
    public final String a;
    public final Vector b = new Vector();

    public js(final String name) {
        this.a = name;
    }

    public final void a(final j room) {
        b.addElement(room);
    }
}
