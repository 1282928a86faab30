package bdvi.a;

/**
 * Dialog shown when the connection is lost or could not be made; OK disconnects.
 */
public final class ht
{
    ht() {
        bs.e().a("Disconnected", null, new f("OK", new hm(this)), null);
    }
}
