package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class ic
{
    public static int $bdvi_a_ic$state;
    public static Thread $bdvi_a_ic$thread;

    public static void $bdvi_a_ic$cleanup() {
        ic.$bdvi_a_ic$state = 0;
        ic.$bdvi_a_ic$thread = null;
    }
}
