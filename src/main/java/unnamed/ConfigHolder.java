/*
 * Keeps the configuration in a plain static field, null until it is set, and checks email input
 * against Android's email pattern.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

import com.bradeza.configurator.central.model.configuration.Konfig;

/**
 * The configuration in force, set by the splash screen once it is loaded, and the input checks
 * of the screens.
 */
public final class ConfigHolder {

    public static Konfig konfig;

    public static boolean isValidEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
