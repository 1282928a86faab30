package bdvi.a;

/**
 * Dialog for a received file: its name with Close.
 */
public final class cm
{
    cm(final String name) {
        bs.e().a(name, null, null, new f("Close", new o(this)));
    }
}
