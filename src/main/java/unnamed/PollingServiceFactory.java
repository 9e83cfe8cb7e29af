/*
 * Stateless Dagger factory shared through one static instance; every get() builds a new
 * PollingService with no arguments.
 */
package unnamed;

import dagger.internal.Factory;
import com.pelderio.network.lp.facades.PollingService;

public final class PollingServiceFactory implements Factory {
    private static final PollingServiceFactory INSTANCE = new PollingServiceFactory();

    public static PollingServiceFactory instance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new PollingService();
    }
}
