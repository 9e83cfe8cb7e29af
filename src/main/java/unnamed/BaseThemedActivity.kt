/*
 * Sets the electric or thermal theme for every subclass from a stored boolean flag.
 */
package unnamed

import android.os.Bundle
import com.pelderio.myrui.R

abstract class BaseThemedActivity : BaseActivity() {

    lateinit var prefs: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection must come first because prefs is lateinit and is read right after
        // super.onCreate.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        if(prefs.getBoolean("IS_ELECTRIC")) {
            setTheme(R.style.ThemeElectric)
        }else {
            setTheme(R.style.ThemeThermal)
        }
    }
}
