package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class dv
{
    public static int $bdvi_a_dv$state;
    public static Thread $bdvi_a_dv$thread;

    public static void $bdvi_a_dv$cleanup() {
        dv.$bdvi_a_dv$state = 0;
        dv.$bdvi_a_dv$thread = null;
    }
}
