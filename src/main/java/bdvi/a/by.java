package bdvi.a;

final public class by implements go {
    by(jq jq)
    {
    }

    public void a()
    {
        bs.e().f();
		fz fz;
		gt.a(fz = new fz(66, 12));
    }
}
