package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class es
{
    public static int $bdvi_a_es$state;
    public static Thread $bdvi_a_es$thread;

    public static void $bdvi_a_es$cleanup() {
        es.$bdvi_a_es$state = 0;
        es.$bdvi_a_es$thread = null;
    }
}
