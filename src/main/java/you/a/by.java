package you.a;

public final class by implements go {

    by(jq dialog) {
    }

    public final void a() {
        bs.e().f();
        fz j = new fz(66, 12);
        gt.a(j);
    }
}
