/*
 * Builds and drives the app's main screen: a single instance that gets every decoder callback,
 * turns each into wrapped log lines, and can lay a message, question or menu over the log. Each
 * frame, a(pressed, held, lastKey) moves the selection or scroll and runs soft key items, and
 * a(Graphics) draws from the same fields; log and scroll are guarded by the log vector's lock so
 * the two never see a half-added batch. The static host list, port list and instance are read only
 * after the once-only setup has run, and cleanup returns them to their start state for a new start
 * of the app.
 */
package bdvi.a;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Main screen and the listener of every decoder. It shows a title bar with the traffic, the log
 * of what arrived, and over it the open dialog, menu or list.
 */
public final class bs implements cl
{
    /**
     * Set by clinit to one-entry arrays; outside clinit and cleanup they are only read or replaced
     * through the $get/$set accessors below.
     */
    private static String[] hosts;
    private static int[] ports;
    /**
     * Created lazily by e(); cleanup sets it back to null.
     */
    private static bs instance;
    /**
     * Setup state: 0 not begun, 1 running, 2 done, 3 failed; thread is the one running setup, so
     * its own nested calls return at once.
     */
    public static int $bdvi_a_bs$state;
    public static Thread $bdvi_a_bs$thread;

    // log lines: a String, or an Object[] { Integer picture, String } drawn with its image
    final Vector log = new Vector();
    /**
     * Index of the first log entry drawn; add() sets it so the newest entries fill the screen, and
     * the keys move it between 0 and the last index.
     */
    private int scroll;
    /**
     * Its a item is the left soft key whenever no dialog is open.
     */
    private final gy settings = new gy();
    // what is open over the log; text is null when nothing is
    String[] text;
    /**
     * Soft key items of the open dialog: a null left or middle is not drawn and its key is
     * ignored, while a null right still closes the dialog because run() treats null as close.
     */
    private f left;
    private f middle;
    private f right;
    /**
     * When not null, text holds its unwrapped labels and selected is the highlighted item the
     * middle key runs; when null, text is a message and selected is its first drawn line.
     */
    f[] menu;
    private int selected;

    private bs() {
    }

    /**
     * Setup runs first because cleanup clears instance, so the first call after a new start makes
     * a fresh screen.
     */
    public static bs e() {
        $bdvi_a_bs$iniclass();
        if (bs.instance == null) {
            bs.instance = new bs();
        }
        return bs.instance;
    }

    /**
     * Record 1 of the store, or null when it can't be read.
     */
    public static byte[] a(final String store) {
        $bdvi_a_bs$iniclass();
        try {
            // Opened with create false, so a missing store throws; that, or a missing record 1,
            // ends in the catch and returns null.
            final RecordStore records = a.h.$a(store, false, -66, 0);
            final byte[] data = records.getRecord(1);
            records.closeRecordStore();
            return data;
        }
        catch (Exception ex) {
            return null;
        }
    }

    private static int width() {
        return ct.$get$bdvi_a_ct$i$();
    }

    private static int lineHeight() {
        // One pixel is added to gw's height as spacing between lines.
        return gw.a() + 1;
    }

    // lines of the log that fit between the title bar and the soft key bar
    private static int visibleLines() {
        // Subtracts the 10-pixel title area and one line for the soft keys: a screen 200 high with
        // 13-pixel lines gives (200 - 10 - 13) / 13 = 13 lines.
        return (ct.$get$bdvi_a_ct$j$() - 10 - lineHeight()) / lineHeight();
    }

    private void log(final String line) {
        // Wraps to the width minus a 2-pixel margin on each side, matching the x of 2 used when
        // drawing.
        add(gw.c(line, width() - 4));
    }

    // appends the entries and scrolls so that the last one shows
    private void add(final Object[] entries) {
        synchronized (log) {
            for (int i = 0; i < entries.length; ++i) {
                log.addElement(entries[i]);
            }
            // With 30 entries and 13 visible lines scroll becomes 17, so entries 17 to 29 show;
            // with fewer entries than lines it stays 0.
            scroll = Math.max(0, log.size() - visibleLines());
        }
    }

