package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class ib
{
    public static int $bdvi_a_ib$state;
    public static Thread $bdvi_a_ib$thread;

    public static void $bdvi_a_ib$cleanup() {
        ib.$bdvi_a_ib$state = 0;
        ib.$bdvi_a_ib$thread = null;
    }
}
