/*
 * Decodes incoming packets by command code and passes the values to a single static cl handler,
 * reading strings with f.h and ints with f.d in packet order. The ct constructor creates the
 * singleton through a() and installs bs.e() as handler through a(cl); b() and c() forward to the
 * handler's r() and s(). Statics use the same init, failure and cleanup state machine as ct.
 */
package you.a;

public final class dd extends gs {
  private static dd instance = null;
  /**
   * Shared by all instances; it must be set through a(cl) before b(), c() or packet dispatch,
   * which call it without a null check.
   */
  private static cl handler;

  public dd() {
    $you_a_dd$iniclass();
  }

  public final void b()
  {
    handler.r();
  }

  public final void c()
  {
    handler.s();
  }

  public final void d()
  {

  }

  // Dispatches an incoming packet to the handler by its command code.
  protected final void a(final fz packet,
                         final int command) {
      // Fields are read strictly in order, and reads whose result is dropped skip fields so later
      // reads stay aligned. Command 55 and unlisted commands are ignored without reading.
      switch (command) {
        case -5:
          handler.A();
          break;
        case 3:
          {

            final String first = f.h(packet);
            f.h(packet);
            final String second = f.h(packet);

            handler.c(first, second);
            break;

          }
        case 5:
          {

            // Reads an id, a number and a text, then skips three fields; both handler calls pass
            // the constant 2.
            final String cardId = f.h(
                packet);
            final int number = f
                .d(packet);
            final String text = f.h(packet);
            f.h(packet);
            f.h(packet);
            f.h(packet);
            handler.a(
                cardId,
                number,
                2);
            handler.a(
                cardId, text, 2);
            break;
          }
        case 56:
          {
            handler.a(f.d(packet));
          }
            break;
        case 6:
          {
            // An area count, then per area a name and an item count, then per item five strings
            // and one int, two of those strings skipped. Counts 2, then 1 and 0, give two areas,
            // the first holding one entry built with an empty int array and two zeros.
            dx areas = new dx();
            final int length = f.d(
                packet);
            for (int i = 0; i < length; i++) {
              final String areaName = f.h(packet);
              final js area = new js(
                  areaName);

              final int count = f.d(
                  packet);
              for (int j = 0; j < count; j++) {
                final String opName =
                    f.h(packet);
                final int timeCreated =
                    f.d(packet);
                final String status =
                    f.h(packet);
                f.h(packet);
                final String URL = f
                    .h(packet);
                f.h(packet);
                area.a(new j(
                    opName, URL,
                    timeCreated, status,
                    new int[]{},
                    0, 0));

              }
              areas.a(area);
            }

            handler.b(areas);
            return;

          }
        case 77:
          {
            final String content =
                f.h(packet);
            f.h(packet);
            f.h(packet);
            handler.q(content);

            break;
          }
        case 55:
          break;

        case 32:
        {
          final String login = f.h(packet);
          f.h(packet);
          final String progress = f.h(packet);
          f.h(packet);

          handler.a(login, progress);
          break;
        }
        case 34:
        {

          // Only -1 and -2 trigger a handler call; other values are read and ignored.
          int type =
              f.d(packet);
          if (type == -1) {
            handler.v();
            break;
          } else if (type == -2) {
            handler.u();
            break;
          }
          break;
        }
        case 27:
          final String name =
              f.h(packet);
          f.h(packet);
          handler.l(name);
          break;

      }
  }

  /**
   * Creates the singleton on first call and returns the same object afterwards.
   */
  public static dd a()
  {
    $you_a_dd$iniclass();
    if (instance == null) instance = new dd();
    return instance;
  }

  public static void a(final cl newHandler)
  {
    $you_a_dd$iniclass();
    handler = newHandler;
  }

  public static final dd $get$you_a_dd$a$()
  {
    $you_a_dd$iniclass();
    return instance;
  }

  public static final void $set$you_a_dd$a$(dd arg0)
  {
    $you_a_dd$iniclass();
    instance = arg0;
  }

  public static final cl $get$you_a_dd$b$()
  {
    $you_a_dd$iniclass();
    return handler;
  }

  public static final void $set$you_a_dd$b$(cl arg0)
  {
    $you_a_dd$iniclass();
    handler = arg0;
  }

  public static void $you_a_dd$clinit()
  {
    {
      instance = null;
    }
  }

  public static int $you_a_dd$state;
  public static Thread $you_a_dd$thread;

  /**
   * 2 means done; while the state is 1, other threads wait on the lock and the initializing thread
   * returns at once; 3 makes every call throw.
   */
  public static void $you_a_dd$iniclass()
  {
    try {
      if ($you_a_dd$state == 2 || $you_a_dd$thread == Thread.currentThread())
          return;
      Object _lock = a.h.$a("you.a.dd", -32, 0);
      synchronized (_lock) {
          for (;;) {
              if ($you_a_dd$state == 1)
                  try {
                      _lock.wait();
                  } catch (InterruptedException _ie) {}
              else
                  break;
          }
          if ($you_a_dd$state == 2)
              return;
          if ($you_a_dd$state == 3)
              throw new Exception();
          $you_a_dd$state = 1;
          $you_a_dd$thread = Thread.currentThread();
      }
      try {
          $you_a_dd$clinit();
      } catch (Exception _ex) {
          $you_a_dd$state = 3;
          _ex.printStackTrace();
      }
      if ($you_a_dd$state == 3) {
          synchronized (_lock) {
              $you_a_dd$thread = null;
              _lock.notifyAll();
          }
          throw new RuntimeException();
      }
      synchronized (_lock) {
          $you_a_dd$state = 2;
          _lock.notifyAll();
      }
      a.h.$c(12, -32, 0);
      $you_a_dd$thread = null;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Resets statics and state to 0, so the next call re-runs init and the handler has to be
   * installed again.
   */
  public static void $you_a_dd$cleanup()
  {
    {
      instance = null;
      handler = null;
      $you_a_dd$state = 0;
      $you_a_dd$thread = null;
    }
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Unchecked cast, so the throwable propagates as is.
    throw (T) thrown;
  }

}
