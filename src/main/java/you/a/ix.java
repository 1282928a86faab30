package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class ix
{
    public static int $you_a_ix$state;
    public static Thread $you_a_ix$thread;

    public static void $you_a_ix$cleanup() {
        ix.$you_a_ix$state = 0;
        ix.$you_a_ix$thread = null;
    }
}
