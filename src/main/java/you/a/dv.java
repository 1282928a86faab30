package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class dv
{
    public static int $you_a_dv$state;
    public static Thread $you_a_dv$thread;

    public static void $you_a_dv$cleanup() {
        dv.$you_a_dv$state = 0;
        dv.$you_a_dv$thread = null;
    }
}
