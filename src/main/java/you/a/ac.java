/*
 * Toggles gn's static flag h and saves it as one byte (1 on, 0 off) under key onrank.
 */
package you.a;

public final class ac implements go {

    ac(gn owner) {
    }

    public final void a() {
        boolean onRank = !gn.$get$you_a_gn$h$();
        gn.$set$you_a_gn$h$(onRank);

        byte data[] = new byte[1];
        data[0] = (byte) (onRank ? 1 : 0);
        ViTalk.a("onrank", data);
    }
}
