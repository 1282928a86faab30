package bdvi.a;

import java.util.Vector;

/**
 * An ordered list: areas (js) under their names, or entries (j) under their ids.
 */
public final class dx
{
    public final Vector a = new Vector();
    public final Vector b = new Vector();

    public final void a(final js area) {
        a.addElement(area.a);
        b.addElement(area);
    }

    public final void a(final String id, final j entry) {
        a.addElement(id);
        b.addElement(entry);
    }
}
