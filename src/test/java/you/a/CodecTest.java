/*
 * Fields written with DataOutputStream must come back, value for value, from the static f calls
 * read in the same order. Ints and a string appended to one packet must also read back in order
 * from a packet built over its bytes.
 */
package you.a;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * The field codec reads what DataOutputStream writes, big-endian, and stops at the payload's end.
 */
public class CodecTest
{
	@Test
	public void fieldsAreReadInWireOrder() throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort(-2);
		out.writeInt(2);
		out.write(new byte[] { 7, -8 });
		out.writeLong(0x12345678_9ABCDEF0L);
		out.writeInt(-3);
		out.writeByte(-1);
		out.writeBoolean(true);
		out.writeBoolean(false);
		out.writeUTF("h\u00e9\u20ac");
		fz packet = new fz(1, 2, bytes.toByteArray());

		assertEquals(-2, f.a(packet));
		assertArrayEquals(new byte[] { 7, -8 }, f.b(packet));
		assertEquals(0x12345678_9ABCDEF0L, f.c(packet));
		assertEquals(-3, f.d(packet));
		assertEquals(-1, f.e(packet));
		assertTrue(f.f(packet));
		assertFalse(f.f(packet));
		assertEquals("h\u00e9\u20ac", f.h(packet));
		// Reading past the end must throw ArrayIndexOutOfBoundsException rather than EOFException.
		try {
			f.e(packet);
			fail("read past the payload");
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void appendedFieldsFollowEachOther() throws Exception
	{
		fz packet = new fz(0, 0);
		for (int i = 0; i < 40; ++i)
			f.a(i, packet);
		f.a("x", packet);
		fz read = new fz(0, 0, packet.b().b());
		for (int i = 0; i < 40; ++i)
			assertEquals(i, f.d(read));
		assertEquals("x", f.h(read));
	}
}
