package unnamed;

import com.instabug.chat.ChatsDelegate;
import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;

/**
 * Chat launcher class that shows the chats when replies are enabled
 * and valid chats exist.
 */
public final class ChatsLauncher {

    /**
     * Show the chats if replies are enabled and there are valid chats.
     */
    public static void showChatsIfAvailable() {
        // Nothing is shown when replies are disabled or the cache holds no valid chats.
        if (InstabugCore.isFeatureEnabled(Feature.REPLIES) && hasValidChats()) {
            // The CHATS feature flag does not block showing; the served SDK's showChats takes no
            // argument, so both branches open the chats the same way.
            if (InstabugCore.isFeatureEnabled(Feature.CHATS)) {
                ChatsDelegate.showChats();
            } else {
                ChatsDelegate.showChats();
            }
        }
    }

    /**
     * Check if there are any valid chats in the chats cache.
     *
     * @return true if there are chats, otherwise false.
     */
    public static boolean hasValidChats() {
        boolean result = false;
        // Any non-empty list counts, so a single valid chat is enough.
        if (ChatsCacheManager.getValidChats().size() > 0) {
            result = true;
        }
        return result;
    }
}
