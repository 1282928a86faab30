package you.a;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Image view: a decoded image with its title, drawn at an offset.
 */
public final class z
{
    private int x;
    private int y;
    private Image image;
    private String title;

    public final void c(final int x) {
        this.x = x;
    }

    public final void a_(final int y) {
        this.y = y;
    }

    /**
     * Decodes data unless an image is given; when show, bs shows it until a key closes it.
     */
    public final void a(final byte[] data, final Image image, final String title, final boolean show) {
        this.image = image != null ? image : Image.createImage(data, 0, data.length);
        this.title = title;
        if (show) {
            bs.e().a(this);
        }
    }

    final void a(final Graphics g, final int top) {
        gw.a(g, title, x, top, 0);
        g.drawImage(image, x, top + gw.a() + y, Graphics.TOP | Graphics.LEFT);
    }
}
