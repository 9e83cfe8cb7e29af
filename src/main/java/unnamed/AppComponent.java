/*
 * Builder takes the Application before build returns the component that injects CustomApplication.
 */
package unnamed;

import android.app.Application;

import com.accenture.myrenault.CustomApplication;

public interface AppComponent {

  void inject(CustomApplication application);

  interface Builder {
    Builder setApplication(Application application);
    AppComponent build();
  }
}
