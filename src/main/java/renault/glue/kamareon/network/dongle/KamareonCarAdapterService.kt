package renault.glue.kamareon.network.dongle

import androidx.annotation.Keep
import renault.glue.kamareon.models.Cockpit
import unnamed.DongleResponse
import unnamed.GET
import unnamed.Header
import unnamed.Path
import unnamed.Single
import unnamed.hbd

/**
 * This service provides access to data fetch via ze dongle
 */
@Keep
internal interface KamareonCarAdapterService {

    /**
     * Unlike the account-scoped endpoints, this path takes no account id or country, only the VIN
     * and an accessToken header.
     */
    @GET("/car-adapter/v1/cars/{vin}/cockpit")
    fun getCockpit(@Header("accessToken") accessToken: String, @Path("vin") vin: String): Single<hbd<DongleResponse<Cockpit>>>

}
