package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class il
{
    public static int $you_a_il$state;
    public static Thread $you_a_il$thread;

    public static void $you_a_il$cleanup() {
        il.$you_a_il$state = 0;
        il.$you_a_il$thread = null;
    }
}
