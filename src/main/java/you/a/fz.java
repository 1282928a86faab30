package you.a;

/**
 * A packet: opcode, service (the key gt keeps its handler under) and payload.
 */
public final class fz
{
    private final int opcode;
    private final int service;
    private final fy buffer;

    public fz(final int opcode, final int service) {
        this(opcode, service, new byte[0]);
    }

    public fz(final int opcode, final int service, final byte[] payload) {
        this.opcode = opcode;
        this.service = service;
        this.buffer = new fy(payload);
    }

    public final int a() {
        return opcode;
    }

    public final fy b() {
        return buffer;
    }

    public final int c() {
        return service;
    }
}
