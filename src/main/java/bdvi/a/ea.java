/*
 * Holds the theme colours: 23 arrays with four entries each, and a_3, the shared index that picks
 * the entry every getter returns. Each single-letter getter reads one array at a_3, while the
 * $get$/$set$ pairs expose the index and the whole arrays. Every accessor and the constructor call
 * $bdvi_a_ea$iniclass first, which runs $bdvi_a_ea$clinit once to build the arrays.
 * $bdvi_a_ea$cleanup drops them and resets the state, so the next access builds them again.
 */
package bdvi.a;

public final class ea
{
    /**
     * Theme index into every array; clinit sets 0 and builds four-entry arrays, so valid values
     * are 0 to 3.
     */
    public static int                         a_3;
    /**
     * Read by w(); dl fills the whole screen with it.
     */
    private static int[]                      colors1;
    private static int[]                      colors2;
    private static int[]                      colors3;
    private static int[]                      colors4;
    private static int[]                      colors5;
    private static int[]                      colors6;
    private static int[]                      colors7;
    private static int[]                      colors8;
    private static int[]                      colors9;
    private static int[]                      colors10;
    private static int[]                      colors11;
    private static int[]                      colors12;
    private static int[]                      colors13;
    private static int[]                      colors14;
    private static int[]                      colors15;
    private static int[]                      colors16;
    private static int[]                      colors17;
    private static int[]                      colors18;
    private static int[]                      colors19;
    private static int[]                      colors20;
    private static int[]                      colors21;
    private static int[]                      colors22;
    private static int[]                      colors23;
    /**
     * 0 before setup, 1 while clinit runs, 2 after success, 3 after a failure.
     */
    public static int                         $bdvi_a_ea$state;
    public static Thread                      $bdvi_a_ea$thread;
    
    /**
     * Instances hold no state; constructing one only makes sure the static arrays exist.
     */
    public ea() {
        super();
        $bdvi_a_ea$iniclass();
    }
    
    /**
     * Entry of colors23 at the current index; dl passes it to its top-bar call and also draws its
     * prompt text in it.
     */
    public static int a() {
        $bdvi_a_ea$iniclass();
        return ea.colors23[ea.a_3];
    }
    
    /**
     * Reads colors4, not an array matching its letter; dl passes it to the top-bar call. Entries 1
     * to 3 start equal, so only index 0 differs.
     */
    public static int b() {
        $bdvi_a_ea$iniclass();
        return ea.colors4[ea.a_3];
    }
    
    /**
     * Reads colors20; dl passes it to the top-bar call.
     */
    public static int c() {
        $bdvi_a_ea$iniclass();
        return ea.colors20[ea.a_3];
    }
    
    /**
     * Reads colors5 at the current index.
     */
    public static int d() {
        $bdvi_a_ea$iniclass();
        return ea.colors5[ea.a_3];
    }
    
    /**
     * Reads colors6 at the current index.
     */
    public static int e() {
        $bdvi_a_ea$iniclass();
        return ea.colors6[ea.a_3];
    }
    
    /**
     * Reads colors7, which starts with the same four values as colors2 behind t(); they are
     * separate arrays, so replacing one leaves the other.
     */
    public static int f() {
        $bdvi_a_ea$iniclass();
        return ea.colors7[ea.a_3];
    }
    
    /**
     * Reads colors10; its four initial entries are equal, so the result does not depend on the
     * index until the array is replaced.
     */
    public static int g() {
        $bdvi_a_ea$iniclass();
        return ea.colors10[ea.a_3];
    }
    
    /**
     * Reads colors11; its initial entries are all equal, so every index gives the same colour.
     */
    public static int h() {
        $bdvi_a_ea$iniclass();
        return ea.colors11[ea.a_3];
    }
    
    /**
     * Reads colors9 at the current index.
     */
    public static int i() {
        $bdvi_a_ea$iniclass();
        return ea.colors9[ea.a_3];
    }
    
