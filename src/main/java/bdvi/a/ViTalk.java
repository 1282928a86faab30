/*
 * Holds the application's entry object and shared static state. The constructor stores a new ct
 * session and the object itself in static fields, startApp hands a ct value to setCurrent, and
 * destroyApp passes false to a ct setter. The static helpers persist small settings, each as
 * record 1 of a record store named "vt" plus a key. Every static entry first runs the one-time
 * setup in $bdvi_a_ViTalk$iniclass, and cleanup resets that setup's state.
 */
package bdvi.a;

import javax.microedition.rms.RecordStore;

public class ViTalk extends a.t
{
    /**
     * Replaced on every construction. After cleanup it stays null until a new ViTalk is built or
     * the setter is called.
     */
    static ct session;
    public static ViTalk instance;
    /**
     * Setup state: 0 not started, 1 running, 2 done. Setup throws when it finds 3.
     */
    public static int $bdvi_a_ViTalk$state;
    /**
     * Records the thread running setup, so a re-entrant call from that same thread returns at once
     * instead of waiting on itself.
     */
    public static Thread $bdvi_a_ViTalk$thread;

	// ========================================================================
	// Constructor
	// ========================================================================
	
	public ViTalk()
	{
		super(-66, 0);
		$bdvi_a_ViTalk$iniclass();
        session = new ct();
        instance = this;
	}
	
	// ========================================================================
	// Defined in t
	// ========================================================================
	
	protected void startApp()
	{
        a.g.$a(this).setCurrent(ct.$get$bdvi_a_ct$a$());
	}
    
	protected void pauseApp()
	{
    }
    
	protected void destroyApp(boolean unconditional)
	{
        ct.$set$bdvi_a_ct$b$(false);
	}

    // ========================================================================
    // Util Functions
    // ========================================================================
    
    static public void sendSms(String phone, String msg, go yesGo, go noGo)
    {
        $bdvi_a_ViTalk$iniclass();
        bs.e().a("Sending SMS", null, null, null);
        // The send runs on a new thread, so the caller returns immediately. dk gets the message
        // before the phone number, the reverse of this method's parameter order.
        new Thread(new dk(msg, phone, yesGo, noGo)).start();
    }

	static public byte[] read(String name) {
		$bdvi_a_ViTalk$iniclass();
		try {
			RecordStore rs;
			// Opens the store without creating it. Any failure here or below ends in the catch and
			// yields null, including an empty store with no record 1.
			rs = a.h.$a("vt" + name, false, -66, 0);
			try {
				return rs.getRecord(1);
			} finally {
				// The store is closed even when getRecord throws.
				rs.closeRecordStore();
			}
		} catch(Exception e) {
			return null;
		}
	}

	static public void write(String name, byte data[]) {
		$bdvi_a_ViTalk$iniclass();
		try {
			RecordStore rs;
			rs = a.h.$a("vt" + name, true, -66, 0);
			try {
				// Writes always target record 1, which read fetches: an existing store overwrites
				// it and an empty store adds it.
				if(rs.getNumRecords() > 0)
					rs.setRecord(1, data, 0, data.length);
				else
					rs.addRecord(data, 0, data.length);
			} finally {
				rs.closeRecordStore();
			}
		} catch(Exception e) {
			// Every failure is dropped, including a null data array, so callers have no result to
			// check.
			;
		}
	}

	static public void setViskyPw(String password) {
		$bdvi_a_ViTalk$iniclass();
		write("ViskyPW", password.getBytes());
	}
	
	static public void setYahooId(String id) {
		$bdvi_a_ViTalk$iniclass();
		write("YahooID", id.getBytes());
	}

	static public void setYahooPw(String password) {
		$bdvi_a_ViTalk$iniclass();
		write("YahooPW", password.getBytes());
	}
	
	static public void setViskyId(String id) {
		$bdvi_a_ViTalk$iniclass();
		write("ViskyID", id.getBytes());
	}
	
	static public void setLanguage(int lang) {
		$bdvi_a_ViTalk$iniclass();
		byte data[] = new byte[1];
		// Only the low 8 bits are kept: 300 is stored as 44.
		data[0] = (byte) lang;
		write("lang", data);
	}
	
