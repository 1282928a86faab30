/*
 * Callback interface for events decoded from packets; ch holds one implementer as its static
 * listener. Members are named by letters and told apart only by their parameter lists, so
 * overloads such as a(String, String) and a(String, String[]) are separate events. Only the
 * members ch calls are tied to a known trigger here.
 */
package you.a;

import java.util.Vector;

public interface cl {

    public abstract void o();

    /**
     * Called by ch for type 1004 with code 1, second field first.
     */
    public abstract void e(String s, String s1);

    public abstract void B();

    public abstract void u();

    public abstract void p(String s);

    public abstract void a(byte abyte0[], String s);

    public abstract void a(Vector vector);

    public abstract void n(String s);

    public abstract void j(String s);

    public abstract void b(String s, String s1);

    public abstract void m(String s);

    public abstract void A();

    /**
     * Called by ch for type 1006 with fields (x, y, z) passed as (z, x, y).
     */
    public abstract void b(String s, String s1, String s2);

    public abstract void i(String s);

    public abstract void b(String s, String s1, int i);

    public abstract void o(String s);

    public abstract void z();

    public abstract void b(int i, String s, String s1);

    public abstract void b(boolean flag, String s);

    /**
     * Called from ch.d().
     */
    public abstract void C();

    public abstract void t(String s);

    /**
     * Called by ch for type 1001 when the first string is empty.
     */
    public abstract void t();

    public abstract void a(dx dx, int i);

    public abstract void q(String s);

    public abstract void k(String s);

    public abstract void a(String s, String s1, int i);

    public abstract void k(String s, String s1);

    /**
     * Called by ch for type 1007 with the leading string and the collected list, which may be
     * empty.
     */
    public abstract void a(String s, String as[]);

    public abstract void b(String s, String as[]);

    public abstract void a(byte abyte0[]);

    public abstract void h(String s, String s1);

    public abstract void c(String s, String s1);

    public abstract void a(String s, String s1, int i, int j, int k);

    public abstract void a(String s, int i, String s1);

    public abstract void a(int i, String s, byte abyte0[], long l,
            long l1, String s1);

    public abstract void l(String s, String s1);

    public abstract void m(String s, String s1);

    public abstract void a(String s, String s1);

    public abstract void r(String s);

    /**
     * Called by ch for type 1004 with code 0, second field first.
     */
    public abstract void f(String s, String s1);

    public abstract void b(dx dx);

    public abstract void a(dx dx);

    public abstract void a(String s, int i, int j);

    public abstract void a(String as[], int ai[]);

    public abstract void a(String s, int ai[]);

    /**
     * Called from ch.c().
     */
    public abstract void s();

    public abstract void b(String s, byte abyte0[]);

    /**
     * Called by ch for type 1004 with code 2, second field first.
     */
    public abstract void g(String s, String s1);

    public abstract void b(Vector vector);

    public abstract void a(String s, boolean flag, String s1);

    public abstract void a(int i, j j1, String s);

    /**
     * Called by ch for type 1001 with a non-empty first string, fields in read order.
     */
    public abstract void d(String s, String s1);

    public abstract void b(String s, int i);

    public abstract void a(int i);

    public abstract void v();

    /**
     * Called from ch.b().
     */
    public abstract void r();

    public abstract void l(String s);

    public abstract void c(String s, int i);

    public abstract void q();

    public abstract void a(int i, String s, String s1);

    public abstract void a(int i, byte abyte0[]);

    public abstract void a(String s, String s1, String s2);

    public abstract void c(boolean flag);

    public abstract void j(String s, String s1);

    public abstract void a(String s, int i);

    /**
     * Called by ch for type 1005 with fields (x, y, z) passed as (y, x, z).
     */
    public abstract void c(String s, String s1, String s2);

    public abstract void i(String s, String s1);

    public abstract void a(String as[], String as1[], String as2[], int ai[]);

    public abstract void s(String s);

    public abstract void d(String s, String s1, String s2);

    public abstract void u(String s);

    public abstract void a(String s, int i, String s1, String s2,
            int j);

    public abstract void p();

    public abstract void v(String s);
}
