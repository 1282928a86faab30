/*
 * Holds the text helpers the screens call: width measuring and drawing of digit strings cut from
 * one of two stacked-glyph strip images, plus width, truncation, anchored drawing and word
 * wrapping in the font a_3. Every public entry first calls $you_a_gw$iniclass, which runs
 * $you_a_gw$clinit once to fill the shared static fields and registers the class with a.h so a.t
 * can have it reset on a later start. Wrapping goes from c through splitLines, which cuts at
 * newlines, to wrapLine, which splits each non-empty paragraph by measured width. Type 0 selects
 * the /vipNo.png strip; any other type selects /lvNo.png, whose cells are one pixel shorter and
 * whose advances are trimmed one pixel more.
 */
package you.a;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws digit strings from strip images and measures, truncates and wraps text in the font a_3.
 * All state is static and is set up by $you_a_gw$iniclass.
 */
public final class gw
{
	/**
	 * A character's position here is both its glyph row in the strip image and its index into
	 * charWidths.
	 */
	private static String charTable;
	/**
	 * Raw advance per glyph before the type trim; with 8 everywhere a glyph advances 7 pixels for
	 * type 0 and 6 otherwise.
	 */
	private static byte[] charWidths;
	private static Image vipImage;
	private static Image lvImage;
	/**
	 * Glyph cell height and line step for type 0 (9); the other strip uses one less.
	 */
	private static int charPitch;
	private static int spaceWidth;
	/**
	 * Holds the last charTable lookup made by measureRange and is exposed only through its
	 * accessor pair.
	 */
	private static int lastIndex;
	private static int vipImageWidth;
	private static int lvImageWidth;
	public static Font a_3;
	/**
	 * wrapLine divides by this to guess how many characters fit on a line.
	 */
	private static int averageCharWidth;
	/**
	 * Setup state: 0 not run, 1 running, 2 done, 3 failed.
	 */
	public static int $you_a_gw$state;
	/**
	 * The thread running $you_a_gw$clinit, or null when none is.
	 */
	public static Thread $you_a_gw$thread;

	/**
	 * Instances carry nothing; constructing one only forces the static setup.
	 */
	public gw()
	{
		$you_a_gw$iniclass();
	}

	/**
	 * Paints a 9-pixel-high band across w: an inset top line, two 4-pixel fills overlapping at y +
	 * 4 and an inset bottom line at y + 8, then restores the caller's colour.
	 */
	public static void a(Graphics g, int x, int y, int w, int h, int dark, int mid, int light)
	{
		$you_a_gw$iniclass();
		int color = g.getColor();
		g.setColor(16553622);
		g.drawLine(x + 1, y, x + w - 2, y);
		g.setColor(16212321);
		g.fillRect(x, y + 1, w, 4);
		g.setColor(14954801);
		g.fillRect(x, y + 4, w, 4);
		g.drawLine(x + 1, (y + 9) - 1, (x + w) - 2, (y + 9) - 1);
		g.setColor(color);
	}

	public static int a(String text, int type)
	{
		$you_a_gw$iniclass();
		// Example: "123" measures 3 × (8 − 1) = 21 for type 0 and 18 otherwise; any character
		// outside charTable adds 4.
		return measureRange(text, 0, text.length(), type);
	}

	// Width of the digit-image text up to the first line break.
	private static int measureRange(String text, int start, int length, int type)
	{
		int width = 0;
		int end = 0;
		// Clamps the range so a length running past the text cannot index beyond it.
		if((end = start + length) > text.length())
			end = text.length();
		for(int i = start; i < end; i++)
		{
			char c;
			if((c = text.charAt(i)) == 10)
				break;
			if((lastIndex = charTable.indexOf(c)) != -1)
				width += charWidths[lastIndex] - (type != 0 ? 2 : 1);
			else
				width += spaceWidth;
		}

		return width;
	}

