package bdvi.a;

/**
 * An entry of the online list. The statics keep the settings records and send page requests.
 */
public final class ie
{
    public final byte a;
    public final String b;
    public final int[] c;

    public ie(final byte kind, final String name, final int[] values) {
        this.a = kind;
        this.b = name;
        this.c = values;
    }

    /**
     * Loads the "onrank" record into gn's flag h.
     */
    public static void a() {
        final byte[] data = ViTalk.read("onrank");
        gn.$set$bdvi_a_gn$h$(data != null && data[0] == 1);
    }

    public static void a(final String key, final boolean on) {
        ViTalk.write(key, new byte[] { (byte) (on ? 1 : 0) });
    }

    public static void a(final byte[] request) {
        gt.a(new fz(116, 1, request));
    }
}
