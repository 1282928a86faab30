package bdvi.a;

import java.util.Vector;

/**
 * Singleton that decodes incoming packets by command code and passes the decoded values to the
 * shared static handler.
 */
public final class gc extends gs {

    private static gc instance = null;

    private static cl handler;

    private gc() {
    }

    /**
     * Each case reads fields in the exact order the sender writes them, so moving one read shifts
     * every later field. Codes with no case are ignored and their packet is left unread.
     */
    public final void a(final fz fz, final int n) {
        switch (n) {
            case 1024: {
                a.h.out.println("ONLINE LIST SIZE " + fz.b().b().length);
                final Vector online = new Vector<>();
                // Each element is a type byte, a string, then a length byte followed by that many
                // ints. For example, a length byte of 2 means two ints are read.
                for (int count = f.d(fz), i = 0; i < count; ++i) {
                    final byte type = fz.b().a();
                    final String name = f.h(fz);
                    final int[] values = new int[fz.b().a()];
                    for (int j = 0; j < values.length; ++j) values[j] = f.d(fz);
                    online.addElement(new ie(type, name, values));
                }
                handler.a(online);
                return;
            }

            case 1009: {
                final String name = f.h(fz);
                handler.p(name);
                return;
            }

            case 1026: {
                a.h.out.println("FRIENDLIST=" + fz.b().b().length);
                // The total is read before the entry count and is passed to the handler separately
                // from it.
                final int total = f.d(fz);
                final dx friends = new dx();
                final int count = f.d(fz);
                final j[] entries = new j[count];
                final String[] keys = new String[count];
                for (int k = 0; k < count; ++k) {
                    keys[k] = f.h(fz);
                    final String first = f.h(fz);
                    final String second = f.h(fz);
                    final short shortValue = f.a(fz);
                    final byte status = fz.b().a();
                    final String text = f.h(fz);
                    final int[] values = new int[fz.b().a()];
                    for (int l = 0; l < values.length; ++l) values[l] = f.d(fz);
                    entries[k] = new j(first, second, status, text, values, shortValue, k);
                }
                // The second pass reads the remaining fields for every entry only after all
                // first-pass records are read. The sender must group the fields the same way, not
                // entry by entry.
                for (int k = 0; k < count; ++k) {
                    entries[k].k = fz.b().a();
                    entries[k].m = f.h(fz);
                    entries[k].n = f.d(fz);
                    entries[k].l = f.d(fz);
                    entries[k].j = fz.b().a();
                    entries[k].i = fz.b().a();
                    entries[k].h = fz.b().a();
                    entries[k].o = fz.b().a();
                    entries[k].g = f.d(fz);
                    entries[k].f = f.d(fz);
                }
                for (int k = 0; k < count; ++k) {
                    // Only entries whose field d is 8 or 4 go into the map. All other entries are
                    // still fully read, then dropped.
                    if (entries[k].d == 8 || entries[k].d == 4) {
                        friends.a(keys[k], entries[k]);
                    }
                }
                handler.a(friends, total);
                return;
            }

            case 1010: {
                final boolean flag = f.f(fz);
                final String name = f.h(fz);
                // When the flag is false, the packet ends after the name.
                if (flag) {
                    final String first = f.h(fz);
                    final int firstValue = f.d(fz);
                    final String second = f.h(fz);
                    final int secondValue = f.d(fz);
                    // The second string is passed before the first, which is not the order they
                    // were read in.
                    handler.a(name, firstValue, second, first, secondValue);
                } else {
                    handler.j(name);
                }
                return;
            }

            case 1017: {
                final int value = f.d(fz);
                final String name = f.h(fz);
                final String text = f.h(fz);
                final int[] values = new int[fz.b().a()];
                for (int k = 0; k < values.length; ++k) values[k] = f.d(fz);
                // The int read after the values array goes into the slot that holds the index k in
                // the 1026 case.
                final j entry = new j(name, "", 0, "", values, 0, f.d(fz));
                // These trailing fields match the second pass of case 1026, in the same order.
                entry.k = fz.b().a();
                entry.m = f.h(fz);
                entry.n = f.d(fz);
                entry.l = f.d(fz);
                entry.j = fz.b().a();
                entry.i = fz.b().a();
                entry.h = fz.b().a();
                entry.o = fz.b().a();
                entry.g = f.d(fz);
                entry.f = f.d(fz);
                handler.a(value, entry, text);
                return;
            }

            case 1023: {
                final String name = f.h(fz);
                final int count = f.d(fz);
                final int[] values = new int[count];
                for (int k = 0; k < count; ++k) {
                    values[k] = f.d(fz);
                }
                handler.a(name, values);
                return;
            }

            case 1022: {
                final int value = f.d(fz);
                final String first = f.h(fz);
                final String second = f.h(fz);
                handler.b(value, first, second);
                return;
            }

            case 1021: {
                final int value = f.d(fz);
                final String first = f.h(fz);
                final String second = f.h(fz);
                handler.a(value, first, second);
                return;
            }

            case 1020: {
                final int value = f.d(fz);
                final String name = f.h(fz);
                handler.b(name, value);
                return;
            }

            case 1029: {
                final String name = f.h(fz);
                handler.k(name);
                return;
            }

            default:
                break;
        }
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static gc a() {
        if (gc.instance == null) {
            gc.instance = new gc();
        }
        return gc.instance;
    }

    /**
     * This must be set before any packet arrives or b, c or d is called. Every instance shares it.
     */
    public static void a(final cl handler) {
        gc.handler = handler;
    }

    public final void b() {
        gc.handler.r();
    }

    public final void c() {
        gc.handler.s();
    }

    public final void d() {
        gc.handler.C();
    }
}
