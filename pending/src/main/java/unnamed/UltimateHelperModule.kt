/*
 * Dagger module that builds a BottomNavigationLayoutManager from the injected
 * ChangePasswordActivity and LayoutWordingApplier, with no further setup.
 */
package unnamed

import com.accenture.myrenault.features.changepassword.ChangePasswordActivity

import dagger.Module
import dagger.Provides

@Module
class UltimateHelperModule {
    @Provides
    internal fun provideUltimateHelper(changePasswordActivity: ChangePasswordActivity, layoutIterator: LayoutWordingApplier): BottomNavigationLayoutManager =
        BottomNavigationLayoutManager(changePasswordActivity, layoutIterator)
}
