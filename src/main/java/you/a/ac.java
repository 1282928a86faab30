package you.a;

public final class ac implements go {

    ac(gn d) {
    }

    public final void a() {
        boolean t = !gn.$get$you_a_gn$h$();
        gn.$set$you_a_gn$h$(t);

        byte b[] = new byte[1];
        b[0] = (byte) (t ? 1 : 0);
        ViTalk.a("onrank", b);
    }
}