	public static void a(String text, int x, int y, int align, Graphics g, int type)
	{
		$you_a_gw$iniclass();
		int charType = type;
		int alignment = 0;
		int startY = y;
		int startX = x;
		int len = text.length();
		int startPos = 0;
		String str = text;
		int end = 0;
		if((end = startPos + len) > str.length())
			end = str.length();
		// Alignment 0 starts at startX, 1 ends the line at it and other values centre on it, each
		// using the width up to the next newline.
		int currentX = alignment != 0 ? alignment != 1 ? startX - (measureRange(str, 0, len, charType) >> 1) : startX - measureRange(str, 0, len, charType) : startX;
		int currentY = startY;
		for(int i = 0; i < end; i++)
		{
			char c;
			int index;
			if((c = str.charAt(i)) == 10)
			{
				// After a newline the start x is recomputed from the text that follows, so each
				// line is placed on its own width.
				currentX = alignment != 0 ? alignment != 1 ? startX - (measureRange(str, i + 1, len - i - 1, charType) >> 1) : startX - measureRange(str, i + 1, len - i - 1, charType) : startX;
				currentY += charType == 0 ? charPitch : charPitch - 1;
			} else
			if((index = charTable.indexOf(c)) >= 0)
			{
				// glyphs are stacked vertically in the strip image
				g.drawRegion(charType == 0 ? vipImage : lvImage, 0, index * (charType == 0 ? charPitch : charPitch - 1), charType == 0 ? vipImageWidth : lvImageWidth, charType == 0 ? charPitch : charPitch - 1, 0, currentX, currentY, Graphics.TOP | Graphics.LEFT);
				// For digit 3 with type 0 the cell drawn is the 9-pixel band at y 27, anchored
				// top-left. The advance matches measureRange, so measured and drawn widths
				// agree.
				currentX += charWidths[index] - (charType == 0 ? 1 : 2);
			} else
			{
				// Unknown characters draw nothing but still leave a gap, matching measureRange.
				currentX += spaceWidth;
			}
		}

	}

	public static int a(String s)
	{
		$you_a_gw$iniclass();
		return a_3.stringWidth(s);
	}

	public static int a()
	{
		$you_a_gw$iniclass();
		return a_3.getHeight();
	}

	// Leading part of the text that fits in maxWidth, leaving room for "..M".
	public static String b(String text, int maxWidth)
	{
		$you_a_gw$iniclass();
		String result = "";
		// The "..M" width is reserved up front; nothing is appended to the result.
		int remainingWidth = maxWidth - a_3.stringWidth("..M");
		int usedWidth = 0;
		for(int i = 0; i < text.length(); i++)
		{
			// The character is appended before the width check, so the one that overflows stays in
			// the result; if 30 pixels remain and each character is 6 wide, the sixth makes 36 and
			// is kept. Empty text returns "".
			result = (new StringBuffer(String.valueOf(result))).append(text.charAt(i)).toString();
			char ch;
			int charWidth;
			// Characters at or above this code point are counted as 20 pixels instead of being
			// measured.
			if((ch = text.charAt(i)) >= '\u7530')
				charWidth = 20;
			else
				charWidth = a_3.charWidth(ch);
			usedWidth += charWidth;
			if(usedWidth > remainingWidth)
				break;
		}

		return result;
	}

	/**
	 * Draws in a_3 with anchor 0 as top-left, 1 as top-centred and 2 as top-right.
	 * Any other value passes 0.
	 */
	public static void a(Graphics g, String text, int x, int y, int anchor)
	{
		$you_a_gw$iniclass();
		g.setFont(a_3);
		int flags = 0;
		if(anchor == 0)
			flags = Graphics.TOP | Graphics.LEFT;
		else
		if(anchor == 1)
			flags = Graphics.TOP | Graphics.HCENTER;
		else
		if(anchor == 2)
			flags = Graphics.TOP | Graphics.RIGHT;
		g.drawString(text, x, y, flags);
	}

