package you.a;

public final class fk implements Runnable
{
    fk(final cm owner) {
        super();
    }
    
    @Override
    public final void run() {
        final iz request = iz.a();
        final byte[] fd = bs.a(new StringBuffer("F_").append(request.b).toString());
        if (fd == null) {
            bs.e().f("Error in reading file. ");
            return;
        }
        if (request.b.toLowerCase().endsWith(".png")) {
            final z pz = new z();
            pz.c(0);
            pz.a_(1);
            pz.a(fd, null, request.b, true);
        }
    }
}
