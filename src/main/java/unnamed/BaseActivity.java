package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities. Injection is left to each screen (AndroidInjection or
 * ActivityUtils, called before super.onCreate), since not every screen has injected members.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
