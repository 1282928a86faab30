package you.a;

public final class b implements go {

    b(gn d) {
    }

    public final void a() {
        String n = "vtp://utilities";
        fz j = new fz(0, 0);
        f.a(0, j);
        f.a(n, j);
        ie.a(j.b().b());

        bs.e().e(gv.bn());
    }
}
