package bdvi.a;

// Callback that calls f() on the object held by bs.
public final class cx implements go
{
    /**
     * The parent argument is not kept; only bs is used.
     */
    cx(final cv parent) {
    }
    
    public final void a() {
        bs.$get$bdvi_a_bs$c$().f();
    }
}
