package bdvi.a;

final public class aq implements go
{
    aq(ar r) {}
    
    public void a() {
        ie.a("PHONE", true);
        bs.e().f();
    }
}
