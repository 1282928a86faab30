/*
 * Fills a new fz(0, 0) through two f.a calls, hands packet.b().b() to ie.a, then calls bs.e().e
 * with gv.bn().
 */
package you.a;

public final class b implements go {

    b(gn owner) {
    }

    public final void a() {
        fz packet = new fz(0, 0);
        f.a(0, packet);
        f.a("vtp://utilities", packet);
        ie.a(packet.b().b());

        bs.e().e(gv.bn());
    }
}
