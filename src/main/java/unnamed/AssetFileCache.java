/*
 * In-memory cache of AssetEntity values keyed by String; invalidating it first deletes each
 * entry's file on disk, then clears the entries through the base class.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.internal.storage.cache.InMemoryCache;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.util.InstabugSDKLogger;

public final class AssetFileCache extends InMemoryCache<String, AssetEntity> {

    public AssetFileCache(String key) {
        super(key);
    }

    @Override
    public void invalidate() {

        // Delete asset file
        for (AssetEntity assetEntity : getValues()) {
            String path = assetEntity.getFile().getPath();
            // A false result from delete is only logged, so a failed deletion neither stops the
            // loop nor throws.
            boolean isFileDeleted = assetEntity.getFile().delete();
            InstabugSDKLogger.d(AssetsCacheManager.class, "Delete file: " + path + "," + isFileDeleted);
        }

        // Clear cached assets
        super.invalidate();
    }
}
