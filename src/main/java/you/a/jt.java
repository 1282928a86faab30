package you.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class jt
{
    public static int $you_a_jt$state;
    public static Thread $you_a_jt$thread;

    public static void $you_a_jt$cleanup() {
        jt.$you_a_jt$state = 0;
        jt.$you_a_jt$thread = null;
    }
}
