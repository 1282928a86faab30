package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class hc
{
    public static int $bdvi_a_hc$state;
    public static Thread $bdvi_a_hc$thread;

    public static void $bdvi_a_hc$cleanup() {
        hc.$bdvi_a_hc$state = 0;
        hc.$bdvi_a_hc$thread = null;
    }
}
