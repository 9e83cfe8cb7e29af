package unnamed;

import android.content.Context;

import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.chat.cache.ReadQueueCacheManager;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.OnDiskCache;
import com.instabug.library.util.threading.PoolProvider;

public final class ChatCacheInitializer {
    /**
     * Create the disk caches for the chats and the read queue.
     *
     * @param context The context of the caller.
     */
    public static void createDiskCaches(final Context context) {
        // Cache creation runs on an IO pool thread, so the caches are not registered yet when this
        // method returns.
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public void run() {
                // create chats in-disk cache
                OnDiskCache<com.instabug.chat.e.b> chatsDiskCache =
                        new OnDiskCache<com.instabug.chat.e.b>(context, "chats_disk_cache", "/chats.cache", com.instabug.chat.e.b.class);
                // Registering with the shared CacheManager is what makes the chats cache reachable
                // by its key "chats_disk_cache".
                CacheManager.getInstance().addCache(chatsDiskCache);

                // create read queue in-disk cache
                OnDiskCache<com.instabug.chat.e.g> readQueueDiskCache =
                        new OnDiskCache<com.instabug.chat.e.g>(context, "read_queue_disk_cache_key", "/read_queue.cache", com.instabug.chat.e.g.class);
                // The read queue cache is added only after the chats cache, within the same task.
                CacheManager.getInstance().addCache(readQueueDiskCache);
            }
        });
    }

    /**
     * Save all the in-memory caches to disk.
     */
    public static void saveCachesToDisk() {
        // Saving is posted to the IO pool, so callers never block on disk writes and cannot tell
        // when the save finishes.
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public void run() {
                // Chats are written before the read queue within one task.
                ChatsCacheManager.saveCacheToDisk();
                ReadQueueCacheManager.saveCacheToDisk();
            }
        });
    }
}