    private static String join(final Object[] values) {
        final StringBuffer line = new StringBuffer();
        // A null array gives an empty string; values are separated by ", ".
        for (int i = 0; values != null && i < values.length; ++i) {
            line.append(i > 0 ? ", " : "").append(values[i]);
        }
        return line.toString();
    }

    private static String join(final int[] values) {
        final StringBuffer line = new StringBuffer();
        for (int i = 0; values != null && i < values.length; ++i) {
            line.append(i > 0 ? ", " : "").append(values[i]);
        }
        return line.toString();
    }

    /**
     * Entries of list.b are either js groups, written as their a, a colon and each member's a, or
     * j items written as their a; entries are separated by "; ".
     */
    private static String names(final dx list) {
        final StringBuffer line = new StringBuffer();
        for (int i = 0; i < list.b.size(); ++i) {
            line.append(i > 0 ? "; " : "");
            if (list.b.elementAt(i) instanceof js) {
                final js area = (js) list.b.elementAt(i);
                line.append(area.a).append(':');
                for (int k = 0; k < area.b.size(); ++k) {
                    line.append(' ').append(((j) area.b.elementAt(k)).a);
                }
            }
            else {
                line.append(((j) list.b.elementAt(i)).a);
            }
        }
        return line.toString();
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Opens a dialog with the text and the soft key items that are not null.
     */
    public final void a(final String text, final f left, final f middle, final f right) {
        // Wraps to the width minus 12: the box is inset 4 pixels on each side and its text starts
        // at x 8. Menu and selection are reset so an earlier menu does not carry over.
        this.text = gw.c(text, width() - 12);
        this.left = left;
        this.middle = middle;
        this.right = right;
        this.menu = null;
        this.selected = 0;
    }

    /**
     * Asks the question; yes runs the action, no closes.
     */
    public final void a(final String text, final go yes) {
        // The no item has a null action, which run() turns into closing the dialog.
        a(text, new f(gv.ac(), yes), null, new f(gv.ad(), null));
    }

    /**
     * With text null, the step method scrolls the log and a(Graphics) draws the default soft keys
     * again.
     */
    public final void f() {
        text = null;
        menu = null;
        left = middle = right = null;
    }

    public final void f(final String text) {
        a(text, null, null, new f("Close", null));
    }

    /**
     * Waiting text, with no soft keys.
     */
    public final void e(final String text) {
        // No labels are drawn, but the right key still closes it, since run(null) closes.
        a(text, null, null, null);
    }

    public final void a(final String[] lines) {
        final StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.length; ++i) {
            text.append(i > 0 ? "\n" : "").append(lines[i]);
        }
        // Lines are joined with newlines and then wrapped again by a(String, f, f, f).
        a(text.toString(), null, null, new f("Close", null));
    }

    public final void a(final f[] items) {
        final String[] labels = new String[items.length];
        for (int i = 0; i < items.length; ++i) {
            labels[i] = items[i].a;
        }
        // Opens a plain dialog first to set the Close key and reset the selection, then replaces
        // the text with the labels, one unwrapped line per item.
        a("", null, null, new f("Close", null));
        text = labels;
        menu = items;
    }

    /**
     * Log out: disconnects, clears the log and goes back to the connection screen.
     */
    public final void h() {
        // Disconnects before clearing the log; the log is cleared under its lock because drawing
        // reads it.
        gt.b();
        synchronized (log) {
            log.removeAllElements();
            scroll = 0;
        }
        f();
        ct.$set$bdvi_a_ct$h$(0);
    }

    // ---------------------------------------------------------------- input and drawing

    private void run(final f item) {
        // A null item or one without an action closes the dialog; otherwise the action runs and
        // decides itself what stays open.
        if (item == null || item.b == null) {
            f();
        }
        else {
            item.b.a();
        }
    }

