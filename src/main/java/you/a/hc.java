package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class hc
{
    public static int $you_a_hc$state;
    public static Thread $you_a_hc$thread;

    public static void $you_a_hc$cleanup() {
        hc.$you_a_hc$state = 0;
        hc.$you_a_hc$thread = null;
    }
}
