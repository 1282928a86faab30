package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class es
{
    public static int $you_a_es$state;
    public static Thread $you_a_es$thread;

    public static void $you_a_es$cleanup() {
        es.$you_a_es$state = 0;
        es.$you_a_es$thread = null;
    }
}
