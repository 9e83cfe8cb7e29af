package unnamed;

import java.util.List;

/**
 * Hook handed each batch of newly received messages; the returned list stands in for the batch.
 */
public interface NewMessagesInterceptor {
    List<com.instabug.chat.a.d> onNewMessagesReceived(List<com.instabug.chat.a.d> messages);
}
