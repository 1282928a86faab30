package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class il
{
    public static int $bdvi_a_il$state;
    public static Thread $bdvi_a_il$thread;

    public static void $bdvi_a_il$cleanup() {
        il.$bdvi_a_il$state = 0;
        il.$bdvi_a_il$thread = null;
    }
}
