// Stand-in for the phone's SMS network (a device): registers an "sms" scheme in MicroEmulator
// whose MessageConnection prints each sent text message. Use with MicroEmulator: --impl SmsNetwork

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Map;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.microedition.io.ConnectorDelegate;

/**
 * Registers a connector for the sms scheme whose connections print each sent message's recipient
 * and text to standard output and refuse to receive.
 */
public class SmsNetwork implements ImplementationInitialization {

    public void registerImplementation(Map parameters) {
        ImplFactory.registerGCF("sms", new Delegate());
    }

    public void notifyMIDletStart() {
    }

    public void notifyMIDletDestroyed() {
    }

    static class Delegate implements ConnectorDelegate {
        public Connection open(String name) throws IOException {
            return new SmsConnection(name);
        }

        public Connection open(String name, int mode) throws IOException {
            return new SmsConnection(name);
        }

        public Connection open(String name, int mode, boolean timeouts) throws IOException {
            return new SmsConnection(name);
        }

        public DataInputStream openDataInputStream(String name) throws IOException {
            throw new IOException("not supported");
        }

        public DataOutputStream openDataOutputStream(String name) throws IOException {
            throw new IOException("not supported");
        }

        public InputStream openInputStream(String name) throws IOException {
            throw new IOException("not supported");
        }

        public OutputStream openOutputStream(String name) throws IOException {
            throw new IOException("not supported");
        }
    }

    static class SmsConnection implements MessageConnection {
        final String address;

        SmsConnection(String address) {
            this.address = address;
        }

        /**
         * Ignores type, so binary requests still get text messages, whereas the messaging API
         * chooses by type and rejects unknown ones.
         */
        public Message newMessage(String type) {
            return new Text(address);
        }

        public Message newMessage(String type, String to) {
            return new Text(to);
        }

        /**
         * Fixed at 1, unlike the API, which counts segments from the payload.
         */
        public int numberOfSegments(Message m) {
            return 1;
        }

        public Message receive() throws IOException {
            throw new IOException("not supported");
        }

        public void send(Message m) throws IOException {
            String to = m.getAddress() != null ? m.getAddress() : address;
            String text = m instanceof TextMessage ? ((TextMessage) m).getPayloadText() : "";
            System.out.println("SMS to " + to + ": " + text);
        }

        public void setMessageListener(MessageListener l) {
        }

        public void close() {
        }
    }

    static class Text implements TextMessage {
        String address;
        String text;
        final Date time = new Date();

        Text(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return time;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }
    }
}