    /**
     * One step of the screen with the keys pressed since the last one.
     */
    public final void a(final boolean[] pressed, final boolean[] held, final int[] lastKey) {
        if (text != null) {
            // Last selectable index: the last menu item, or the last wrapped text line (0 for
            // empty text). For a message this scrolls the text, since drawing starts at selected.
            final int last = menu != null ? menu.length - 1 : Math.max(0, text.length - 1);
            if (pressed[12] && selected > 0) {
                --selected;
            }
            if (pressed[13] && selected < last) {
                ++selected;
            }
            // Only one soft key acts per step: index 17 wins over 18, and 18 over 16.
            if (pressed[17]) {
                if (left != null) {
                    run(left);
                }
            }
            else if (pressed[18]) {
                run(right);
            }
            else if (pressed[16]) {
                // The middle key runs the selected menu item when a menu is open, else the middle
                // item if there is one.
                if (menu != null) {
                    run(menu[selected]);
                }
                else if (middle != null) {
                    run(middle);
                }
            }
        }
        else {
            synchronized (log) {
                if (pressed[12] && scroll > 0) {
                    --scroll;
                }
                // Scroll may reach the last entry, so the log can scroll until only its final line
                // shows.
                if (pressed[13] && scroll < log.size() - 1) {
                    ++scroll;
                }
            }
            // With nothing open, index 17 runs the settings item and index 18 creates a ji.
            if (pressed[17]) {
                run(settings.a);
            }
            else if (pressed[18]) {
                new ji();
            }
        }
        // Checked after the keys, so a dialog closed in this step already counts as nothing open;
        // ct's h is then set to 0, the value h() also sets. ct.c() runs on every step.
        if (text == null && !gt.a()) {
            ct.$set$bdvi_a_ct$h$(0);
        }
        ct.c();
    }

    public final void a(final Graphics g) {
        final int width = width();
        final int height = ct.$get$bdvi_a_ct$j$();
        final int line = lineHeight();
        // Fills the background, then a 9-pixel title bar holding the sum of gt's g and h values.
        g.setColor(ea.w());
        g.fillRect(0, 0, width, height);
        gw.a(g, 0, 0, width, 9, ea.a(), ea.b(), ea.c());
        gw.a(String.valueOf(gt.$get$bdvi_a_gt$g$() + gt.$get$bdvi_a_gt$h$()), 2, 1, 0, g, 1);
        g.setColor(ea.a());
        int y = 10;
        synchronized (log) {
            // Draws from scroll down while a whole line still fits above the soft key row at
            // height minus one line.
            for (int i = scroll; i < log.size() && y < height - line; ++i) {
                final Object entry = log.elementAt(i);
                if (entry instanceof Object[]) {
                    // A picture entry draws its image at x 2 and its text 2 pixels right of it,
                    // and advances by the taller of the line and the image.
                    final Image picture = ha.a(((Integer) ((Object[]) entry)[0]).intValue());
                    g.drawImage(picture, 2, y, Graphics.TOP | Graphics.LEFT);
                    gw.a(g, (String) ((Object[]) entry)[1], 4 + picture.getWidth(), y, 0);
                    y += Math.max(line, picture.getHeight());
                }
                else {
                    gw.a(g, (String) entry, 2, y, 0);
                    y += line;
                }
            }
        }
        // Defaults with nothing open: the settings item on the left and a "Menu" label on the
        // right; these items are only drawn, since the step method handles those keys itself.
        f left = settings.a;
        f middle = null;
        f right = new f("Menu", null);
        if (text != null) {
            // Centres the box: height 200, 13-pixel lines and 5 text lines give top (200 - 78) / 2
            // = 61 and bottom min(185, 61 + 65 + 4) = 130; top never goes above the title bar and
            // bottom stays above the soft keys.
            final int top = Math.max(10, (height - line * (text.length + 1)) / 2);
            final int bottom = Math.min(height - line - 2, top + line * text.length + 4);
            g.setColor(ea.d());
            g.fillRect(4, top, width - 8, bottom - top);
            g.setColor(ea.i());
            // The outline uses width - 9 because drawRect covers one pixel more than its width, so
            // it traces the same area as the fill.
            g.drawRect(4, top, width - 9, bottom - top);
            // Menus draw from their first item; messages draw from selected so the up and down
            // keys scroll them. The loop stops when the next line would pass bottom.
            final int first = menu != null ? 0 : selected;
            for (int i = first; i < text.length && top + 2 + (i - first + 1) * line <= bottom; ++i) {
                if (menu != null && i == selected) {
                    g.setColor(ea.e());
                    g.fillRect(5, top + 2 + i * line, width - 10, line);
                }
                g.setColor(ea.a());
                gw.a(g, text[i], 8, top + 2 + (i - first) * line, 0);
            }
            left = this.left;
            // With a menu the middle label is hidden, although the middle key still runs the
            // selected item.
            middle = menu != null ? null : this.middle;
            right = this.right;
        }
        g.setColor(ea.a());
        // Labels go at the left edge, the centre and the right edge of the bottom line.
        if (left != null) {
            gw.a(g, left.a, 2, height - line, 0);
        }
        if (middle != null) {
            gw.a(g, middle.a, width / 2, height - line, 1);
        }
        if (right != null) {
            gw.a(g, right.a, width - 2, height - line, 2);
        }
    }

