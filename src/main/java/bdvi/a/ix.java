package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class ix
{
    public static int $bdvi_a_ix$state;
    public static Thread $bdvi_a_ix$thread;

    public static void $bdvi_a_ix$cleanup() {
        ix.$bdvi_a_ix$state = 0;
        ix.$bdvi_a_ix$thread = null;
    }
}
