/*
 * Stateless factory shared through one INSTANCE; each get wraps FirebaseRemoteConfig.getInstance
 * in a new FirebaseRemoteConfigSource.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigSourceFactory implements Factory {

    private static final RemoteConfigSourceFactory INSTANCE = new RemoteConfigSourceFactory();

    /**
     * Always the same object, since the factory has no fields or dependencies.
     */
    public static RemoteConfigSourceFactory create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return (RemoteConfigSource) Preconditions.checkNotNull(new RemoteConfigSource.FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
