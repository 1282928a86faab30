package a;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Callable;

/**
 * The test's end of an app's connection: a loopback server on the given port that reads and
 * writes frames (int 8 + payload length, int opcode, int service, payload).
 */
public final class Peer
{
	public final ServerSocket server;
	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;
	public int opcode;
	public int service;

	public Peer(int port) throws IOException
	{
		server = new ServerSocket(port);
		server.setSoTimeout(10000);
	}

	/**
	 * Starts the MIDlet in MicroEmulator's headless emulator; returns once startApp has run.
	 */
	public static void start(String midlet)
	{
		System.setProperty("java.awt.headless", "true");
		org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"--impl", "org.microemu.cldc.file.FileSystem", "--impl", "SmsNetwork", midlet });
	}

	public void accept() throws IOException
	{
		socket = server.accept();
		socket.setSoTimeout(10000);
		in = new DataInputStream(socket.getInputStream());
		out = new DataOutputStream(socket.getOutputStream());
	}

	public void close() throws IOException
	{
		socket.close();
	}

	/**
	 * Reads the next frame, keeps its opcode and service and returns its payload.
	 */
	public DataInputStream read() throws IOException
	{
		byte[] payload = new byte[in.readInt() - 8];
		opcode = in.readInt();
		service = in.readInt();
		in.readFully(payload);
		return new DataInputStream(new java.io.ByteArrayInputStream(payload));
	}

	/**
	 * Reads frames until one with this opcode and service arrives.
	 */
	public DataInputStream read(int opcode, int service) throws IOException
	{
		while (true) {
			DataInputStream payload = read();
			if (this.opcode == opcode && this.service == service)
				return payload;
		}
	}

	public void send(int service, int opcode, Payload payload) throws IOException
	{
		byte[] bytes = payload.bytes.toByteArray();
		out.writeInt(8 + bytes.length);
		out.writeInt(opcode);
		out.writeInt(service);
		out.write(bytes);
		out.flush();
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception
	{
		for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20))
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
	}

	/**
	 * A payload built field by field.
	 */
	public static final class Payload extends DataOutputStream
	{
		final ByteArrayOutputStream bytes;

		public Payload()
		{
			this(new ByteArrayOutputStream());
		}

		private Payload(ByteArrayOutputStream bytes)
		{
			super(bytes);
			this.bytes = bytes;
		}

		public Payload i(int... values) throws IOException
		{
			for (int v : values)
				writeInt(v);
			return this;
		}

		public Payload s(String... values) throws IOException
		{
			for (String v : values)
				writeUTF(v);
			return this;
		}

		public Payload h(int value) throws IOException
		{
			writeShort(value);
			return this;
		}

		public Payload b(int... values) throws IOException
		{
			for (int v : values)
				writeByte(v);
			return this;
		}
	}
}