    /**
     * Reads colors12; its initial entries are all equal.
     */
    public static int j() {
        $bdvi_a_ea$iniclass();
        return ea.colors12[ea.a_3];
    }
    
    /**
     * Reads colors14, whose entries are all equal and match colors21 behind q().
     */
    public static int k() {
        $bdvi_a_ea$iniclass();
        return ea.colors14[ea.a_3];
    }
    
    /**
     * Reads colors15 at the current index.
     */
    public static int l() {
        $bdvi_a_ea$iniclass();
        return ea.colors15[ea.a_3];
    }
    
    /**
     * Reads colors16 at the current index.
     */
    public static int m() {
        $bdvi_a_ea$iniclass();
        return ea.colors16[ea.a_3];
    }
    
    /**
     * Reads colors17 at the current index.
     */
    public static int n() {
        $bdvi_a_ea$iniclass();
        return ea.colors17[ea.a_3];
    }
    
    /**
     * Reads colors18 at the current index.
     */
    public static int o() {
        $bdvi_a_ea$iniclass();
        return ea.colors18[ea.a_3];
    }
    
    /**
     * Reads colors19, which clinit leaves as zeros, so this returns 0 at each index until a setter
     * replaces the array.
     */
    public static int p() {
        $bdvi_a_ea$iniclass();
        return ea.colors19[ea.a_3];
    }
    
    /**
     * Reads colors21; all entries start equal.
     */
    public static int q() {
        $bdvi_a_ea$iniclass();
        return ea.colors21[ea.a_3];
    }
    
    /**
     * Reads colors22 at the current index.
     */
    public static int r() {
        $bdvi_a_ea$iniclass();
        return ea.colors22[ea.a_3];
    }
    
    /**
     * Reads colors3, which starts with the same values as colors8 behind u().
     */
    public static int s() {
        $bdvi_a_ea$iniclass();
        return ea.colors3[ea.a_3];
    }
    
    /**
     * Reads colors2 at the current index.
     */
    public static int t() {
        $bdvi_a_ea$iniclass();
        return ea.colors2[ea.a_3];
    }
    
    /**
     * Reads colors8 at the current index.
     */
    public static int u() {
        $bdvi_a_ea$iniclass();
        return ea.colors8[ea.a_3];
    }
    
    /**
     * Reads colors13; all entries start equal.
     */
    public static int v() {
        $bdvi_a_ea$iniclass();
        return ea.colors13[ea.a_3];
    }
    
    /**
     * Reads colors1; entries 1 to 3 start equal, so only theme index 0 gives a different
     * background.
     */
    public static int w() {
        $bdvi_a_ea$iniclass();
        return ea.colors1[ea.a_3];
    }
    
    public static final int $get$bdvi_a_ea$a$() {
        $bdvi_a_ea$iniclass();
        return ea.a_3;
    }
    
    /**
     * No range check: after a value outside 0 to 3, each getter reading a four-entry array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void $set$bdvi_a_ea$a$(final int index) {
        $bdvi_a_ea$iniclass();
        ea.a_3 = index;
    }
    
    /**
     * The array accessors run in order, $b$ being colors1 and so on up to $x$ for colors23. Each
     * getter returns the stored array itself, so writing into it changes what the matching colour
     * getter returns.
     */
    public static final int[] $get$bdvi_a_ea$b$() {
        $bdvi_a_ea$iniclass();
        return ea.colors1;
    }
    
    /**
     * iniclass runs before the store, so an array installed before first use is not overwritten by
     * clinit later. The new array needs an entry at the current index.
     */
    public static final void $set$bdvi_a_ea$b$(final int[] colors1) {
        $bdvi_a_ea$iniclass();
        ea.colors1 = colors1;
    }
    
    public static final int[] $get$bdvi_a_ea$c$() {
        $bdvi_a_ea$iniclass();
        return ea.colors2;
    }
    
