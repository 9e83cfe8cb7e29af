/*
 * Process-wide singleton that stores settings in an EncryptedPrefs file. It offers typed getters
 * and setters plus named accessors for session values such as the login id, account id, access
 * token and current car VIN. initialize() or getOrCreateInstance() must run with a Context before
 * getInstance(), which otherwise throws. The string, long and set accessors forward the mSync flag
 * to the store; the boolean accessors, remove and clear do not. clearUserSession() deletes only
 * the keys named by the constants.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.Set;

public class PreferencesManager {

    /**
     * These key strings are the names stored values live under. Changing one makes values already
     * saved under the old name unreachable through these accessors.
     */
    private static final String WIRED_ACCOUNT_ID = "WIRED_ACCOUNT_ID";
    private static final String PERSON_ID = "PERSON_ID";
    private static final String WIRED_ACCESS_TOKEN = "com.accenture.renault.WIRED_ACCESS_TOKEN";
    private static final String LOGIN_ID = "com.accenture.renault.LOGIN_ID";
    private static final String KAMEREON_TOKEN = "KAMEREON_TOKEN";
    private static final String KAMEREON_TOKEN_TIMESTAMP = "KAMEREON_TOKEN_TIMESTAMP";
    private static final String CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN";
    private static final String IS_ELECTRIC = "IS_ELECTRIC";
    private static final String DISPLAY_EGUIDES = "DISPLAY_EGUIDES";
    private static final String WIRED_COUNTRY = "WIRED_COUNTRY";
    private static final String LAST_DATE_RECEIVE_OTS_NOTIFICATION = "LAST_DATE_RECEIVE_OTS_NOTIFICATION";
    private static final String TOKEN_MESSAGING_SAVE_TO_SERVER = "TOKEN_MESSAGING_SAVE_TO_SERVER";
    private static final String NON_APPAIRABLE_VEHICLE_SHOW = "non_appairable_vehicle_show";

    /**
     * initialize only assigns this while it is still null, under the class lock.
     */
    private static PreferencesManager sInstance;

    /**
     * Fallback coordinate that the constructor copies into lastLocation.
     */
    private static final LatLng DEFAULT_LOCATION = new LatLng(47.216266, -1.548827);

    private final EncryptedPrefs mSharedPreferences;

    /**
     * Forwarded as the last argument of the string, long and string-set calls on EncryptedPrefs.
     */
    private boolean mSync = true;

    /**
     * Created with an empty provider name. The constructor resets it and then fills in the default
     * latitude and longitude.
     */
    private final Location lastLocation = new Location("");

    private PreferencesManager(final Context context) {
        mSharedPreferences = new EncryptedPrefs(context, "com.accenture.bradeza.PREFERENCE_FILE_KEY");
        lastLocation.reset();
        lastLocation.setLatitude(DEFAULT_LOCATION.latitude);
        lastLocation.setLongitude(DEFAULT_LOCATION.longitude);
    }

    /**
     * Only the first call creates the instance. Later calls leave it unchanged whatever Context
     * they pass, and the synchronized lock keeps two threads from each building one.
     */
    public static synchronized void initialize(final Context context) {
        if (sInstance == null) {
            sInstance = new PreferencesManager(context);
        }
    }

    public static synchronized PreferencesManager getInstance() {
        if (sInstance == null) {
            // Throws instead of creating the instance, because construction needs a Context that
            // this method does not receive.
            throw new IllegalStateException(PreferencesManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return sInstance;
    }

    /**
     * Combines initialize and getInstance, so the context argument only has an effect on the very
     * first call.
     */
    public static synchronized PreferencesManager getOrCreateInstance(final Context context) {
        initialize(context);
        return sInstance;
    }

    public final void setString(final String key, final String value) {
        // A null value deletes the key instead of storing null, so a later getString returns its
        // default.
        if (value == null) {
            remove(key);
        } else {
            mSharedPreferences.setString(key, value, mSync);
        }
    }

    public final void setStringSynchronously(final String key, final String value) {
        mSharedPreferences.setStringSynchronously(key, value, mSync);
    }

    public final String getString(final String key) {
        return mSharedPreferences.getString(key, null, mSync);
    }

    public final String getString(final String key, final String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue, mSync);
    }

    public final void setLong(final String key, final long value) {
        mSharedPreferences.setLong(key, value, mSync);
    }

    public final long getLong(final String key) {
        // A key that was never set reads as 0L.
        return mSharedPreferences.getLong(key, 0L, mSync);
    }

    public final void setStringSet(final String key, final Set<String> value) {
        mSharedPreferences.setStringSet(key, value, mSync);
    }

    public final Set<String> getStringSet(final String key) {
        return mSharedPreferences.getStringSet(key, mSync);
    }

    public final void setBoolean(final String key, final boolean value) {
        mSharedPreferences.setBoolean(key, value);
    }

    public final boolean getBoolean(final String key) {
        return mSharedPreferences.getBoolean(key);
    }

    public final void remove(final String key) {
        mSharedPreferences.remove(key);
    }

    /**
     * Removes every stored value, the wrapped key of the file included (DatabaseHolder.clearAll).
     */
    public final boolean clear() {
        return mSharedPreferences.clear();
    }

    /**
     * Removes only the session keys declared above. Anything written through the generic setters
     * under other keys stays in the file.
     */
    public final void clearUserSession() {
        mSharedPreferences.remove(LOGIN_ID);
        mSharedPreferences.remove(CURRENT_CAR_VIN);
        mSharedPreferences.remove(CURRENT_CAR_VIN);
        mSharedPreferences.remove(WIRED_ACCOUNT_ID);
        mSharedPreferences.remove(WIRED_ACCESS_TOKEN);
        mSharedPreferences.remove(PERSON_ID);
        mSharedPreferences.remove(KAMEREON_TOKEN);
        mSharedPreferences.remove(KAMEREON_TOKEN_TIMESTAMP);
        mSharedPreferences.remove(IS_ELECTRIC);
        mSharedPreferences.remove(DISPLAY_EGUIDES);
        mSharedPreferences.remove(WIRED_COUNTRY);
        mSharedPreferences.remove(LAST_DATE_RECEIVE_OTS_NOTIFICATION);
        mSharedPreferences.remove(TOKEN_MESSAGING_SAVE_TO_SERVER);
        mSharedPreferences.remove(NON_APPAIRABLE_VEHICLE_SHOW);
    }

    public final String getCurrentCarVin() {
        return mSharedPreferences.getString(CURRENT_CAR_VIN, null, mSync);
    }

    public final void setCurrentCarVin(final String vin) {
        // Null or empty input deletes the key, so getCurrentCarVin then returns null rather than
        // an empty string.
        if (TextUtils.isEmpty(vin)) {
            remove(CURRENT_CAR_VIN);
        } else {
            mSharedPreferences.setString(CURRENT_CAR_VIN, vin, mSync);
        }
    }

    public final String getWiredAccountId() {
        final String wiredAccountId = mSharedPreferences.getString(WIRED_ACCOUNT_ID, null, mSync);
        // Both a missing value and an empty one come back as "", so callers of this and the next
        // three getters never receive null.
        return (TextUtils.isEmpty(wiredAccountId)) ? "" : wiredAccountId;
    }

    public final String getPersonId() {
        final String personId = mSharedPreferences.getString(PERSON_ID, null, mSync);
        return (TextUtils.isEmpty(personId)) ? "" : personId;
    }

    public final String getWiredAccessToken() {
        final String wiredAccessToken = mSharedPreferences.getString(WIRED_ACCESS_TOKEN, null, mSync);
        return (TextUtils.isEmpty(wiredAccessToken)) ? "" : wiredAccessToken;
    }

    public final String getLoginId() {
        final String loginId = mSharedPreferences.getString(LOGIN_ID, null, mSync);
        return (TextUtils.isEmpty(loginId)) ? "" : loginId;
    }

    public final String getWiredCountry() {
        final String wiredCountry = mSharedPreferences.getString(WIRED_COUNTRY, null, mSync);
        return (TextUtils.isEmpty(wiredCountry)) ? "" : wiredCountry;
    }

    /** Same as getCurrentCarVin: the VIN of the car the screens work on (may be null). */
    public final String getCurrentVin() {
        return getCurrentCarVin();
    }

    /** Same as getCurrentCarVin. */
    public final String getVin() {
        return getCurrentCarVin();
    }

    /**
     * The OTP pairing sends and checks its code for the car being paired, the current car: its VIN
     * (may be null).
     */
    public final String getOtpCode() {
        return getCurrentCarVin();
    }
}
