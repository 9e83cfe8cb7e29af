/*
 * Answers night-or-day queries for the whole process. isNightTime reuses the Cache until its
 * expiry. On a miss it takes the newest last-known fix from the location providers the app has
 * permission for. updateCache then works out yesterday's, today's and tomorrow's sun times and
 * stores the result with a new expiry. When there is no fix nothing is cached, so each later call
 * repeats the lookup and falls back to the local hour.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

/**
 * Decides whether it is night, from the sun times at the last known location or else from the clock.
 */
final class DaylightHelper {
    /**
     * Built on the first getInstance call and reused afterwards, so the Context passed to later
     * calls is ignored.
     */
    private static DaylightHelper instance;

    private final Cache cache = new Cache();
    private final Context mContext;
    private final LocationManager locationManager;

    static DaylightHelper getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the instance never holds on to the caller's
            // own context.
            Context appContext = context.getApplicationContext();
            instance = new DaylightHelper(appContext,
                    (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE));
        }
        return instance;
    }

    private DaylightHelper(Context context, LocationManager manager) {
        mContext = context;
        locationManager = manager;
    }

    final boolean isNightTime() {
        Cache sunCache = cache;
        // A fresh Cache has validUntil 0, so the first call always misses.
        if (isCacheValid()) {
            return sunCache.isNight;
        }

        Location location = getLastKnownLocation();

        if (location != null) {
            updateCache(location);
            return sunCache.isNight;
        } else { // fallback to fixed hour time estimation
            // Fallback window in local time: hours 22 through 5 count as night, e.g. 23 or 5 gives
            // true, 6 or 21 gives false.
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            return (currentHour < 6 || currentHour >= 22);
        }

    }

    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation() {
        Location networkLocation = null;
        Location gpsLocation = null;

        // Coarse permission gates the network provider and fine permission gates GPS; a missing
        // permission leaves that candidate null.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            networkLocation = getLocationFromProvider(LocationManager.NETWORK_PROVIDER);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gpsLocation = getLocationFromProvider(LocationManager.GPS_PROVIDER);
        }

        // On equal getTime values the comparison is false, so the network fix wins.
        if (gpsLocation != null && networkLocation != null) {
            // both locations are valid, select the newer one
            return (gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation);
        }
        // only one or no location found
        return (gpsLocation != null ? gpsLocation : networkLocation);
    }

    private Location getLocationFromProvider(String provider) {
        try {
            // A disabled provider and any exception from the manager both end in null, so callers
            // see either a fix or null.
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private boolean isCacheValid() {
        return (cache.validUntil > System.currentTimeMillis());
    }

    private void updateCache(Location loc) {
        Cache sunCache = cache;
        long nowTime = System.currentTimeMillis();
        SunTimeCalculator calculator = SunTimeCalculator.getInstance();
        long previousSunset;
        long currentSunrise;
        long currentSunset;
        long nextSunrise;
        long validUntil;
        boolean isNight;

        // Each result is read from the calculator's fields right after its computeSunTimes call,
        // before the next call recomputes them. The 86400000 ms offsets shift the query one day
        // back and one day forward.
        calculator.computeSunTimes(nowTime - 86400000L, loc.getLatitude(), loc.getLongitude());
        previousSunset = calculator.sunsetTime;

        calculator.computeSunTimes(nowTime, loc.getLatitude(), loc.getLongitude());
        // Night status comes from today's computation only, where state 1 is read as night.
        isNight = (calculator.state == 1);
        currentSunrise = calculator.sunriseTime;
        currentSunset = calculator.sunsetTime;

        calculator.computeSunTimes(nowTime + 86400000L, loc.getLatitude(), loc.getLongitude());
        nextSunrise = calculator.sunriseTime;

        // The calculator reports -1 for a missing sunrise or sunset; the cache is then rechecked
        // after 43200000 ms.
        if (currentSunrise == -1 || currentSunset == -1) {
            // no sunrise or sunset today, check again in 12 hours
            validUntil = nowTime + 43200000L;
        } else {
            // update 1 minute after the sunrise/sunset time
            long sun = nowTime > currentSunset ? nextSunrise : (nowTime > currentSunrise ? currentSunset : currentSunrise);
            validUntil = sun + 60000L;
        }

        sunCache.isNight = isNight;
        sunCache.previousSunset = previousSunset;
        sunCache.currentSunrise = currentSunrise;
        sunCache.currentSunset = currentSunset;
        sunCache.nextSunrise = nextSunrise;
        sunCache.validUntil = validUntil;

    }

    /**
     * In the code shown, only validUntil decides reuse and only isNight is returned.
     */
    static final class Cache {
        boolean isNight;
        long previousSunset;
        long currentSunrise;
        long currentSunset;
        long nextSunrise;
        long validUntil;
    }
}
