/*
 * Lets an implementer answer Dagger's fragment-injector request by returning the injector it keeps
 * in fragmentInjector, which it must provide.
 */
package unnamed

import dagger.android.AndroidInjector
import androidx.fragment.app.Fragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

interface FragmentInjectable: HasSupportFragmentInjector {
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector as AndroidInjector<Fragment>
    }

    var fragmentInjector: DispatchingAndroidInjector<Fragment>
}
