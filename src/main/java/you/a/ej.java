/*
 * Holds no state; both constructors ignore their arguments.
 */
package you.a;

public final class ej
{
    public ej() {
        super();
    }
    
    public ej(final int value1, final int value2, final int value3, final int value4, final int value5, final int value6, final int value7) {
        super();
    }
}
