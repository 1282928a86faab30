/*
 * Declares the callbacks that ch invokes on its listener, along with further overloads, and an
 * implementation must supply every method. Many names are reused with different parameter lists,
 * so the argument types select which callback runs.
 */
package bdvi.a;

import java.util.Vector;

public interface cl
{
    // ========================================================================
    // Interfaces
    // ========================================================================

    void a(String p0[], int p1[]);
    void a(dx paramF, int paramType);
    void b(dx paramF);
    void a(dx paramF);
    void n(String t);
	void q();
    
	// ========================================================================
	// Event Callbacks
	// ========================================================================
	
    void b    (String paramMessagePrivate, String paramNick);
    void c    (String paramNick,           String paramTime);
    void a    (String paramNick,           String paramNickColor, String paramMessage);
    void p    ();
    void o    ();
    /**
     * Called from ch.b(). s() is called from ch.c(), and C() from ch.d().
     */
    void r    ();
    void a    (String p0, String p1, int p2);
    void s    ();
    void i    (String paramTime);
    void a    (int p0, String p1, byte p2[], long p3, long p4, String p5);
    void a    (String p0, int p1, String p2, String p3, int p4);
    void j    (String p0);
    /**
     * Receives the nick, then the status, from a type 1001 packet whose nick is not empty. t()
     * receives that packet type when the nick is empty.
     */
    void d    (String p0, String p1);
    void t    ();
    /**
     * Called for type 1006 with the private text, then the message, then the nick.
     */
    void b    (String p0, String p1, String p2);
    /**
     * e, f and g receive (nick, message) from a type 1004 packet with status 1, 0 and 2
     * respectively.
     */
    void e    (String p0, String p1);
    void f    (String p0, String p1);
    void g    (String p0, String p1);
    /**
     * Receives the nick and the list from a type 1007 packet. When called from ch, the array may
     * be empty but is never null.
     */
    void a    (String p0, String p1[]);
    void a    (int p0, j p1, String p2);
    void k    (String p0);
    /**
     * Called for type 1005 with the nick, the message and a third text field, in that order.
     */
    void c    (String p0, String p1, String p2);
    void a    (String p0, int p1, int p2);
    void a    (String p0,           String messageMessage);
    void v    ();
    void u    ();
    void l    (String p0);
    void m    (String p0);
    void h    (String p0, String p1);
    void i    (String p0, String p1);
    void a    (String p0, int p1);
    void z    ();
    void a    (Vector p0);
    void A    ();
    void a    (int p0);
    void p    (String p0);
    void j    (String p0, String p1);
    void b    (Vector p0);
    void c    (boolean p0);
    void q    (String p0);
    void k    (String p0, String p1);
    void r    (String p0);
    void a    (String p0, boolean p1, String p2);
    void a    (String p0, String p1, int p2, int p3, int p4);
    void b    (String p0, String p1, int p2);
    void b    (String p0, String p1[]);
    void l    (String p0, String p1);
    void m    (String p0, String p1);
    void a    (String p0[], String p1[], String p2[], int p3[]);
    void s    (String p0);
    void B    ();
    void b    (String p0, byte p1[]);
    void d    (String p0, String p1, String p2);
    void a    (byte p0[]);
    void C    ();
    void a    (int p0,      byte   p1[]);
    void a    (String p0,   int    p1[]);
    void b    (String p0,   int    p1);
    void a    (int p0,      String p1,  String p2);
    void b    (int p0,      String p1,  String p2);
    void a    (String p0,   int    p1,  String p2);
    void b    (boolean p0,   String p1);
    void a    (byte p0[],   String p1);
    void t    (String p0);
    void v    (String p0);
    void u    (String p0);
    void c    (String p0,   int p1);
    void o    (String p0);
}
