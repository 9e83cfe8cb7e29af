/*
 * Merges anonymously stored user attributes into the full set of stored attributes and rewrites
 * the result under one user identifier, as a ThrowingTask. run reads the anonymous list and the
 * stored map, overlays the first on the second, and rebuilds each entry as a model object tied to
 * the identifier. It then inserts them all and deletes the anonymous rows. Nothing is written when
 * there are no anonymous attributes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnonymousAttributesMigrator implements ThrowingTask {

    private final String userIdentifier;

    /**
     * Migrates all anonymous user attributes to
     * the given user identifier.
     *
     * @param userIdentifier user identifier
     */
    public AnonymousAttributesMigrator(@NonNull String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public void run() throws Exception {
        com.instabug.library.user.a.a();
        String userIdentifier = this.userIdentifier;
        List<com.instabug.library.model.i> anonymousAttributes =
                UserAttributeCacheManager.retrieveAnonymousUserAttributes();
        // An empty anonymous list skips every write, so the stored attributes are left as they are
        // and the delete step never runs.
        if (!anonymousAttributes.isEmpty()) {
            // Anonymous values override stored ones with the same key
            HashMap<String, String> attributes = UserAttributeCacheManager.retrieveAll();
            for (com.instabug.library.model.i attribute : anonymousAttributes) {
                // For a key held in both, e.g. stored plan=free and anonymous plan=pro, put
                // replaces the old value and pro is kept.
                attributes.put(attribute.b(), attribute.e());
            }
            List<com.instabug.library.model.i> userAttributes = new ArrayList<>();
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Every merged entry, stored or anonymous, is rebuilt with this identifier and the
                // false flag, then collected for a single insertAll call.
                userAttributes.add(new com.instabug.library.model.i.b(key, value).a(userIdentifier).a(false).a());
            }
            UserAttributeCacheManager.insertAll(userAttributes);
            // Deletion comes after insertAll, so if the insert throws, run exits and the anonymous
            // rows remain.
            UserAttributeCacheManager.deleteAnonymousUserAttribute();
        }
    }
}
