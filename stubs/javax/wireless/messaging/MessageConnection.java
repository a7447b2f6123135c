// Stand-in for the Wireless Messaging API (JSR 120), which MicroEmulator 2.0.4 lacks: only the
// members this app calls. Connector opens "sms://" through org.microemu.cldc.sms.Connection.
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {

    String TEXT_MESSAGE = "text";

    Message newMessage(String type, String address);

    void send(Message msg) throws IOException;

    Message receive() throws IOException;

    void setMessageListener(MessageListener l) throws IOException;
}
