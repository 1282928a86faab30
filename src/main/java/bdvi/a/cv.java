package bdvi.a;

/**
 * Server notice with Close.
 */
public final class cv
{
    cv(final String text) {
        bs.e().a(text, null, null, new f("Close", new cx(this)));
    }
}