    public static final void $set$bdvi_a_ea$c$(final int[] colors2) {
        $bdvi_a_ea$iniclass();
        ea.colors2 = colors2;
    }
    
    public static final int[] $get$bdvi_a_ea$d$() {
        $bdvi_a_ea$iniclass();
        return ea.colors3;
    }
    
    public static final void $set$bdvi_a_ea$d$(final int[] colors3) {
        $bdvi_a_ea$iniclass();
        ea.colors3 = colors3;
    }
    
    public static final int[] $get$bdvi_a_ea$e$() {
        $bdvi_a_ea$iniclass();
        return ea.colors4;
    }
    
    public static final void $set$bdvi_a_ea$e$(final int[] colors4) {
        $bdvi_a_ea$iniclass();
        ea.colors4 = colors4;
    }
    
    public static final int[] $get$bdvi_a_ea$f$() {
        $bdvi_a_ea$iniclass();
        return ea.colors5;
    }
    
    public static final void $set$bdvi_a_ea$f$(final int[] colors5) {
        $bdvi_a_ea$iniclass();
        ea.colors5 = colors5;
    }
    
    public static final int[] $get$bdvi_a_ea$g$() {
        $bdvi_a_ea$iniclass();
        return ea.colors6;
    }
    
    public static final void $set$bdvi_a_ea$g$(final int[] colors6) {
        $bdvi_a_ea$iniclass();
        ea.colors6 = colors6;
    }
    
    public static final int[] $get$bdvi_a_ea$h$() {
        $bdvi_a_ea$iniclass();
        return ea.colors7;
    }
    
    public static final void $set$bdvi_a_ea$h$(final int[] colors7) {
        $bdvi_a_ea$iniclass();
        ea.colors7 = colors7;
    }
    
    public static final int[] $get$bdvi_a_ea$i$() {
        $bdvi_a_ea$iniclass();
        return ea.colors8;
    }
    
    public static final void $set$bdvi_a_ea$i$(final int[] colors8) {
        $bdvi_a_ea$iniclass();
        ea.colors8 = colors8;
    }
    
    public static final int[] $get$bdvi_a_ea$j$() {
        $bdvi_a_ea$iniclass();
        return ea.colors9;
    }
    
    public static final void $set$bdvi_a_ea$j$(final int[] colors9) {
        $bdvi_a_ea$iniclass();
        ea.colors9 = colors9;
    }
    
    public static final int[] $get$bdvi_a_ea$k$() {
        $bdvi_a_ea$iniclass();
        return ea.colors10;
    }
    
    public static final void $set$bdvi_a_ea$k$(final int[] colors10) {
        $bdvi_a_ea$iniclass();
        ea.colors10 = colors10;
    }
    
    public static final int[] $get$bdvi_a_ea$l$() {
        $bdvi_a_ea$iniclass();
        return ea.colors11;
    }
    
    public static final void $set$bdvi_a_ea$l$(final int[] colors11) {
        $bdvi_a_ea$iniclass();
        ea.colors11 = colors11;
    }
    
    public static final int[] $get$bdvi_a_ea$m$() {
        $bdvi_a_ea$iniclass();
        return ea.colors12;
    }
    
    public static final void $set$bdvi_a_ea$m$(final int[] colors12) {
        $bdvi_a_ea$iniclass();
        ea.colors12 = colors12;
    }
    
    public static final int[] $get$bdvi_a_ea$n$() {
        $bdvi_a_ea$iniclass();
        return ea.colors13;
    }
    
    public static final void $set$bdvi_a_ea$n$(final int[] colors13) {
        $bdvi_a_ea$iniclass();
        ea.colors13 = colors13;
    }
    
    public static final int[] $get$bdvi_a_ea$o$() {
        $bdvi_a_ea$iniclass();
        return ea.colors14;
    }
    
    public static final void $set$bdvi_a_ea$o$(final int[] colors14) {
        $bdvi_a_ea$iniclass();
        ea.colors14 = colors14;
    }
    
