// Stand-in for the phone's SMS network, which can't be had here. MicroEmulator's Connector opens
// "sms://..." through this class: "sms://:PORT" listens on PORT in this JVM, "sms://NUMBER" and
// "sms://NUMBER:PORT" send. Each send prints one line with the address and the payload text, each
// char outside printable ASCII (and the backslash) written as a backslash, 'u' and four hex digits.
// A send to this phone's own number (system property sms.number, default +5550000) on a port that a
// connection here listens on is queued there, from "sms://" + own number at the send time, and that
// connection's MessageListener is called on a new thread.
package org.microemu.cldc.sms;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {

    /** Listening connections of this JVM, by port. */
    private static final Hashtable servers = new Hashtable();

    private final Vector queue = new Vector();
    private MessageListener listener;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException {
        Connection conn = new Connection();
        if (name.startsWith("sms://:")) {
            servers.put(name.substring("sms://:".length()), conn);
        }
        return conn;
    }

    /**
     * The type is ignored and a text message always comes back, while a real MessageConnection
     * gives a binary message for BINARY_MESSAGE. The new message's timestamp stays null.
     */
    public Message newMessage(String type, String address) {
        return new Text(address, null);
    }

    public void send(Message msg) throws IOException {
        String payload = ((TextMessage) msg).getPayloadText();
        StringBuffer line = new StringBuffer("SMS " + msg.getAddress() + " ");
        for (int i = 0; i < payload.length(); i++) {
            char c = payload.charAt(i);
            line.append(c >= ' ' && c < 127 && c != '\\' ? "" + c : "\\u" + Integer.toHexString(0x10000 | c).substring(1));
        }
        System.out.println(line);

        String target = msg.getAddress().substring("sms://".length());
        int colon = target.indexOf(':');
        String ownNumber = System.getProperty("sms.number", "+5550000");
        final Connection server = colon < 0 ? null : (Connection) servers.get(target.substring(colon + 1));
        if (server != null && target.substring(0, colon).equals(ownNumber)) {
            Text copy = new Text("sms://" + ownNumber, new Date());
            copy.setPayloadText(payload);
            synchronized (server.queue) {
                server.queue.addElement(copy);
                server.queue.notifyAll();
            }
            if (server.listener != null) {
                new Thread() {
                    public void run() {
                        server.listener.notifyIncomingMessage(server);
                    }
                }.start();
            }
        }
    }

    public Message receive() throws IOException {
        synchronized (queue) {
            try {
                while (queue.isEmpty()) {
                    queue.wait();
                }
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
            Message msg = (Message) queue.firstElement();
            queue.removeElementAt(0);
            return msg;
        }
    }

    public void setMessageListener(MessageListener l) {
        listener = l;
    }

    /**
     * Closing does nothing in this stub: a listening connection stays in servers and still queues
     * and is notified of sends. A closed real MessageConnection takes no more messages.
     */
    public void close() {
    }

    private static class Text implements TextMessage {
        private final String address;
        private final Date timestamp;
        private String payload;

        Text(String address, Date timestamp) {
            this.address = address;
            this.timestamp = timestamp;
        }

        public String getAddress() {
            return address;
        }

        public Date getTimestamp() {
            return timestamp;
        }

        public String getPayloadText() {
            return payload;
        }

        public void setPayloadText(String data) {
            payload = data;
        }
    }
}
