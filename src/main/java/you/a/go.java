/*
 * Single-method callback; fq, ft and ga implement it by delegating to bs or gt.
 */
package you.a;

public interface go
{
    void a();
}
