package you.a;

public final class cg implements go {

    cg(gn d) {
    }

    public final void a() {
    }
}
