package you.a;

/**
 * Server notice with Close.
 */
public final class db
{
    db(final String text) {
        bs.e().a(text, null, null, new f("Close", new cn(this)));
    }
}
