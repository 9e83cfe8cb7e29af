/*
 * Declares one Retrofit GET call that fetches a car's cockpit data by VIN, sends the access token
 * as a header and emits the whole HTTP Response once.
 */
package renault.glue.kamareon.network.dongle

import retrofit2.Response
import androidx.annotation.Keep
import renault.glue.kamareon.models.Cockpit
import unnamed.DongleResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import io.reactivex.Single

/**
 * This service provides access to data fetch via ze dongle
 */
@Keep
interface KamareonCarAdapterService {

    @GET("/car-adapter/v1/cars/{vin}/cockpit")
    fun getCockpit(@Header("accessToken") accessToken: String, @Path("vin") vin: String): Single<Response<DongleResponse<Cockpit>>>

}
