package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class di
{
    public static int $you_a_di$state;
    public static Thread $you_a_di$thread;

    public static void $you_a_di$cleanup() {
        di.$you_a_di$state = 0;
        di.$you_a_di$thread = null;
    }
}
