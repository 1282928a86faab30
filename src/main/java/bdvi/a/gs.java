package bdvi.a;

public abstract class gs {
    protected abstract void a(final fz p0, final int p1);

    public final void a(final fz fz) {
        final int a = fz.a();
        // Exceptions from the subclass are swallowed, so a bad packet never reaches the caller.
        try {
            a(fz, a);
        } catch (Exception ex) {
        }
    }

    public abstract void b();

    public abstract void c();

    public abstract void d();
}
