/*
 * Runs the application's main loop and collects its input. The constructor reads stored settings,
 * registers the id, dj, dd, gc and ch singletons with gt under numeric codes, gives each of them
 * bs.e() as handler, picks server addresses in b() and starts a thread on run(). That thread
 * updates and repaints the module chosen by screen about every 35 ms until running is cleared. Key
 * and pointer callbacks write into static arrays and flags that run() hands to bs.e(), so the
 * event callbacks and the loop thread share this state. Every static accessor first runs the
 * class-init routine, which allocates the key arrays; cleanup resets all statics for a later
 * re-init.
 */
package you.a;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class ct extends a.e implements Runnable {

  /**
   * Most recently constructed instance; the constructor assigns it before the loop thread starts.
   */
  public static ct instance;
  /**
   * Loop flag of run(): set true when the thread starts; once cleared, the loop ends after its
   * current frame and the application is told to shut down.
   */
  static boolean   running;
  // key slots: 0-9 digits, 10 star, 11 pound, 12-20 navigation and soft keys
  private static boolean[] pressed;
  /**
   * Same slots as pressed, but true only from press until release, while a pressed entry stays
   * true until c() clears it, so a tap that falls between two frames is still seen.
   */
  private static boolean[] held;
  /**
   * One element holding the last key code of 32 or more seen on press; releases never clear it.
   */
  private static int[]     lastKey;
  /**
   * dragging is true from pointer press to release; pressedFlag is raised on press and released on
   * release, and within this class only cleanup clears those two.
   */
  static boolean           dragging, released, pressedFlag;
  public static int        pointerX, pointerY;
  /**
   * Selects what run() updates and paint() draws: 0 for dl, 1 for bs.e(); any other value updates
   * and draws nothing.
   */
  public static int        screen;
  static int               width, height;
  /**
   * True when getKeyCode(FIRE) returned -20; both key callbacks then remap raw codes before
   * picking a slot.
   */
  public static boolean    swapKeys;
  /**
   * Count of releases of the 0 and 1 keys; only cleanup resets it here.
   */
  private static int       counter;

  /**
   * Shows the stored instance full screen, so the constructor must have run first; with instance
   * still null, setFullScreenMode would throw.
   */
  public static void a()
  {
    $you_a_ct$iniclass();
    a.g.$a(ViTalk.$get$you_a_ViTalk$b$()).setCurrent(instance);
    instance.setFullScreenMode(true);
  }

  public ct()
  {
    $you_a_ct$iniclass();
    System.gc();
    // The first byte of the stored lang record becomes gv's setting, or -1 when the record is
    // absent.
    byte[] data = ViTalk.a("lang");
    gv.$set$you_a_gv$a$(data == null ? -1 : data[0]);
    setFullScreenMode(true);
    instance = this;
    swapKeys = getKeyCode(Canvas.FIRE) == -20;
    width = getWidth();
    height = getHeight();
    screen = 0;
    // Registers the module singletons under codes 1, 3, 2, 1001 and 1000, and also stores id's
    // singleton in gt's b field.
    gt.a(1, id.a());
    gt.a(3, dj.a());
    gt.a(2, dd.a());
    gt.a(1001, gc.a());
    gt.a(1000, ch.a());
    gt.$set$you_a_gt$b$(id.a());
    // The handlers are installed before b() passes addresses to gt and before the loop thread
    // starts.
    id.a(bs.e());
    dd.a(bs.e());
    dj.a(bs.e());
    gc.a(bs.e());
    ch.a(bs.e());
    b();
    ie.a();
    // Started last, after every field the loop reads has been set.
    new Thread(this).start();
  }

  /**
   * Passes gt one address and port from stored settings (or from bs's defaults when none are
   * stored) plus one from bs's defaults; it does nothing while gt's c or d flag is set.
   */
  public final void b()
  {
    if (gt.$get$you_a_gt$c$() || gt.$get$you_a_gt$d$())
      return;
    int conf = ViTalk.a();
    // A negative stored count yields no stored addresses; a missing _IP record leaves a null
    // entry.
    String[] ips = conf >= 0 ? new String[conf] : new String[0];
    for (int i = 0; i < ips.length; i++) {
      byte[] data = ViTalk.a("_IP" + i);
      ips[i] = (data == null ? null : new String(data));
    }
    // ports is indexed alongside ips, so it needs at least as many entries as there are stored
    // addresses.
    int[] ports = ViTalk.b();
    for (int i = 0; i < ips.length; i++)
      a.h.out.println("IPs = " + ips[i] + ":" + ports[i]);
    if (ips.length == 0) {
      ips = bs.$get$you_a_bs$a$();
      ports = bs.$get$you_a_bs$b$();
    }
    int i, j;
    // The current time modulo the list length picks an entry: if currentTimeMillis() were 1003
    // with 3 addresses, 1003 % 3 = 1 selects the second one.
    i = (int)(System.currentTimeMillis() % ips.length);
    j = (int)(System.currentTimeMillis() % bs.$get$you_a_bs$a$().length);
    gt.a(ips[i], bs.$get$you_a_bs$a$()[j], ports[i], bs
        .$get$you_a_bs$b$()[j]);
  }

  /**
   * Each frame updates the current screen, repaints and waits for the paint, then sleeps out the
   * rest of 35 ms.
   */
  public final void run()
  {
    running = true;
    while (running) {
      long startTime = System.currentTimeMillis();
      try {
        switch (screen) {
          case 0:
            dl.a();
            break;

          case 1:
            // bs.e() gets the live key arrays that the key callbacks write into, so it reads both
            // latched presses and current held state.
            bs.e().a(pressed, held, lastKey);
            break;

          default:
            break;
        }
      } catch (Exception e) {
        // A failing update is printed, and the frame still repaints and the loop continues.
        e.printStackTrace();
      }
      repaint();
      // serviceRepaints blocks until paint has run, so the measured frame time includes drawing.
      serviceRepaints();
      long elapsed = System.currentTimeMillis() - startTime;
      try {
        // 20 ms of work sleeps 15 ms; 50 ms of work still sleeps 1 ms, so other threads get a
        // turn.
        Thread.sleep(elapsed < 35 ? 35 - elapsed : 1);
      } catch (Exception e) {}
    }
    // Reached only once running is cleared; tells the application object held by ViTalk that it is
    // destroyed.
    ViTalk.$get$you_a_ViTalk$b$().notifyDestroyed();
  }

  /**
   * Key-press callback: optionally remaps the code, records codes of 32 or more in lastKey, then
   * sets held and pressed for the slot. With swapKeys on, -20 becomes -5 and lands in slot 16,
   * while -6 becomes -2 and lands in slot 13 instead of 17; each code is remapped at most once.
   * Unlisted codes change only lastKey, if anything.
   */
  public final void $c(int keyCode)
  {
    // devices whose FIRE key reports -20 use a different key layout
    if (swapKeys)
      switch (keyCode) {
        case -23:
          keyCode = -8;
          break;
        case -22:
        case 22:
          keyCode = -7;
          break;
        case -21:
        case 21:
          keyCode = -6;
          break;
        case -20:
          keyCode = -5;
          break;
        case -6:
          keyCode = -2;
          break;
        case -5:
          keyCode = -4;
          break;
        case -2:
          keyCode = -3;
          break;
      }
    if (keyCode >= 32) lastKey[0] = keyCode;
    switch (keyCode) {
      case Canvas.KEY_POUND:
        held[11] = true;
        pressed[11] = true;
        break;
      case Canvas.KEY_STAR:
        held[10] = true;
        pressed[10] = true;
        break;

      case Canvas.KEY_NUM0:
        held[0] = true;
        pressed[0] = true;
        break;
      case Canvas.KEY_NUM1:
        held[1] = true;
        pressed[1] = true;
        break;
      case Canvas.KEY_NUM2:
        held[2] = true;
        pressed[2] = true;
        break;
      case Canvas.KEY_NUM3:
        held[3] = true;
        pressed[3] = true;
        break;
      case Canvas.KEY_NUM4:
        held[4] = true;
        pressed[4] = true;
        break;
      case Canvas.KEY_NUM5:
        held[5] = true;
        pressed[5] = true;
        break;
      case Canvas.KEY_NUM6:
        held[6] = true;
        pressed[6] = true;
        break;
      case Canvas.KEY_NUM7:
        held[7] = true;
        pressed[7] = true;
        break;
      case Canvas.KEY_NUM8:
        held[8] = true;
        pressed[8] = true;
        break;
      case Canvas.KEY_NUM9:
        held[9] = true;
        pressed[9] = true;
        break;

      // Several device codes share one slot; -204, -8 and 8 all land in slot 19.
      case -204:
      case -8:
      case 8:
        held[19] = true;
        pressed[19] = true;
        break;
      case -203:
      case -22:
      case -7:
        held[18] = true;
        pressed[18] = true;
        break;
      case -202:
      case -21:
      case -6:
        held[17] = true;
        pressed[17] = true;
        break;
      case -39:
      case -2:
        held[13] = true;
        pressed[13] = true;
        break;
      case -38:
      case -1:
        held[12] = true;
        pressed[12] = true;
        break;
      case -11:
        held[20] = true;
        pressed[20] = true;
        break;
      case -5:
      case 10:
      case 13:
        held[16] = true;
        pressed[16] = true;
        break;
      case -4:
        held[15] = true;
        pressed[15] = true;
        break;
      case -3:
        held[14] = true;
        pressed[14] = true;
        break;
    }
  }

  /**
   * Key-release callback: applies the same remapping as the press callback so a key leaves the
   * slot it entered, then clears held only; pressed waits for c(), and lastKey is untouched.
   */
  public final void $d(int keyCode)
  {
    if (swapKeys)
      switch (keyCode) {
        case -23:
          keyCode = -8;
          break;
        case -22:
        case 22:
          keyCode = -7;
          break;
        case -21:
        case 21:
          keyCode = -6;
          break;
        case -20:
          keyCode = -5;
          break;
        case -6:
          keyCode = -2;
          break;
        case -5:
          keyCode = -4;
          break;
        case -2:
          keyCode = -3;
          break;
      }
    switch (keyCode) {
      case Canvas.KEY_POUND:
        held[11] = false;
        break;
      case Canvas.KEY_STAR:
        held[10] = false;
        break;

      case Canvas.KEY_NUM0:
      case Canvas.KEY_NUM1:
      case Canvas.KEY_NUM2:
      case Canvas.KEY_NUM3:
      case Canvas.KEY_NUM4:
      case Canvas.KEY_NUM5:
      case Canvas.KEY_NUM6:
      case Canvas.KEY_NUM7:
      case Canvas.KEY_NUM8:
      case Canvas.KEY_NUM9:
        // KEY_NUM0 to KEY_NUM9 are the consecutive codes 48 to 57, so KEY_NUM7 (55) clears slot 55
        // - 48 = 7.
        held[keyCode - Canvas.KEY_NUM0] = false;
        break;

      case -39:
      case -2:
        held[13] = false;
        break;
      case -38:
      case -1:
        held[12] = false;
        break;
      case -203:
      case -22:
      case -7:
        held[18] = false;
        break;
      case -202:
      case -21:
      case -6:
        held[17] = false;
        break;
      case -11:
        held[20] = false;
        break;
      case -204:
      case -8:
      case 8:
        held[19] = false;
        break;
      case -5:
      case 10:
      case 13:
        held[16] = false;
        break;
      case -4:
        held[15] = false;
        break;
      case -3:
        held[14] = false;
        break;
    }
    if (keyCode == Canvas.KEY_NUM0 || keyCode == Canvas.KEY_NUM1) counter++;
  }

  /**
   * Clears the latched presses in all 21 slots and leaves held alone.
   */
  public static void c()
  {
    $you_a_ct$iniclass();
    for (int i = 0; i < 21; i++)
      pressed[i] = false;
  }

  protected final void pointerDragged(int x, int y)
  {
    dragging = true;
    pointerX = x;
    pointerY = y;
  }

  /**
   * Coordinates are overwritten on every pointer event, so only the latest position is kept.
   */
  protected final void pointerPressed(int x, int y)
  {
    pressedFlag = dragging = true;
    pointerX = x;
    pointerY = y;
  }

  protected final void pointerReleased(int x, int y)
  {
    released = true;
    dragging = false;
    pointerX = x;
    pointerY = y;
  }

  /**
   * Draws the same screen run() updates; drawing exceptions are discarded without printing, unlike
   * update failures in run().
   */
  protected final void paint(Graphics g)
  {
    try {
      switch (screen) {
        case 0:
          dl.a(g);
          break;
        case 1:
          bs.e().a(g);
          break;
      }
    } catch (Exception e) {}
  }

  /**
   * Like every accessor here, it runs class init first, so the key arrays exist before any static
   * is used.
   */
  public static final ct $get$you_a_ct$a$()
  {
    $you_a_ct$iniclass();
    return instance;
  }

  public static final void $set$you_a_ct$a$(ct arg)
  {
    $you_a_ct$iniclass();
    instance = arg;
  }

  public static final boolean $get$you_a_ct$b$()
  {
    $you_a_ct$iniclass();
    return running;
  }

  public static final void $set$you_a_ct$b$(boolean arg)
  {
    $you_a_ct$iniclass();
    running = arg;
  }

  public static final boolean[] $get$you_a_ct$l$()
  {
    $you_a_ct$iniclass();
    return pressed;
  }

  public static final void $set$you_a_ct$l$(boolean[] arg)
  {
    $you_a_ct$iniclass();
    pressed = arg;
  }

  public static final boolean[] $get$you_a_ct$m$()
  {
    $you_a_ct$iniclass();
    return held;
  }

  public static final void $set$you_a_ct$m$(boolean[] arg)
  {
    $you_a_ct$iniclass();
    held = arg;
  }

  public static final int[] $get$you_a_ct$n$()
  {
    $you_a_ct$iniclass();
    return lastKey;
  }

  public static final void $set$you_a_ct$n$(int[] arg)
  {
    $you_a_ct$iniclass();
    lastKey = arg;
  }

  public static final boolean $get$you_a_ct$c$()
  {
    $you_a_ct$iniclass();
    return dragging;
  }

  public static final void $set$you_a_ct$c$(boolean arg)
  {
    $you_a_ct$iniclass();
    dragging = arg;
  }

  public static final boolean $get$you_a_ct$d$()
  {
    $you_a_ct$iniclass();
    return released;
  }

  public static final void $set$you_a_ct$d$(boolean arg)
  {
    $you_a_ct$iniclass();
    released = arg;
  }

  public static final boolean $get$you_a_ct$e$()
  {
    $you_a_ct$iniclass();
    return pressedFlag;
  }

  public static final void $set$you_a_ct$e$(boolean arg)
  {
    $you_a_ct$iniclass();
    pressedFlag = arg;
  }

  public static final int $get$you_a_ct$f$()
  {
    $you_a_ct$iniclass();
    return pointerX;
  }

  public static final void $set$you_a_ct$f$(int arg)
  {
    $you_a_ct$iniclass();
    pointerX = arg;
  }

  public static final int $get$you_a_ct$g$()
  {
    $you_a_ct$iniclass();
    return pointerY;
  }

  public static final void $set$you_a_ct$g$(int arg)
  {
    $you_a_ct$iniclass();
    pointerY = arg;
  }

  public static final int $get$you_a_ct$h$()
  {
    $you_a_ct$iniclass();
    return screen;
  }

  public static final void $set$you_a_ct$h$(int arg)
  {
    $you_a_ct$iniclass();
    screen = arg;
  }

  public static final int $get$you_a_ct$i$()
  {
    $you_a_ct$iniclass();
    return width;
  }

  public static final void $set$you_a_ct$i$(int arg)
  {
    $you_a_ct$iniclass();
    width = arg;
  }

  public static final int $get$you_a_ct$j$()
  {
    $you_a_ct$iniclass();
    return height;
  }

  public static final void $set$you_a_ct$j$(int arg)
  {
    $you_a_ct$iniclass();
    height = arg;
  }

  public static final boolean $get$you_a_ct$k$()
  {
    $you_a_ct$iniclass();
    return swapKeys;
  }

  public static final void $set$you_a_ct$k$(boolean arg)
  {
    $you_a_ct$iniclass();
    swapKeys = arg;
  }

  public static final int $get$you_a_ct$o$()
  {
    $you_a_ct$iniclass();
    return counter;
  }

  public static final void $set$you_a_ct$o$(int arg)
  {
    $you_a_ct$iniclass();
    counter = arg;
  }

  /**
   * 21 slots match indexes 0 to 20 and the bound of c()'s loop.
   */
  public static void $you_a_ct$clinit()
  {
    {
      pressed = new boolean[21];
      held = new boolean[21];
      lastKey = new int[1];
    }
  }

  /**
   * Init state: 0 not started, 1 in progress, 2 done, 3 failed; the thread field holds the thread
   * running init.
   */
  public static int $you_a_ct$state;
  public static Thread $you_a_ct$thread;

  /**
   * Runs clinit once. A call on the initializing thread returns at once, so accessor calls made
   * during clinit do not deadlock; other threads wait on the lock from a.h while the state is 1.
   * After a failure the state stays 3 and this and every later call throw.
   */
  public static void $you_a_ct$iniclass()
  {
    try {
      if ($you_a_ct$state == 2 || $you_a_ct$thread == Thread.currentThread())
          return;
      Object _lock = a.h.$a("you.a.ct", -32, 0);
      synchronized (_lock) {
          for (;;) {
              if ($you_a_ct$state == 1)
                  try {
                      _lock.wait();
                  } catch (InterruptedException _ie) {}
              else
                  break;
          }
      }
      if ($you_a_ct$state == 2)
          return;
      if ($you_a_ct$state == 3)
          throw new Exception();
      $you_a_ct$state = 1;
      $you_a_ct$thread = Thread.currentThread();
      try {
          $you_a_ct$clinit();
      } catch (Exception _ex) {
          $you_a_ct$state = 3;
          _ex.printStackTrace();
      }
      if ($you_a_ct$state == 3) {
          synchronized (_lock) {
              $you_a_ct$thread = null;
              _lock.notifyAll();
          }
          // Waiters are woken before the throw so they see state 3 and fail as well.
          throw new RuntimeException();
      }
      synchronized (_lock) {
          $you_a_ct$state = 2;
          _lock.notifyAll();
      }
      a.h.$c(1, -32, 0);
      $you_a_ct$thread = null;
    } catch (Throwable undeclared$) {
      // Any throwable, including the plain Exception for state 3, passes out through rethrow$ with
      // no throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns every static to its default, including state 0, so the next accessor call runs clinit
   * again; until then the key arrays are null.
   */
  public static void $you_a_ct$cleanup()
  {
    {
      instance = null;
      running = false;
      pressed = null;
      held = null;
      lastKey = null;
      dragging = false;
      released = false;
      pressedFlag = false;
      pointerX = 0;
      pointerY = 0;
      screen = 0;
      width = 0;
      height = 0;
      swapKeys = false;
      counter = 0;
      $you_a_ct$state = 0;
      $you_a_ct$thread = null;
    }
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

}