    public static final int[] $get$bdvi_a_ea$p$() {
        $bdvi_a_ea$iniclass();
        return ea.colors15;
    }
    
    public static final void $set$bdvi_a_ea$p$(final int[] colors15) {
        $bdvi_a_ea$iniclass();
        ea.colors15 = colors15;
    }
    
    public static final int[] $get$bdvi_a_ea$q$() {
        $bdvi_a_ea$iniclass();
        return ea.colors16;
    }
    
    public static final void $set$bdvi_a_ea$q$(final int[] colors16) {
        $bdvi_a_ea$iniclass();
        ea.colors16 = colors16;
    }
    
    public static final int[] $get$bdvi_a_ea$r$() {
        $bdvi_a_ea$iniclass();
        return ea.colors17;
    }
    
    public static final void $set$bdvi_a_ea$r$(final int[] colors17) {
        $bdvi_a_ea$iniclass();
        ea.colors17 = colors17;
    }
    
    public static final int[] $get$bdvi_a_ea$s$() {
        $bdvi_a_ea$iniclass();
        return ea.colors18;
    }
    
    public static final void $set$bdvi_a_ea$s$(final int[] colors18) {
        $bdvi_a_ea$iniclass();
        ea.colors18 = colors18;
    }
    
    public static final int[] $get$bdvi_a_ea$t$() {
        $bdvi_a_ea$iniclass();
        return ea.colors19;
    }
    
    public static final void $set$bdvi_a_ea$t$(final int[] colors19) {
        $bdvi_a_ea$iniclass();
        ea.colors19 = colors19;
    }
    
    public static final int[] $get$bdvi_a_ea$u$() {
        $bdvi_a_ea$iniclass();
        return ea.colors20;
    }
    
    public static final void $set$bdvi_a_ea$u$(final int[] colors20) {
        $bdvi_a_ea$iniclass();
        ea.colors20 = colors20;
    }
    
    public static final int[] $get$bdvi_a_ea$v$() {
        $bdvi_a_ea$iniclass();
        return ea.colors21;
    }
    
    public static final void $set$bdvi_a_ea$v$(final int[] colors21) {
        $bdvi_a_ea$iniclass();
        ea.colors21 = colors21;
    }
    
    public static final int[] $get$bdvi_a_ea$w$() {
        $bdvi_a_ea$iniclass();
        return ea.colors22;
    }
    
    public static final void $set$bdvi_a_ea$w$(final int[] colors22) {
        $bdvi_a_ea$iniclass();
        ea.colors22 = colors22;
    }
    
    public static final int[] $get$bdvi_a_ea$x$() {
        $bdvi_a_ea$iniclass();
        return ea.colors23;
    }
    
    public static final void $set$bdvi_a_ea$x$(final int[] colors23) {
        $bdvi_a_ea$iniclass();
        ea.colors23 = colors23;
    }
    