	private static String[] wrapLine(String line, int maxWidth)
	{
		// A line strictly narrower than maxWidth is returned whole; one exactly maxWidth wide goes
		// through slicing.
		if(a_3.stringWidth(line) < maxWidth)
			return (new String[] {
				line
			});
		int strLen = line.length();
		// Example: maxWidth 120 with an average of 6 gives slices of 20 characters.
		int estimatedCharsPerLine = maxWidth / averageCharWidth;
		Vector lines = new Vector();
		int sliceStart = 0;
		int sliceEnd = estimatedCharsPerLine < strLen ? estimatedCharsPerLine : strLen;
		do
		{
			if(sliceStart >= strLen)
				break;
			int sliceWidth;
			if((sliceWidth = a_3.substringWidth(line, sliceStart, sliceEnd - sliceStart)) < maxWidth)
			{
				// A fitting slice is taken only if it ends on a space or at the end of the line;
				// otherwise it falls through to the backward search so a word is not split.
				boolean isAtBreak = line.charAt(sliceEnd - 1) == ' ' || sliceEnd == strLen;
				if(isAtBreak)
				{
					lines.addElement(line.substring(sliceStart, sliceEnd));
					sliceStart = sliceEnd;
					if((sliceEnd += estimatedCharsPerLine) >= strLen)
						sliceEnd = strLen;
					continue;
				}
			} else
			{
				// Shrinks by the overflow at the slice's own average width, so wide glyphs still
				// leave a piece: a 12-character slice 72 pixels wide with maxWidth 60 drops 2.
				int extraChars = (sliceWidth - maxWidth) * (sliceEnd - sliceStart) / sliceWidth;
				sliceEnd -= extraChars;
			}
			// look backwards for a space, skipping the last character of the slice
			boolean pastLastChar = false;
			boolean lineBroken = false;
			// The first character visited only sets pastLastChar, even when it is a space; a space
			// found further back ends the piece after itself, keeping the space on that line. The
			// cursor stops above sliceStart, so a space there is never used.
			for(int cursor = sliceEnd - 1; cursor > sliceStart && !lineBroken; cursor--)
			{
				switch(line.charAt(cursor))
				{
				case 32: // ' '
					if(pastLastChar)
					{
						lines.addElement(line.substring(sliceStart, cursor + 1));
						sliceStart = cursor + 1;
						if((sliceEnd = sliceStart + estimatedCharsPerLine) >= strLen)
							sliceEnd = strLen;
						lineBroken = true;
						break;
					}
					// fall through

				default:
					pastLastChar = true;
					break;
				}
			}

			if(!lineBroken)
			{
				// No usable space was found, so cut hard at sliceEnd, one character shorter if the
				// slice measured too wide and has more than one.
				if(sliceWidth > maxWidth && sliceEnd - sliceStart > 1)
					sliceEnd--;
				lines.addElement(line.substring(sliceStart, sliceEnd));
				sliceStart = sliceEnd;
				if((sliceEnd += estimatedCharsPerLine) >= strLen)
					sliceEnd = strLen;
			}
		} while(true);
		// Copies the Vector into an array in the same order.
		String result[] = new String[lines.size()];
		for(int k = 0; k < result.length; k++)
			result[k] = (String)lines.elementAt(k);

		return result;
	}

	public static String[] c(String text, int maxLineWidth)
	{
		$you_a_gw$iniclass();
		Vector wrappedLines = new Vector();
		String paragraphs[] = splitLines(text, '\n');
		int len = paragraphs.length;
		for(int i = 0; i < len; i++)
		{
			String paragraph;
			// Empty paragraphs become "" lines, so "ab\n\ncd" yields "ab", "" and the wrapped
			// "cd".
			if((paragraph = paragraphs[i]).length() > 0)
			{
				String wrappedParagraph[] = wrapLine(paragraph, maxLineWidth);
				int len2 = wrappedParagraph.length;
				for(int i1 = 0; i1 < len2; i1++)
					wrappedLines.addElement(wrappedParagraph[i1]);

			} else
			{
				wrappedLines.addElement("");
			}
		}

		String result[] = new String[wrappedLines.size()];
		for(int i = 0; i < result.length; i++)
			result[i] = (String)wrappedLines.elementAt(i);

		return result;
	}

