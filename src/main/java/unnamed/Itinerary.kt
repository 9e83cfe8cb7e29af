package unnamed

import com.bradeza.googleservices.models.directions.RoutesItem
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse

/**
 * A trip of TripDetailsActivity: the details of its waypoints (origin first, destination last) and
 * the route between them, null when the service found none.
 */
data class Itinerary(val wayPoints: List<PlaceDetailsResponse>, val route: RoutesItem?)
