package bdvi.a;

/**
 * Bytes of a packet: read in order with a(), appended to by the field codec f.
 */
public final class fy
{
    private byte[] data;
    private int length;
    private int position;

    fy(final byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /**
     * The next byte; reading past the end throws, which the decoders' caller swallows.
     */
    public final byte a() {
        if (position >= length) {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        return data[position++];
    }

    public final byte[] b() {
        final byte[] all = new byte[length];
        System.arraycopy(data, 0, all, 0, length);
        return all;
    }

    final void a(final byte[] bytes) {
        if (length + bytes.length > data.length) {
            final byte[] grown = new byte[(length + bytes.length) * 2];
            System.arraycopy(data, 0, grown, 0, length);
            data = grown;
        }
        System.arraycopy(bytes, 0, data, length, bytes.length);
        length += bytes.length;
    }
}
