package you.a;

/**
 * A room, friend or user entry. d is its kind (the friend list keeps kinds 8 and 4); f to o are
 * the extra fields the friend list and 1017 carry.
 */
public final class j
{
    public String a;
    public String b;
    public String c;
    public int d;
    public int[] e;
    public int f;
    public int g;
    public byte h;
    public byte i;
    public byte j;
    public byte k;
    public int l;
    public String m;
    public int n;
    public byte o;
    public int p;
    public int q;

    public j(final String a, final String b, final int d, final String c, final int[] e, final int p, final int q) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
        this.e = e;
        this.p = p;
        this.q = q;
    }
}
