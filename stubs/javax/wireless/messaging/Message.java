// Stand-in for the Wireless Messaging API (JSR 120), which MicroEmulator 2.0.4 lacks: only the
// members this app calls. The messages are carried by org.microemu.cldc.sms.Connection.
package javax.wireless.messaging;

import java.util.Date;

public interface Message {

    String getAddress();

    Date getTimestamp();
}