	private static String[] splitLines(String str, char delimiter)
	{
		int pos = 0;
		char newline = '\n';
		int nextPos = str.indexOf(newline);
		Vector parts = new Vector();
		// Each newline closes one part, so "\nab" gives "" and "ab".
		for(; nextPos >= 0; nextPos = str.indexOf(newline, pos))
		{
			String part = str.substring(pos, nextPos);
			parts.addElement(part);
			pos = nextPos + 1;
		}

		// A trailing newline adds no empty part, so "ab\n" gives only "ab" and "" gives no parts,
		// leaving c with zero lines.
		if(pos < str.length())
		{
			String lastPart = str.substring(pos);
			parts.addElement(lastPart);
		}
		String result[] = new String[parts.size()];
		for(int i = 0; i < result.length; i++)
			result[i] = (String)parts.elementAt(i);

		return result;
	}

	/**
	 * Each accessor runs setup first, so a setter's value is written after $you_a_gw$clinit and is
	 * not overwritten by it.
	 */
	public static final String $get$you_a_gw$b$()
	{
		$you_a_gw$iniclass();
		return charTable;
	}

	public static final void $set$you_a_gw$b$(String charTable)
	{
		$you_a_gw$iniclass();
		gw.charTable = charTable;
	}

	public static final byte[] $get$you_a_gw$c$()
	{
		$you_a_gw$iniclass();
		return charWidths;
	}

	public static final void $set$you_a_gw$c$(byte charWidths[])
	{
		$you_a_gw$iniclass();
		gw.charWidths = charWidths;
	}

	public static final Image $get$you_a_gw$d$()
	{
		$you_a_gw$iniclass();
		return vipImage;
	}

	public static final void $set$you_a_gw$d$(Image vipImage)
	{
		$you_a_gw$iniclass();
		gw.vipImage = vipImage;
	}

	public static final Image $get$you_a_gw$e$()
	{
		$you_a_gw$iniclass();
		return lvImage;
	}

	public static final void $set$you_a_gw$e$(Image lvImage)
	{
		$you_a_gw$iniclass();
		gw.lvImage = lvImage;
	}

	public static final int $get$you_a_gw$f$()
	{
		$you_a_gw$iniclass();
		return charPitch;
	}

	public static final void $set$you_a_gw$f$(int charPitch)
	{
		$you_a_gw$iniclass();
		gw.charPitch = charPitch;
	}

	public static final int $get$you_a_gw$g$()
	{
		$you_a_gw$iniclass();
		return spaceWidth;
	}

	public static final void $set$you_a_gw$g$(int spaceWidth)
	{
		$you_a_gw$iniclass();
		gw.spaceWidth = spaceWidth;
	}

	public static final int $get$you_a_gw$h$()
	{
		$you_a_gw$iniclass();
		return lastIndex;
	}

	public static final void $set$you_a_gw$h$(int lastIndex)
	{
		$you_a_gw$iniclass();
		gw.lastIndex = lastIndex;
	}

	public static final int $get$you_a_gw$i$()
	{
		$you_a_gw$iniclass();
		return vipImageWidth;
	}

	public static final void $set$you_a_gw$i$(int vipImageWidth)
	{
		$you_a_gw$iniclass();
		gw.vipImageWidth = vipImageWidth;
	}

	public static final int $get$you_a_gw$j$()
	{
		$you_a_gw$iniclass();
		return lvImageWidth;
	}

	public static final void $set$you_a_gw$j$(int lvImageWidth)
	{
		$you_a_gw$iniclass();
		gw.lvImageWidth = lvImageWidth;
	}

	public static final Font $get$you_a_gw$a$()
	{
		$you_a_gw$iniclass();
		return a_3;
	}

	public static final void $set$you_a_gw$a$(Font a_3)
	{
		$you_a_gw$iniclass();
		gw.a_3 = a_3;
	}