    // ---------------------------------------------------------------- what arrived

    public final void o() {
        log("o");
    }

    public final void e(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void B() {
        log("B");
    }

    public final void u() {
        log("u");
    }

    public final void p(final String s) {
        log(s);
    }

    public final void a(final byte[] abyte0, final String s) {
        // Logs only the byte count and the text, not the bytes.
        log(s + " (" + abyte0.length + ")");
    }

    /**
     * The online list.
     */
    public final void a(final Vector online) {
        final String[] names = new String[online.size()];
        for (int i = 0; i < names.length; ++i) {
            names[i] = ((ie) online.elementAt(i)).b;
        }
        // Each entry is an ie, logged by its b field.
        log(join(names));
    }

    public final void n(final String s) {
        log(s);
    }

    public final void j(final String s) {
        log(s);
    }

    public final void b(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void m(final String s) {
        log(s);
    }

    public final void A() {
        log("A");
    }

    public final void b(final String s, final String s1, final String s2) {
        log(s1 + " > " + s2 + ": " + s);
    }

    public final void i(final String s) {
        log(s);
    }

    public final void b(final String s, final String s1, final int i) {
        log(s + ", " + s1 + ", " + i);
    }

    public final void o(final String s) {
        log(s);
        // The db notice replaces any dialog or menu that was open.
        new db(s);
    }

    public final void z() {
        log("z");
    }

    /**
     * 1022: the line shows the user's picture, requested from the server when not at hand.
     */
    public final void b(final int picture, final String mood, final String user) {
        // Called before the entry is added; the entry is an Object[] rather than a String so
        // drawing shows the picture, and its text is not wrapped.
        ha.a(picture);
        add(new Object[] { new Object[] { new Integer(picture), user + ": " + mood } });
    }

    public final void b(final boolean flag, final String s) {
        log(s + " " + flag);
    }

    /**
     * No server answered.
     */
    public final void C() {
        log("C");
        // After logging, opens an ht and sets ct's h to 1.
        new ht();
        ct.$set$bdvi_a_ct$h$(1);
    }

    public final void t(final String s) {
        log(s);
        new jq(s);
    }

    public final void t() {
        log("t");
    }

    public final void a(final dx dx, final int i) {
        log(i + ": " + names(dx));
    }

    public final void q(final String s) {
        log(s);
    }

    public final void k(final String s) {
        log(s);
    }

    public final void a(final String s, final String s1, final int i) {
        log(s + ": " + s1 + " (" + i + ")");
    }

    public final void k(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void a(final String s, final String[] as) {
        log(s + ": " + join(as));
    }

    public final void b(final String s, final String[] as) {
        log(s + ": " + join(as));
    }

    /**
     * A page (116, 121): its text as a list.
     */
    public final void a(final byte[] page) {
        log("" + page.length);
        // The bytes are turned into text with the platform's default encoding and shown in a Close
        // dialog.
        f(new String(page));
    }

    public final void h(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void c(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void a(final String s, final String s1, final int i, final int j, final int k) {
        log(s + ": " + s1 + " " + i + " " + j + " " + k);
    }

    public final void a(final String s, final int i, final String s1) {
        log(s + " " + i + " " + s1);
    }

    public final void a(final int i, final String s, final byte[] abyte0, final long l, final long l1, final String s1) {
        log(i + " " + s + " " + (abyte0 == null ? 0 : abyte0.length) + " " + l + " " + l1 + " " + s1);
    }

    public final void l(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void m(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void a(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void r(final String s) {
        log(s);
        new hp(s);
    }

    public final void f(final String s, final String s1) {
        log(s + ": " + s1);
    }

    /**
     * The room list.
     */
    public final void b(final dx dx) {
        log(names(dx));
    }

    public final void a(final dx dx) {
        log(names(dx));
    }

    public final void a(final String s, final int i, final int j) {
        log(s + " " + i + " " + j);
    }

    /**
     * The server list: kept for the next choice of a server.
     */
    public final void a(final String[] serverIps, final int[] serverPorts) {
        log(join(serverIps) + " / " + join(serverPorts));
        // The count is stored as one byte under "nIP" and each host under "_IP" plus its index;
        // ports are written by ViTalk.writePorts.
        ViTalk.write("nIP", new byte[] { (byte) serverIps.length });
        for (int i = 0; i < serverIps.length; ++i) {
            ViTalk.write("_IP" + i, serverIps[i].getBytes());
        }
        ViTalk.writePorts(serverPorts);
    }

    public final void a(final String s, final int[] ai) {
        log(s + ": " + join(ai));
    }

    /**
     * The connection was lost.
     */
    public final void s() {
        log("s");
        new ht();
    }

    /**
     * A received file: stored as "F_" + name, made the current file and offered to open or save.
     */
    public final void b(final String name, final byte[] data) {
        log(name + " (" + data.length + ")");
        try {
            // The store is created when missing; an existing record 1 is overwritten, so the store
            // keeps one record, the one a(String) reads.
            final RecordStore records = a.h.$a("F_" + name, true, -66, 0);
            if (records.getNumRecords() > 0) {
                records.setRecord(1, data, 0, data.length);
            }
            else {
                records.addRecord(data, 0, data.length);
            }
            records.closeRecordStore();
        }
        catch (Exception ex) {
            // A storage failure only prints a trace; the file still becomes current and its dialog
            // opens.
            ex.printStackTrace();
        }
        iz.$set$bdvi_a_iz$a$(new iz(name));
        new cm(name);
    }

    public final void g(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void b(final Vector vector) {
        final String[] names = new String[vector.size()];
        vector.copyInto(names);
        log(join(names));
    }

    public final void a(final String s, final boolean flag, final String s1) {
        log(s + " " + flag + " " + s1);
    }

    public final void a(final int i, final j j1, final String s) {
        log(i + " " + j1.a + " " + s);
    }

    public final void d(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void b(final String s, final int i) {
        log(s + " " + i);
    }

    public final void a(final int i) {
        log("" + i);
    }

    public final void v() {
        log("v");
    }

    /**
     * Connected.
     */
    public final void r() {
        log("r");
    }

    public final void l(final String s) {
        log(s);
    }

    public final void c(final String s, final int i) {
        log(s + " " + i);
    }

    public final void q() {
        log("q");
    }

    public final void a(final int i, final String s, final String s1) {
        log(i + " " + s + " " + s1);
    }

    /**
     * 120: a picture from the server.
     */
    public final void a(final int picture, final byte[] data) {
        log(picture + " (" + data.length + ")");
        // The bytes go to ha for that picture number after logging.
        ha.a(picture, data);
    }

    public final void a(final String s, final String s1, final String s2) {
        log(s + " " + s1 + ": " + s2);
    }

    public final void c(final boolean flag) {
        log("" + flag);
    }

    public final void j(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void a(final String s, final int i) {
        log(s + " " + i);
    }

    public final void c(final String s, final String s1, final String s2) {
        log(s + " " + s1 + ": " + s2);
    }

    public final void i(final String s, final String s1) {
        log(s + ": " + s1);
    }

    public final void a(final String[] as, final String[] as1, final String[] as2, final int[] ai) {
        log(join(as) + " / " + join(as1) + " / " + join(as2) + " / " + join(ai));
    }

    public final void s(final String s) {
        log(s);
        new cv(s);
    }

    public final void d(final String s, final String s1, final String s2) {
        log(s + " " + s1 + " " + s2);
    }

    public final void u(final String s) {
        log(s);
    }

    /**
     * 1010: a user logged in; the ranking shows only while Rank is on.
     */
    public final void a(final String s, final int i, final String s1, final String s2, final int j) {
        // The ranking j is appended only when gn's h is true.
        log(s + " " + i + " " + s1 + " " + s2 + (gn.$get$bdvi_a_gn$h$() ? " " + j : ""));
    }

    public final void p() {
        log("p");
    }

    public final void v(final String s) {
        log(s);
    }

    /**
     * Each accessor runs setup first, so a read after cleanup sees clinit's values again.
     */
    public static final String[] $get$bdvi_a_bs$a$() {
        $bdvi_a_bs$iniclass();
        return bs.hosts;
    }

    public static final void $set$bdvi_a_bs$a$(final String[] hosts) {
        $bdvi_a_bs$iniclass();
        bs.hosts = hosts;
    }

    public static final int[] $get$bdvi_a_bs$b$() {
        $bdvi_a_bs$iniclass();
        return bs.ports;
    }

    public static final void $set$bdvi_a_bs$b$(final int[] ports) {
        $bdvi_a_bs$iniclass();
        bs.ports = ports;
    }

    public static final bs $get$bdvi_a_bs$c$() {
        $bdvi_a_bs$iniclass();
        return bs.instance;
    }

    public static final void $set$bdvi_a_bs$c$(final bs instance) {
        $bdvi_a_bs$iniclass();
        bs.instance = instance;
    }

    public static void $bdvi_a_bs$clinit() {
        // Start values of every new run; cleanup nulls them and the next access reruns this.
        bs.hosts = new String[] { "localhost" };
        bs.ports = new int[] { 8066 };
        bs.instance = null;
    }

    // Runs the static initialiser once; other threads wait until it has finished.
    public static void $bdvi_a_bs$iniclass() {
        try {
            // Returns at once when setup is done, or when this thread is running it, which happens
            // when clinit itself reaches an accessor.
            if (bs.$bdvi_a_bs$state == 2 || bs.$bdvi_a_bs$thread == Thread.currentThread()) {
                return;
            }
            // The Class object that a.h resolves serves as the lock; other threads sleep on it
            // while state is 1, and an interrupt only makes them wait again.
            final Class lock = a.h.$a("bdvi.a.bs", -66, 0);
            synchronized (lock) {
                while (bs.$bdvi_a_bs$state == 1) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException ex) {}
                }
            }
            if (bs.$bdvi_a_bs$state == 2) {
                return;
            }
            // A failed earlier setup throws; the outer catch passes it on unchanged.
            if (bs.$bdvi_a_bs$state == 3) {
                throw new Exception();
            }
            bs.$bdvi_a_bs$state = 1;
            bs.$bdvi_a_bs$thread = Thread.currentThread();
            try {
                $bdvi_a_bs$clinit();
            }
            catch (Exception e) {
                // An exception from clinit marks failure; waiters are woken and this and later
                // calls throw.
                bs.$bdvi_a_bs$state = 3;
                e.printStackTrace();
            }
            if (bs.$bdvi_a_bs$state == 3) {
                synchronized (lock) {
                    bs.$bdvi_a_bs$thread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            // Waiters are woken only after state is 2, so they return without running clinit
            // again.
            synchronized (lock) {
                bs.$bdvi_a_bs$state = 2;
                lock.notifyAll();
            }
            // Index 13 is recorded with a.h only after a successful setup, so the next start of
            // the app hands it to Cleaner through t.
            a.h.$c(13, -66, 0);
            bs.$bdvi_a_bs$thread = null;
        }
        catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Back to state 0, so the next access runs clinit again.
     */
    public static void $bdvi_a_bs$cleanup() {
        bs.hosts = null;
        bs.ports = null;
        bs.instance = null;
        bs.$bdvi_a_bs$state = 0;
        bs.$bdvi_a_bs$thread = null;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves iniclass
     * unchanged without being declared; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
