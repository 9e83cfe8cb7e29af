/*
 * Runnable whose run delegates entirely to ChatsCacheManager.cleanupChats, holding no state.
 */
package unnamed;

import com.instabug.chat.cache.ChatsCacheManager;

public final class ChatCleanupRunnable implements Runnable {

    @Override
    public final void run() {
        ChatsCacheManager.cleanupChats();
    }
}
