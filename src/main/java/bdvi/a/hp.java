package bdvi.a;

/**
 * Server notice with More.
 */
public final class hp
{
    hp(final String text) {
        bs.e().a(text, new f("More", new hq(this)), null, null);
    }
}
