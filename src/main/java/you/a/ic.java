package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class ic
{
    public static int $you_a_ic$state;
    public static Thread $you_a_ic$thread;

    public static void $you_a_ic$cleanup() {
        ic.$you_a_ic$state = 0;
        ic.$you_a_ic$thread = null;
    }
}
