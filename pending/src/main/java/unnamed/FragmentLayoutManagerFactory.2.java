/*
 * Dagger factory that builds a FragmentLayoutManager from the pair-check activity and the layout
 * wording applier that its two providers supply. Each get() call asks both providers again and
 * returns a new manager. The not-null check throws with the given message if the result is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.accesspairing.PairCheckActivity;

/**
 * Implements the raw Factory type, so get() is declared to return Object and callers cast the
 * result.
 */
public final class FragmentLayoutManagerFactory implements Factory {

    private final PairCheckModule moduleInstance;
    private final Provider<PairCheckActivity> pairCheckActivityProvider;
    private final Provider<LayoutWordingApplier> layoutWordingApplierProvider;

    public FragmentLayoutManagerFactory(PairCheckModule moduleInstance, Provider<PairCheckActivity> pairCheckActivityProvider, Provider<LayoutWordingApplier> layoutWordingApplierProvider) {
        this.moduleInstance = moduleInstance;
        this.pairCheckActivityProvider = pairCheckActivityProvider;
        this.layoutWordingApplierProvider = layoutWordingApplierProvider;
    }

    @Override
    public final Object get() {
        // The manager is tied to the pair-check activity instance from its provider; the module
        // instance is held but not used in this method.
        return (FragmentLayoutManager) Preconditions.checkNotNull(new FragmentLayoutManager(pairCheckActivityProvider.get(), layoutWordingApplierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