	public static final int $get$you_a_gw$k$()
	{
		$you_a_gw$iniclass();
		return averageCharWidth;
	}

	public static final void $set$you_a_gw$k$(int averageCharWidth)
	{
		$you_a_gw$iniclass();
		gw.averageCharWidth = averageCharWidth;
	}

	public static void $you_a_gw$clinit()
	{
		charTable = "0123456789";
		charWidths = (new byte[] {
			8, 8, 8, 8, 8, 8, 8, 8, 8, 8
		});
		charPitch = 9;
		spaceWidth = 4;
		try
		{
			// The first image that fails to load is caught here, skipping the remaining loads and
			// leaving those images null and their widths 0, while setup still completes.
			vipImage = a.h.$c("/vipNo.png", -32, 0);
			vipImageWidth = vipImage.getWidth();
			lvImage = a.h.$c("/lvNo.png", -32, 0);
			lvImageWidth = lvImage.getWidth();
		}
		catch(Exception e) { }
		a_3 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String s = " 1234567890_-+=\\~`!@#$%^&*()|qwertyuiop[]{}asdfghjkl;':\"zxcvbnm,./<>?ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		// The average is taken over this sample of ASCII characters and truncated by integer
		// division.
		averageCharWidth = a_3.stringWidth(s) / s.length();
	}

	// Runs the deferred static initializer once; other threads wait until it has finished.
	public static void $you_a_gw$iniclass()
	{
		try
		{
			if($you_a_gw$state == 2)
				return;
			// The initialising thread returns at once, so calls made from inside $you_a_gw$clinit
			// don't wait on themselves.
			if($you_a_gw$thread == Thread.currentThread())
				return;
			// The class object found through a.h serves as the lock and wait monitor for all
			// threads.
			Class lock = a.h.$a("you.a.gw", -32, 0);
			synchronized(lock)
			{
				// Another thread is running setup; this one sleeps until it is notified of success
				// or failure.
				while($you_a_gw$state == 1)
				{
					try
					{
						lock.wait();
					}
					catch(InterruptedException e) { }
				}
				if($you_a_gw$state == 2)
					return;
				// An earlier attempt failed; the bare Exception leaves through the outer catch.
				if($you_a_gw$state == 3)
					throw new Exception();
				// State and owner are claimed under the lock so only one thread goes on to run
				// setup.
				$you_a_gw$state = 1;
				$you_a_gw$thread = Thread.currentThread();
			}
			try
			{
				// Runs outside the lock so waiting threads are not blocked from entering wait.
				$you_a_gw$clinit();
			}
			catch(Exception e)
			{
				$you_a_gw$state = 3;
				e.printStackTrace();
			}
			// Waiters woken here see state 3 and throw as well.
			if($you_a_gw$state == 3)
			{
				synchronized(lock)
				{
					$you_a_gw$thread = null;
					lock.notifyAll();
				}
				throw new RuntimeException();
			}
			synchronized(lock)
			{
				$you_a_gw$state = 2;
				lock.notifyAll();
			}
			// Registers index 7 for app -32, group 0, which a.t hands to Cleaner on the next
			// start.
			a.h.$c(7, -32, 0);
			$you_a_gw$thread = null;
		}
		catch(Throwable t)
		{
			// Every throwable, checked or not, leaves unchanged without a throws clause.
			throw rethrow$(t);
		}
	}

	/**
	 * Resets every field and sets state to 0, so the next call runs $you_a_gw$clinit again.
	 */
	public static void $you_a_gw$cleanup()
	{
		charTable = null;
		charWidths = null;
		vipImage = null;
		lvImage = null;
		charPitch = 0;
		spaceWidth = 0;
		lastIndex = 0;
		vipImageWidth = 0;
		lvImageWidth = 0;
		a_3 = null;
		averageCharWidth = 0;
		$you_a_gw$state = 0;
		$you_a_gw$thread = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call site, so the compiler asks for no throws
		// clause while the original throwable propagates at run time; the return type lets callers
		// write throw rethrow$(t).
		throw (T) thrown;
	}

}
