package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class di
{
    public static int $bdvi_a_di$state;
    public static Thread $bdvi_a_di$thread;

    public static void $bdvi_a_di$cleanup() {
        di.$bdvi_a_di$state = 0;
        di.$bdvi_a_di$thread = null;
    }
}
