/*
 * Implements go by forwarding a() to f() on bs's c object.
 */
package you.a;

public final class cx implements go {

  cx(final cv parent) {
  }

  public final void a()
  {
    bs.$get$you_a_bs$c$().f();
  }
}
