/*
 * Runs a second app build in the headless emulator on port 8066, with tests run in name order over
 * one shared connection. t03 replaces the peer with the listed server, so t04 closes that one.
 */
package bdvi.a;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import a.Peer;
import a.Peer.Payload;

/**
 * bdvi.a's app: start and connect, and the parts whose code differs from you.a's copy (its ct's
 * calls, gt, gc).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BdviTest
{
	static Peer peer;

	@BeforeClass
	public static void start() throws Exception
	{
		peer = new Peer(8066);
		Peer.start("bdvi.a.ViTalk");
		peer.accept();
	}

	/**
	 * Feeds a press and then a release of the code, and waits until the slot's flag in the
	 * $get$bdvi_a_ct$l$ array drops. It then pauses 80 ms before the next key.
	 */
	static void press(int code, final int slot) throws Exception
	{
		ct.$get$bdvi_a_ct$a$().$c(code);
		ct.$get$bdvi_a_ct$a$().$d(code);
		Peer.waitFor(() -> !ct.$get$bdvi_a_ct$l$()[slot]);
		Thread.sleep(80);
	}

	static void waitForLog(final String line) throws Exception
	{
		Peer.waitFor(() -> bs.e().log.contains(line));
	}

	@Test
	public void t01_connectionScreenTurnsToMainScreen() throws Exception
	{
		Peer.waitFor(() -> ct.$get$bdvi_a_ct$h$() == 1);
		assertTrue(gt.a());
		peer.send(1000, 1004, new Payload().s("hi", "bob").i(1));
		waitForLog("bob: hi");
	}

	@Test
	public void t02_friendListKeepsKinds8And4() throws Exception
	{
		Payload friends = new Payload().i(9, 3);
		String[] names = { "ann", "ben", "cid" };
		// Kinds 4 and 8 are kept and 2 is dropped, so the log line lists ann and cid. Each entry
		// ends with byte 0 and no int, unlike AppTest's t03.
		int[] kinds = { 4, 2, 8 };
		for (int i = 0; i < 3; ++i)
			friends.s("id" + i, names[i], "mood").h(3).b(kinds[i]).s("msg").b(0);
		for (int i = 0; i < 3; ++i)
			friends.b(1).s("m").i(2, 3).b(4, 5, 6, 7).i(8, 9);
		peer.send(1001, 1026, friends);
		waitForLog("9: ann; cid");
	}

	@Test
	public void t03_serverListIsStoredAndUsedByTheNextChoice() throws Exception
	{
		Peer listed = new Peer(18068);
		peer.send(1, -6, new Payload().i(1).s("localhost").i(18068));
		Peer.waitFor(() -> ViTalk.read("_Port0") != null);
		assertEquals(1, ViTalk.readCount());
		assertEquals("localhost", new String(ViTalk.read("_IP0")));
		assertArrayEquals(new int[] { 18068 }, ViTalk.readPorts());

		// After gt.b() the state goes to 0; pressing fire then connects to the stored entry on
		// port 18068.
		gt.b();
		Peer.waitFor(() -> ct.$get$bdvi_a_ct$h$() == 0);
		press(-5, 16);
		listed.accept();
		peer.server.close();
		peer = listed;
		Peer.waitFor(() -> ct.$get$bdvi_a_ct$h$() == 1);
		int sent = gt.$get$bdvi_a_gt$g$();
		gt.a(new fz(66, 12));
		// An empty frame adds exactly 12 to the sent count: three 4-byte ints for length, opcode
		// and service.
		assertEquals(0, peer.read(66, 12).available());
		Peer.waitFor(() -> gt.$get$bdvi_a_gt$g$() == sent + 12);
	}

	@Test
	public void t04_lostConnectionIsReported() throws Exception
	{
		peer.close();
		Peer.waitFor(() -> bs.e().text != null && "Disconnected".equals(bs.e().text[0]));
		assertFalse(gt.a());
		press(-5, 16);
		Peer.waitFor(() -> ct.$get$bdvi_a_ct$h$() == 0);
	}

	@Test
	public void t05_softKeysAreReleasedUnderEachCode() throws Exception
	{
		press(-202, 17);
		press(-203, 18);
		press(-204, 19);
		// With k set, codes 21 and 22 stand for slots 17 and 18; the finally block clears k so
		// later tests see the usual codes.
		ct.$set$bdvi_a_ct$k$(true);
		try {
			press(21, 17);
			press(22, 18);
		} finally {
			ct.$set$bdvi_a_ct$k$(false);
		}
		for (int slot = 17; slot <= 19; ++slot)
			assertFalse(ct.$get$bdvi_a_ct$m$()[slot]);
	}

	@Test
	public void t06_wideGlyphsAreWrapped() throws Exception
	{
		// '@' is about twice the average width, so the guessed piece is twice too long
		String wide = "@@@@@@@@@@@@@@@@@@@@";
		String[] lines = gw.c(wide, 30);
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < lines.length; ++i) {
			assertTrue(lines[i], lines[i].length() > 0 && gw.a(lines[i]) < 30);
			joined.append(lines[i]);
		}
		assertEquals(wide, joined.toString());
	}
}
