/*
 * Builds the ordered list of route stops from a route response and turns it into map markers and a
 * Google Maps directions URL. getAllStepPoint puts a made-up start stop first, then the converted
 * intermediate step points in route order, then a made-up destination stop last.
 * createGoogleMapItineraryUrl reads that list. makeCall re-emits the given response, and
 * parseResponse maps each step point to one marker.
 */
package unnamed

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.InputInfo
import com.pelderio.carrepo.models.smartrouteplanner.benomad.Journey
import com.pelderio.carrepo.models.smartrouteplanner.benomad.StepPointsItem
import io.reactivex.Single

class StepPointRouteLoader(application: Application ) : BaseMappableViewModel<BenomadResponse, StepPointsItem, BenomadResponse>( application){



    override fun makeCall(entryParam: BenomadResponse, resultParam: LatLng?): Single<BenomadResponse> {
        return Single.just(entryParam )
    }



    override fun parseResponse( response: BenomadResponse?): List<MappableItem<StepPointsItem>>? {
        return response?.route?.stepPoints?.map { stepPointItem ->
            val markerStyle = MarkerOptions()
            markerStyle.position(LatLng(stepPointItem.latitude, stepPointItem.longitude))
            MappableItem( stepPointItem, markerStyle, null, false )
        }
    }

    fun createStepPoint( inputInfo : InputInfo?,journey: Journey?,  stepPosition : String ,departBattery : Double ,distance: Int  ) :StepPoint {
        // Any stepPosition other than exactly "START" is treated as the destination; missing input
        // info gives an empty address and 0.0 coordinates.
        val address =if (stepPosition == "START") { inputInfo?.start?.address ?:"" } else {inputInfo?.stop?.address?:""}
        val latitude =if (stepPosition == "START") { inputInfo?.start?.lat ?:0.0} else {inputInfo?.stop?.lat?:0.0}
        val longitude =if (stepPosition == "START") {inputInfo?.start?.lon?:0.0} else {inputInfo?.stop?.lon?:0.0}
       // Only position, address, distance and battery levels are filled; arrival battery comes
       // from the journey, or 0.0 when it is absent.
       return StepPoint(id ="",distance = distance,streetNumber ="",street = "",city ="",postalCode ="",
                        country ="",address =address,openingHours =null,openX = false,chargingTime =0,
                        departureBatteryLevel =departBattery,latitude =latitude,longitude =longitude,
                        chargingStations =null,accessibility ="",phoneNumber ="",arrivalBatteryLevel =journey?.batteryLevel?:0.0,
                        nameOfPool ="",availabilityStatus ="",brand ="")
    }

    fun convert( stepPointsItem: StepPointsItem) : StepPoint {
        // Copies every field across except address, which is left empty.
        return StepPoint(id =stepPointsItem.id,distance = stepPointsItem.distance,streetNumber =stepPointsItem.streetNumber,street = stepPointsItem.street,city =stepPointsItem.city,postalCode =stepPointsItem.postalCode,
                         country =stepPointsItem.country,address ="",openingHours =stepPointsItem.openingHours,openX = stepPointsItem.openX,chargingTime =stepPointsItem.chargingTime,
                         departureBatteryLevel =stepPointsItem.departureBatteryLevel,latitude =stepPointsItem.latitude,longitude =stepPointsItem.longitude,
                         chargingStations =stepPointsItem.chargingStations,accessibility =stepPointsItem.accessibility,phoneNumber =stepPointsItem.phoneNumber,arrivalBatteryLevel =stepPointsItem.arrivalBatteryLevel,
                         nameOfPool =stepPointsItem.nameOfPool,availabilityStatus =stepPointsItem.availabilityStatus,brand =stepPointsItem.brand)

    }

    fun createGoogleMapItineraryUrl(  responseBenomad: BenomadResponse?, googleKey : String) : String? {
        var uri = StringBuilder("https://www.google.com/maps/dir/?api=1")
        // With null parameters, the start stop's departure battery is 0.0.
        var stepPoints = getAllStepPoint( responseBenomad , null )
        if( stepPoints != null ){
            // The list always holds the start and stop, so waypoints are the entries between them:
            // size 4 gives 2 waypoints, at indices 1 and 2.
            val nbWayPoints = stepPoints.size - 2
            uri.append("&origin=").append(stepPoints.get(0).latitude).append(',').append(stepPoints.get(0).longitude)
            uri.append("&destination=").append(stepPoints.get(stepPoints.size - 1).latitude).append(',').append(
                stepPoints.get(stepPoints.size - 1).longitude)
            if (stepPoints.size - 2 > 0) {
                uri.append("&waypoints=")
            }
            // add waypoints
            if (nbWayPoints > 0) {
                // Waypoints are joined with '|' with no trailing separator, giving
                // lat1,lon1|lat2,lon2.
                for (i in 1..nbWayPoints) {
                    uri.append(stepPoints.get(i).latitude).append(',').append(stepPoints.get(i).longitude)
                    if (i < nbWayPoints) {
                        uri.append('|')
                    }
                }
            }
        }

        // Travel mode and key always end the URL.
        uri.append("&travelmode=driving").append("&key=").append( googleKey)
        return uri.toString()
    }

    fun getAllStepPoint(responseBenomad: BenomadResponse?, srpParameters: SrpParameters? ) : List<StepPoint>? {

        // Start departs with the requested battery (0.0 without parameters) at distance 0; the
        // stop departs at 0.0 and carries the distance left after the last step point.
        var startStepPoint =  createStepPoint( responseBenomad?.inputInfo,responseBenomad?.journey,"START", srpParameters?.battery?:0.0,0)
        var stopStepPoint =  createStepPoint( responseBenomad?.inputInfo,responseBenomad?.journey,"STOP", 0.0 , getLastStepDistance(responseBenomad))
        var stepPoints = ArrayList<StepPoint>()
        stepPoints.add(0,startStepPoint)
        // Inserting at index+1 appends in order, because at this point the list holds only the
        // start.
        responseBenomad?.route?.stepPoints?.forEachIndexed { index, stepPoint ->
            stepPoints.add(index+1, convert(stepPoint))
        }
        stepPoints.add(stopStepPoint)

        return stepPoints
    }

    /**
     * Method getLastStepDistance
     * distance restante entre le dernier point d'etape et la destination
     */
    fun getLastStepDistance(benomadResponse: BenomadResponse?) : Int {
        // Subtracts each step point's distance from the journey total: a journey of 300 with steps
        // of 120 and 100 leaves 80. With no journey the total is 0, so the result can be negative.
        var sumDistance = 0
        val destinationDistance = benomadResponse?.journey?.distance ?: 0
        benomadResponse?.route?.stepPoints?.forEach {
            sumDistance +=  it.distance
        }
        return destinationDistance- sumDistance
    }

}
