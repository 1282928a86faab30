package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class df
{
    public static int $bdvi_a_df$state;
    public static Thread $bdvi_a_df$thread;

    public static void $bdvi_a_df$cleanup() {
        df.$bdvi_a_df$state = 0;
        df.$bdvi_a_df$thread = null;
    }
}
