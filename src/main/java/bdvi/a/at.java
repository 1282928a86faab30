package bdvi.a;

final public class at implements go
{
    at(ar r) {}
    
	public void a() {
        ie.a("PHONE", false);
        bs.e().f();
	}

}
