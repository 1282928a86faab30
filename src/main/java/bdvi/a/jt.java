package bdvi.a;

/**
 * Listed in a.Cleaner; of this class only its setup state and cleanup are used.
 */
public final class jt
{
    public static int $bdvi_a_jt$state;
    public static Thread $bdvi_a_jt$thread;

    public static void $bdvi_a_jt$cleanup() {
        jt.$bdvi_a_jt$state = 0;
        jt.$bdvi_a_jt$thread = null;
    }
}
