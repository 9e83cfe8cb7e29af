package renault.glue.kamareon.network.remoteservices

import renault.glue.kamareon.models.chargingspot.ChargingSpot
import unnamed.GET
import unnamed.Query
import unnamed.Single

/**
 * Points-of-interest lookup around a coordinate; the radius units and the meaning of type are set
 * by the server.
 */
internal interface RxKamereonBffEndpointInterface {

    @GET("/bff-web/v1/poi")
    fun getChargingSpots(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radius") radius: Float,
            @Query("type") type: Int
    ): Single<List<ChargingSpot>>

}
