/*
 * Takes a list of e.d items and returns a list of the same element type.
 */
package unnamed;

import java.util.List;

public interface NewMessagesInterceptor extends com.instabug.chat.synchronization.b {
    List<com.instabug.chat.e.d> onNewMessagesReceived(List<com.instabug.chat.e.d> messages);
}
