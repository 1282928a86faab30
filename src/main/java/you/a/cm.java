package you.a;

/**
 * Dialog for a received file: Open (on its own thread), Save and Close.
 */
public final class cm implements go
{
    cm(final String name) {
        bs.e().a(name, new f("Open", this), new f("Save", new fq(this)), new f("Close", new ft(this)));
    }

    public final void a() {
        new Thread(new fk(this)).start();
    }
}
