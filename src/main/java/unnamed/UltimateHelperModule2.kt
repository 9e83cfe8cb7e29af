/*
 * Dagger module that builds a FragmentLayoutManager from the email reactivation activity and a
 * LayoutWordingApplier, both supplied by the graph.
 */
package unnamed

import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity
import dagger.Module
import dagger.Provides

@Module
class UltimateHelperModule2 {
    @Provides
    fun provideUltimateHelper(emailReactivationActivity: EmailReactivationActivity, layoutIterator: LayoutWordingApplier): FragmentLayoutManager {
        return FragmentLayoutManager(emailReactivationActivity, layoutIterator)
    }
}
