package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class df
{
    public static int $you_a_df$state;
    public static Thread $you_a_df$thread;

    public static void $you_a_df$cleanup() {
        df.$you_a_df$state = 0;
        df.$you_a_df$thread = null;
    }
}
