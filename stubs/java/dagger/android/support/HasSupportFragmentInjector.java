// Stand-in for dagger-android-support's HasSupportFragmentInjector (com.google.dagger:dagger-android-support 2.23.2),
// whose served AAR is built on the pre-AndroidX android.support.v4.app.Fragment. Same contract, on androidx Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by an activity, fragment or application that injects the fragments it hosts. */
public interface HasSupportFragmentInjector {

    /** Returns the injector for the androidx fragments hosted by this object. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
