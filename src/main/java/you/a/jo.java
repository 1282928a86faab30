/*
 * go implementation passing false to ct's static setter; ji argument unused.
 */
package you.a;

public final class jo implements go
{
    jo(final ji parent) {
    }
    
    public final void a() {
        ct.$set$you_a_ct$b$(false);
    }
}
