package a;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas that hands key presses to $c and releases to $d.
 */
public abstract class e extends Canvas
{
	public abstract void $c(int keyCode);

	public abstract void $d(int keyCode);

	protected void keyPressed(int keyCode)
	{
		$c(keyCode);
	}

	protected void keyReleased(int keyCode)
	{
		$d(keyCode);
	}
}
