package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class hj
{
    public static int $you_a_hj$state;
    public static Thread $you_a_hj$thread;

    public static void $you_a_hj$cleanup() {
        hj.$you_a_hj$state = 0;
        hj.$you_a_hj$thread = null;
    }
}
