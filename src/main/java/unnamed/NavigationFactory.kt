/*
 * Callers get a factory from createFactory, call makeNavigation, then navigateTo. The two
 * factories differ only in the target activity and in whether the destination name is added.
 * Activities are named by class-name strings, so the compiler does not check them: a renamed or
 * missing activity makes startActivity throw ActivityNotFoundException. Both points travel as
 * Parcelable extras, and a null point is stored as a null extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.model.LatLng

/**
 * Chooses the itinerary screen that the "itinerary" buttons of the map screens open: the smart
 * route planner for an electric car when the "ze_smart_route_planner" flag is on, the trip details
 * (route drawn on a map) otherwise.
 */
abstract class NavigationFactory {

    /**
     * Opens the itinerary from origin to destination; name is the destination's label.
     */
    interface Navigation {
        fun navigateTo(activity: Activity, origin: LatLng?, destination: LatLng?, name: String)
    }

    abstract fun makeNavigation(): Navigation

    /**
     * Trip details screen; it reads the two points from "origin_key" and "destination_key".
     */
    class TripDetailsFactory : NavigationFactory() {
        /**
         * Each makeNavigation call returns a new object that holds no state.
         */
        override fun makeNavigation(): Navigation = object : Navigation {
            override fun navigateTo(activity: Activity, origin: LatLng?, destination: LatLng?, name: String) {
                // setClassName with a Context takes that context's package, so the target activity
                // must live in this app's package.
                val intent = Intent().setClassName(activity, TRIP_DETAILS_ACTIVITY)
                intent.putExtra("origin_key", origin)
                intent.putExtra("destination_key", destination)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Smart route planner onboarding, started with the same two points and the destination name.
     */
    class SmartRoutePlannerFactory : NavigationFactory() {
        override fun makeNavigation(): Navigation = object : Navigation {
            override fun navigateTo(activity: Activity, origin: LatLng?, destination: LatLng?, name: String) {
                val intent = Intent().setClassName(activity, SRP_ONBOARDING_ACTIVITY)
                intent.putExtra("origin_key", origin)
                intent.putExtra("destination_key", destination)
                intent.putExtra("destination_name", name)
                activity.startActivity(intent)
            }
        }
    }

    companion object {
        private const val TRIP_DETAILS_ACTIVITY = "com.accenture.myrenault.features.navigation.tripdetails.TripDetailsActivity"
        private const val SRP_ONBOARDING_ACTIVITY = "com.accenture.myrenault.features.smartrouteplanner.onboarding.OnBoardingActivity"

        @JvmStatic
        fun createFactory(remoteConfig: RemoteFlags, isElectric: Boolean): NavigationFactory {
            // The && short-circuits, so for a non-electric car the flag is never read. For
            // example, an electric car with the flag off gives TripDetailsFactory, and so does a
            // non-electric car with it on.
            return if (isElectric && remoteConfig.getBoolean("ze_smart_route_planner")) {
                SmartRoutePlannerFactory()
            } else {
                TripDetailsFactory()
            }
        }
    }
}
