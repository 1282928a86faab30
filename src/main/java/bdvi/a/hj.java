package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class hj
{
    public static int $bdvi_a_hj$state;
    public static Thread $bdvi_a_hj$thread;

    public static void $bdvi_a_hj$cleanup() {
        hj.$bdvi_a_hj$state = 0;
        hj.$bdvi_a_hj$thread = null;
    }
}
