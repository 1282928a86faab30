/*
 * Fetches bytes stored under "F_" plus the name from iz.a(), reports an error if none come back,
 * and passes names ending ".png", in any case, to a new z.
 */
package you.a;

public final class fk implements Runnable
{
    fk(final cm owner) {
        super();
    }
    
    @Override
    public final void run() {
        final iz request = iz.a();
        final byte[] data = bs.a("F_" + request.b);
        if (data == null) {
            bs.e().f("Error in reading file. ");
            return;
        }
        if (request.b.toLowerCase().endsWith(".png")) {
            final z view = new z();
            view.c(0);
            view.a_(1);
            view.a(data, null, request.b, true);
        }
    }
}
