// Stand-in for the Wireless Messaging API (JSR 120), which MicroEmulator 2.0.4 lacks: only the
// members this app calls.
package javax.wireless.messaging;

public interface TextMessage extends Message {

    String getPayloadText();

    void setPayloadText(String data);
}
