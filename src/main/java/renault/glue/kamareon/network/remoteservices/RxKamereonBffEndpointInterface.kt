/*
 * Declares one Retrofit GET call that asks for charging spots around a latitude and longitude,
 * within a radius and filtered by an integer type, as one list.
 */
package renault.glue.kamareon.network.remoteservices

import renault.glue.kamareon.models.chargingspot.ChargingSpot
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface RxKamereonBffEndpointInterface {

    @GET("/bff-web/v1/poi")
    fun getChargingSpots(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Float,
            @Query("type") type: Int
    ): Single<List<ChargingSpot>>

}
