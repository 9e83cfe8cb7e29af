/*
 * Declares an AndroidInjector subcomponent whose nested Builder is an AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ServiceSubcomponent extends AndroidInjector {

  public interface Builder extends AndroidInjector.Factory {
  }

}
