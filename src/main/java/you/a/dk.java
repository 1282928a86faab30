package you.a;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends one SMS, closes the "Sending SMS" dialog, then runs sent, or failed (else a message) when
 * sending fails.
 */
public final class dk implements Runnable
{
    private final String text;
    private final String address;
    private final go sent;
    private final go failed;

    dk(final String text, final String address, final go sent, final go failed) {
        this.text = text;
        this.address = address;
        this.sent = sent;
        this.failed = failed;
    }

    public final void run() {
        try {
            final MessageConnection connection = (MessageConnection) Connector.open("sms://" + address);
            final TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setPayloadText(text);
            connection.send(message);
            connection.close();
        }
        catch (Exception ex) {
            bs.e().f();
            if (failed != null) {
                failed.a();
            }
            else {
                bs.e().f("SMS: " + ex);
            }
            return;
        }
        // Reached only after send and close have both returned; with a null sent callback the only
        // effect is the closed dialog.
        bs.e().f();
        if (sent != null) {
            sent.a();
        }
    }
}