	static public int readCount() {
		$bdvi_a_ViTalk$iniclass();
		byte data[] = read("nIP");

		if(data == null)
			return -1;

		// The byte is signed, so a stored 200 comes back as -56 and readPorts treats it as no
		// ports.
		return data[0];
	}

	static public int[] readPorts() {
		$bdvi_a_ViTalk$iniclass();
		int count = readCount();

		// Both a missing count record and a negative count give an empty array, never null.
		if(count < 0)
			return new int[0];

		int ports[] = new int[count];

		for(int a = 0; a < count; a++) {
			// Keys run "_Port0", "_Port1" and so on, matching writePorts. Non-numeric text in a
			// record makes parseInt throw NumberFormatException, which is not caught here.
			byte data[] = read("_Port" + a);

			String portStr;

			if(data == null)
				portStr = null;
			else
				portStr = new String(data);

			// A missing "_Portn" record leaves port 0, which no server answers.
			if(portStr != null)
				ports[a] = Integer.parseInt(portStr);
		}

		return ports;
	}

	static public void writePorts(int[] ports) {
		$bdvi_a_ViTalk$iniclass();
		// Only the port records are written, not the "nIP" count that readCount reads. Without
		// that count, readPorts returns an empty array.
		for(int a = 0; a < ports.length; a++) {
			String numStr = "" + ports[a];
			write("_Port" + a, numStr.getBytes());
		}
	}

	static final public ct $get$bdvi_a_ViTalk$a$() {
		$bdvi_a_ViTalk$iniclass();
		return session;
	}

	static final public void $set$bdvi_a_ViTalk$a$(ct session) {
		$bdvi_a_ViTalk$iniclass();
		ViTalk.session = session;
	}

	static final public ViTalk $get$bdvi_a_ViTalk$b$() {
		$bdvi_a_ViTalk$iniclass();
		return instance;
	}

	static final public void $set$bdvi_a_ViTalk$b$(ViTalk instance) {
		$bdvi_a_ViTalk$iniclass();
		ViTalk.instance = instance;
	}

	// One-time class setup; other threads wait while it is running.
	public static void $bdvi_a_ViTalk$iniclass() {
		try {
			if ( $bdvi_a_ViTalk$state == 2 ) {
				return;
			}
			if ( $bdvi_a_ViTalk$thread == Thread.currentThread() ) {
				return;
			}
			Class lock = a.h.$a("bdvi.a.ViTalk", -66, 0);
			synchronized ( lock ) {
				// Waits while another thread is in setup. Interrupts are swallowed so the wait
				// continues until the state changes.
				while ( $bdvi_a_ViTalk$state == 1 ) { try { lock.wait(); } catch ( InterruptedException e ) {} }
			}
			// Checked again after waiting because the other thread may have finished meanwhile.
			if ( $bdvi_a_ViTalk$state == 2 ) {
				return;
			}
			if ( $bdvi_a_ViTalk$state == 3 ) {
				// A failed setup keeps throwing until cleanup resets the state to 0.
				throw new Exception();
			}
			$bdvi_a_ViTalk$state = 1;
			$bdvi_a_ViTalk$thread = Thread.currentThread();
			if ( $bdvi_a_ViTalk$state == 3 ) {
				synchronized ( lock ) {
					$bdvi_a_ViTalk$thread = null;
					lock.notifyAll();
				}
				throw new RuntimeException();
			}
			synchronized ( lock ) {
				$bdvi_a_ViTalk$state = 2;
				lock.notifyAll();
			}
			a.h.$c(9, -66, 0);
			$bdvi_a_ViTalk$thread = null;
		} catch ( Throwable t ) {
			// rethrow$ throws the caught Throwable unchanged, checked exceptions included. Its
			// unchecked generic cast lets a checked exception leave a method that does not declare
			// it.
			throw rethrow$(t);
		}
	}

	static public void $bdvi_a_ViTalk$cleanup() {
		instance = null;
		session = null;
		// Resetting to 0 lets the next static access run setup again.
		$bdvi_a_ViTalk$state = 0;
		$bdvi_a_ViTalk$thread = null;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