    /**
     * Builds every array afresh, so after cleanup the next access gets new arrays. Arrays that
     * setters or writers through the getters changed go back to these values.
     */
    public static void $bdvi_a_ea$clinit() {
        ea.a_3 = 0;
        ea.colors1 = new int[] { 16777183, 16776668, 16776668, 16776668 };
        ea.colors2 = new int[] { 10801635, 11202233, 15706591, 12896979 };
        ea.colors3 = new int[] { 14150385, 14548973, 16768495, 15395825 };
        ea.colors4 = new int[] { 14013951, 26163, 26163, 26163 };
        ea.colors5 = new int[] { 15658751, 15663103, 16771316, 15395825 };
        ea.colors6 = new int[] { 7444462, 9819555, 13658277, 12896979 };
        ea.colors7 = new int[] { 10801635, 11202233, 15706591, 12896979 };
        ea.colors8 = new int[] { 14150385, 14548973, 16768495, 15395825 };
        ea.colors9 = new int[] { 8558591, 6999956, 13658277, 9541287 };
        ea.colors10 = new int[] { 16642993, 16642993, 16642993, 16642993 };
        ea.colors11 = new int[] { 16580588, 16580588, 16580588, 16580588 };
        ea.colors12 = new int[] { 15318272, 15318272, 15318272, 15318272 };
        ea.colors13 = new int[] { 16777122, 16777122, 16777122, 16777122 };
        ea.colors14 = new int[] { 16777215, 16777215, 16777215, 16777215 };
        ea.colors15 = new int[] { 8558591, 26163, 13658277, 8225689 };
        ea.colors16 = new int[] { 11263480, 11202233, 15706589, 12896979 };
        ea.colors17 = new int[] { 14545404, 14548973, 16768494, 15395825 };
        ea.colors18 = new int[] { 12048611, 13692380, 15585248, 14408929 };
        // Only the length is given, so all four entries are Java's default 0.
        ea.colors19 = new int[4];
        ea.colors20 = new int[] { 5473209, 5347439, 11549036, 6843009 };
        ea.colors21 = new int[] { 16777215, 16777215, 16777215, 16777215 };
        ea.colors22 = new int[] { 3720447, 65344, 16734111, 14541055 };
        ea.colors23 = new int[] { 5592541, 26163, 8585272, 2895695 };
    }
    
    /**
     * Unlike clinit, this nulls the arrays. Setting state to 0 makes the next accessor rerun
     * clinit instead of hitting a null array.
     */
    public static void $bdvi_a_ea$cleanup() {
        ea.a_3 = 0;
        ea.colors1 = null;
        ea.colors2 = null;
        ea.colors3 = null;
        ea.colors4 = null;
        ea.colors5 = null;
        ea.colors6 = null;
        ea.colors7 = null;
        ea.colors8 = null;
        ea.colors9 = null;
        ea.colors10 = null;
        ea.colors11 = null;
        ea.colors12 = null;
        ea.colors13 = null;
        ea.colors14 = null;
        ea.colors15 = null;
        ea.colors16 = null;
        ea.colors17 = null;
        ea.colors18 = null;
        ea.colors19 = null;
        ea.colors20 = null;
        ea.colors21 = null;
        ea.colors22 = null;
        ea.colors23 = null;
        ea.$bdvi_a_ea$state = 0;
        ea.$bdvi_a_ea$thread = null;
    }
    
    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_ea$iniclass() {
        try {
            // The thread running clinit returns here at once, so accessors called from clinit do
            // not wait for themselves.
            if (ea.$bdvi_a_ea$state == 2 || ea.$bdvi_a_ea$thread == Thread.currentThread()) {
                return;
            }
            final Class clZz = a.h.$a("bdvi.a.ea", -66, 0);
            // State is checked and claimed while holding the lock, so of several threads arriving
            // at state 0 only the first runs clinit and the others wait.
            synchronized (clZz) {
                while (ea.$bdvi_a_ea$state == 1) {
                    try {
                        clZz.wait();
                    }
                    catch (InterruptedException ex) {}
                }
                if (ea.$bdvi_a_ea$state == 2) {
                    return;
                }
                if (ea.$bdvi_a_ea$state == 3) {
                    throw new Exception();
                }
                ea.$bdvi_a_ea$state = 1;
                ea.$bdvi_a_ea$thread = Thread.currentThread();
            }
            try {
                $bdvi_a_ea$clinit();
            }
            catch (Exception e) {
                // The failure is only recorded here; threads waiting on the lock are woken below,
                // find state 3 and throw.
                ea.$bdvi_a_ea$state = 3;
                e.printStackTrace();
            }
            if (ea.$bdvi_a_ea$state == 3) {
                synchronized (clZz) {
                    ea.$bdvi_a_ea$thread = null;
                    clZz.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized (clZz) {
                ea.$bdvi_a_ea$state = 2;
                clZz.notifyAll();
            }
            a.h.$c(5, -66, 0);
            ea.$bdvi_a_ea$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Casting to the inferred T lets checked exceptions escape iniclass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
