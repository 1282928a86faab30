package you.a;

/**
 * The main screen's left soft key item.
 */
public final class gy
{
    final f a;

    gy() {
        a = new f("Settings", new hs(this));
    }
}
