/*
 * Each test drives the app through ct's key and pointer calls and the peer's frames, then checks
 * what bs.e() shows, the log, the record store read through ViTalk or gt's byte counts. Tests run
 * in name order and build on one another: the connection, open screens and the current Peer carry
 * over. t07 disconnects and reconnects, t12 moves to port 18067 and t15 restarts the app.
 */
package you.a;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import a.Peer;
import a.Peer.Payload;

/**
 * One test a job of you.a's app, run in order against one start of the app in MicroEmulator's
 * headless emulator, connected to the test's loopback server.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppTest
{
	static Peer peer;
	/**
	 * Image bytes used as image data in t04 and as a received file in t09; both tests compare them
	 * byte for byte after storing.
	 */
	static final byte[] PNG = { -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 2, 0, 0, 0, 2, 8, 2, 0, 0,
			0, -3, -44, -102, 115, 0, 0, 0, 16, 73, 68, 65, 84, 120, -38, 99, -8, -49, -64, 0, 68, 12, 16, 10, 0, 31, -18, 3, -3,
			99, 94, -69, 91, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126 };

	@BeforeClass
	public static void start() throws Exception
	{
		peer = new Peer(8066);
		Peer.start("you.a.ViTalk");
		peer.accept();
	}

	/**
	 * The helpers below pair soft left -6 with slot 17, soft right -7 with 18, fire -5 with 16 and
	 * down -2 with 13.
	 */
	static void press(int code, final int slot) throws Exception
	{
		ct.$get$you_a_ct$a$().$c(code);
		ct.$get$you_a_ct$a$().$d(code);
		Peer.waitFor(() -> !ct.$get$you_a_ct$l$()[slot]);
		Thread.sleep(80);
	}

	static void left() throws Exception
	{
		press(-6, 17);
	}

	static void right() throws Exception
	{
		press(-7, 18);
	}

	static void fire() throws Exception
	{
		press(-5, 16);
	}

	static void down() throws Exception
	{
		press(-2, 13);
	}

	static boolean logged(String line)
	{
		return bs.e().log.contains(line);
	}

	static void waitForLog(final String line) throws Exception
	{
		Peer.waitFor(() -> logged(line));
	}

	@Test
	public void t01_connectionScreenTurnsToMainScreen() throws Exception
	{
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 1);
		assertTrue(gt.a());
		waitForLog("r");
	}

	@Test
	public void t02_framesAreSentAndReceived() throws Exception
	{
		int sent = gt.$get$you_a_gt$g$();
		fz packet = new fz(5, 7);
		f.a(-2, packet);
		f.a("h\u00e9", packet);
		gt.a(packet);
		DataInputStream payload = peer.read(5, 7);
		assertEquals(-2, payload.readInt());
		assertEquals("h\u00e9", payload.readUTF());
		assertEquals(0, payload.available());
		// Sent bytes grow by 21: 12 for the header of length, opcode and service, 4 for the int,
		// and 5 for the UTF string (a 2-byte length, 1 byte for h and 2 for é).
		Peer.waitFor(() -> gt.$get$you_a_gt$g$() == sent + 12 + 4 + 5);

		int received = gt.$get$you_a_gt$h$();
		peer.send(1000, 1004, new Payload().s("hi there", "bob").i(0));
		waitForLog("bob: hi there");
		// Received bytes grow by 23, which is 4 plus the 19-byte payload ("hi there" 2+8, "bob"
		// 2+3, the int 4), not the whole 31-byte frame.
		assertEquals(received + 4 + 19, gt.$get$you_a_gt$h$());
	}

	@Test
	public void t03_serverMessagesAreShown() throws Exception
	{
		peer.send(1, 269, new Payload().s("notice"));
		Peer.waitFor(() -> bs.e().text != null && "notice".equals(bs.e().text[0]));
		right();
		assertNull(bs.e().text);

		// Area list: one area "Area" holding one room "Room1", then the int 5 and four strings for
		// that room.
		peer.send(2, 6, new Payload().i(1).s("Area").i(1).s("Room1").i(5).s("st", "x", "url", "y"));
		waitForLog("Area: Room1");

		Payload friends = new Payload().i(9, 3);
		String[] names = { "ann", "ben", "cid" };
		// Kinds 8 and 4 are kept and 2 is dropped, giving "ann; ben"; here each entry's byte 1 is
		// followed by the int 77.
		int[] kinds = { 8, 4, 2 };
		for (int i = 0; i < 3; ++i)
			friends.s("id" + i, names[i], "mood").h(3).b(kinds[i]).s("msg").b(1).i(77);
		for (int i = 0; i < 3; ++i)
			friends.b(1).s("m").i(2, 3).b(4, 5, 6, 7).i(8, 9);
		peer.send(1001, 1026, friends);
		waitForLog("9: ann; ben");

		peer.send(1001, 1024, new Payload().i(2).b(1).s("carol").b(1).i(3).b(2).s("dave").b(0));
		waitForLog("carol, dave");
	}

	@Test
	public void t04_imagesAreRequestedStoredAndFoundLocally() throws Exception
	{
		peer.send(1001, 1022, new Payload().i(42).s("happy", "eve"));
		// Announcing image 42 with frame 1022 must bring a request frame, opcode 119 and service
		// 2, that carries 42.
		assertEquals(42, peer.read(119, 2).readInt());
		assertSame(ha.$get$you_a_ha$b$(), ha.a(42));

		// Reply 120/1 carries the id, the byte count and the bytes, which must then appear under
		// the key img42.
		peer.send(1, 120, new Payload().i(42, PNG.length).b(toInts(PNG)));
		Peer.waitFor(() -> bs.a("img42") != null);
		assertArrayEquals(PNG, bs.a("img42"));
		// A repaint while the image decodes may cache the placeholder again; each clear reads the store.
		Peer.waitFor(() -> {
			ha.$get$you_a_ha$a$().clear();
			return ha.a(42) != ha.$get$you_a_ha$b$();
		});
		assertEquals(2, ha.a(42).getWidth());
	}

	/**
	 * Payload.b takes ints, and writeByte keeps the low 8 bits, so negative bytes come back
	 * unchanged.
	 */
	static int[] toInts(byte[] bytes)
	{
		int[] ints = new int[bytes.length];
		for (int i = 0; i < bytes.length; ++i)
			ints[i] = bytes[i];
		return ints;
	}

	@Test
	public void t05_textIsMeasuredCutAndWrapped() throws Exception
	{
		assertEquals(21, gw.a("123", 0));
		assertEquals(22, gw.a("12 3", 1));
		String cut = gw.b("abcdefghijklmnopqrstuvwxyz", 60);
		assertTrue(cut.length() > 0 && cut.length() < 26);
		assertTrue("abcdefghijklmnopqrstuvwxyz".startsWith(cut));

		String text = "the quick brown fox jumps over the lazy dog";
		String[] lines = gw.c(text + "\n\nend", 60);
		StringBuffer joined = new StringBuffer();
		// The last two lines are the blank line and "end" that come from "\n\nend". Each line
		// before them is measured after trim, yet the untrimmed lines joined together must give
		// the text back, so no spaces are lost at the line edges.
		for (int i = 0; i < lines.length - 2; ++i) {
			assertTrue(lines[i], gw.a(lines[i].trim()) < 60);
			joined.append(lines[i]);
		}
		assertTrue(lines.length > 3);
		assertEquals(text, joined.toString());
		assertEquals("", lines[lines.length - 2]);
		assertEquals("end", lines[lines.length - 1]);

		// '@' is about twice the average width, so the guessed piece is twice too long
		String wide = "@@@@@@@@@@@@@@@@@@@@";
		lines = gw.c(wide, 30);
		joined.setLength(0);
		for (int i = 0; i < lines.length; ++i) {
			assertTrue(lines[i], lines[i].length() > 0 && gw.a(lines[i]) < 30);
			joined.append(lines[i]);
		}
		assertEquals(wide, joined.toString());
	}

	@Test
	public void t06_keysAndPointerAreRecorded() throws Exception
	{
		ct canvas = ct.$get$you_a_ct$a$();
		canvas.$c(Canvas.KEY_NUM7);
		assertTrue(ct.$get$you_a_ct$m$()[7]);
		assertEquals(Canvas.KEY_NUM7, ct.$get$you_a_ct$n$()[0]);
		canvas.$d(Canvas.KEY_NUM7);
		assertFalse(ct.$get$you_a_ct$m$()[7]);

		// With k set, -20 maps to slot 16 and -5 to 15 instead of fire's usual 16; the finally
		// block restores the default for later tests.
		ct.$set$you_a_ct$k$(true);
		try {
			canvas.$c(-20);
			canvas.$c(-5);
			assertTrue(ct.$get$you_a_ct$m$()[16]);
			assertTrue(ct.$get$you_a_ct$m$()[15]);
			canvas.$d(-20);
			canvas.$d(-5);
			assertFalse(ct.$get$you_a_ct$m$()[16]);
			assertFalse(ct.$get$you_a_ct$m$()[15]);
		} finally {
			ct.$set$you_a_ct$k$(false);
		}

		// the soft keys' other codes are released too: right opens and closes the Help menu,
		// left and slot 19 do nothing on it
		press(-203, 18);
		press(-202, 17);
		press(-204, 19);
		press(-203, 18);
		ct.$set$you_a_ct$k$(true);
		try {
			press(22, 18);
			press(21, 17);
			press(22, 18);
		} finally {
			ct.$set$you_a_ct$k$(false);
		}
		assertNull(bs.e().text);
		for (int slot = 17; slot <= 19; ++slot)
			assertFalse(ct.$get$you_a_ct$m$()[slot]);

		// A press sets both c and e; a release sets d, clears c and keeps the release point 5, 6
		// rather than the press point.
		canvas.pointerPressed(3, 4);
		assertTrue(ct.$get$you_a_ct$c$() && ct.$get$you_a_ct$e$());
		canvas.pointerReleased(5, 6);
		assertTrue(ct.$get$you_a_ct$d$());
		assertFalse(ct.$get$you_a_ct$c$());
		assertEquals(5, ct.$get$you_a_ct$f$());
		assertEquals(6, ct.$get$you_a_ct$g$());
	}

	@Test
	public void t07_settingsMenuItemsDoTheirJobs() throws Exception
	{
		boolean rank = gn.$get$you_a_gn$h$();
		// The settings menu has four items, reached with down from the first: the rank toggle, a
		// screen whose closing stores PHONE as 1, a page fetch, and a screen whose left key
		// disconnects.
		left();
		assertEquals(4, bs.e().menu.length);
		fire();
		assertEquals(!rank, gn.$get$you_a_gn$h$());
		assertEquals(rank ? 0 : 1, ViTalk.a("onrank")[0]);

		down();
		fire();
		assertEquals(gv.cJ(), bs.e().text[0]);
		left();
		assertNull(bs.e().text);
		assertEquals(1, ViTalk.a("PHONE")[0]);

		left();
		down();
		down();
		fire();
		DataInputStream request = peer.read(116, 1);
		assertEquals(0, request.readInt());
		assertEquals("vtp://utilities", request.readUTF());
		assertEquals(gv.bn(), bs.e().text[0]);
		peer.send(1, 116, new Payload().i(8).b('P', 'a', 'g', 'e', '\n', 'o', 'n', 'e'));
		Peer.waitFor(() -> bs.e().text.length == 2 && "one".equals(bs.e().text[1]));
		right();

		left();
		down();
		down();
		down();
		fire();
		assertEquals(gv.ab(), bs.e().text[0]);
		left();
		// Disconnecting returns to state 0 and empties the log; fire reconnects to the same
		// server, so accept is called on it again.
		assertEquals(0, ct.$get$you_a_ct$h$());
		assertFalse(gt.a());
		assertTrue(bs.e().log.isEmpty());
		fire();
		peer.accept();
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 1);
	}

	@Test
	public void t08_helpShowsItsLines() throws Exception
	{
		right();
		assertEquals("Help", bs.e().menu[0].a);
		fire();
		assertArrayEquals(new String[] { gv.ay(), gv.bB(), gv.bC(), gv.bD() }, bs.e().text);
		right();
		assertNull(bs.e().text);
	}

	static String root() throws Exception
	{
		return "file://localhost/" + m.a().a(true, null).nextElement();
	}

	@Test
	public void t09_receivedFileIsOpenedAndSaved() throws Exception
	{
		peer.send(1, 1111, new Payload().s("pic.png").i(PNG.length).b(toInts(PNG)));
		Peer.waitFor(() -> bs.e().text != null && "pic.png".equals(bs.e().text[0]));
		// Left opens the received file as an image and fire closes it; for the second copy, fire
		// alone saves it under root plus the file name.
		left();
		Peer.waitFor(() -> bs.e().image != null);
		fire();
		assertNull(bs.e().image);

		peer.send(1, 1111, new Payload().s("pic.png").i(PNG.length).b(toInts(PNG)));
		Peer.waitFor(() -> bs.e().text != null && "pic.png".equals(bs.e().text[0]));
		fire();
		final String path = root() + "pic.png";
		Peer.waitFor(() -> m.a().a(path) == PNG.length);
		assertArrayEquals(PNG, m.a().b(path));
		right();
	}

	@Test
	public void t10_fileCallsListSizeReadAndWrite() throws Exception
	{
		m files = m.a();
		final String path = root() + "t10.txt";
		files.a(path, new byte[] { 1, 2, 3 });
		// The size is polled because the write may finish after files.a returns; writing 1 byte
		// over 3 must leave 1.
		Peer.waitFor(() -> files.a(path) == 3);
		files.a(path, new byte[] { 4 });
		Peer.waitFor(() -> files.a(path) == 1);
		assertArrayEquals(new byte[] { 4 }, files.b(path));
		boolean listed = false;
		for (Enumeration e = files.a(false, root().substring(17)); e.hasMoreElements();)
			listed |= "t10.txt".equals(e.nextElement());
		assertTrue(listed);
	}

	@Test
	public void t11_smsIsSent() throws Exception
	{
		final boolean[] sent = new boolean[1];
		ViTalk.a("5551234", "hello", () -> sent[0] = true, null);
		Peer.waitFor(() -> sent[0]);
		assertNull(bs.e().text);
	}

	@Test
	public void t12_serverListIsStoredAndUsedByTheNextChoice() throws Exception
	{
		Peer listed = new Peer(18067);
		// Server list: a count of 1, then the host and port of entry 0, which the app stores as
		// _IP0 and _Port0.
		peer.send(1, -6, new Payload().i(1).s("localhost").i(18067));
		Peer.waitFor(() -> ViTalk.a("_Port0") != null);
		assertEquals(1, ViTalk.a());
		assertEquals("localhost", new String(ViTalk.a("_IP0")));
		assertArrayEquals(new int[] { 18067 }, ViTalk.b());

		gt.b();
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 0);
		// Once gt.b() has brought the state to 0, fire connects to the stored entry, so the listed
		// peer accepts and replaces the old one.
		fire();
		listed.accept();
		peer.server.close();
		peer = listed;
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 1);
	}

	@Test
	public void t13_lostConnectionIsReported() throws Exception
	{
		peer.close();
		Peer.waitFor(() -> bs.e().text != null && "Disconnected".equals(bs.e().text[0]));
		assertFalse(gt.a());
		fire();
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 0);
	}

	@Test
	public void t14_failedConnectionIsReported() throws Exception
	{
		peer.server.close();
		// With nothing listening, fire's connection attempt shows "Cannot connect" while the state
		// stays 1; a second fire returns to 0.
		fire();
		Peer.waitFor(() -> bs.e().text != null && "Cannot connect".equals(bs.e().text[0]));
		assertEquals(1, ct.$get$you_a_ct$h$());
		fire();
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 0);
	}

	@Test
	public void t15_exitAndRestartBeginFromFreshState() throws Exception
	{
		// Uses port 18067 because the stored list still names it; right, down and fire then pick
		// Exit, the right menu's second entry.
		peer = new Peer(18067);
		fire();
		peer.accept();
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 1);
		bs before = bs.e();
		right();
		down();
		fire();
		Peer.waitFor(() -> ct.$get$you_a_ct$a$() == null || !ct.$get$you_a_ct$b$());

		// the memory record stores begin empty again, so the built-in server is chosen
		peer = new Peer(8066);
		Peer.start("you.a.ViTalk");
		peer.accept();
		Peer.waitFor(() -> ct.$get$you_a_ct$h$() == 1);
		// A new bs.e() instance, a zero sent count and a single log line show that nothing carried
		// over from the first run.
		assertNotSame(before, bs.e());
		assertEquals(0, gt.$get$you_a_gt$g$());
		waitForLog("r");
		assertEquals(1, bs.e().log.size());
	}
}
