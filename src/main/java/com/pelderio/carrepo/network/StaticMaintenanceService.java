/*
 * Retrofit builds the call from this interface: the account and VIN go into the path, country and
 * language into the query, and the API key and identity token into headers. The Observable emits
 * the Response for any HTTP status, error codes included, and signals an error only when no
 * response arrives, as on a network failure.
 */
package com.pelderio.carrepo.network;

import com.pelderio.carrepo.models.StaticMaintenance;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Static maintenance guide of a vehicle (services, fluids, operations). The whole HTTP response is
 * returned so that callers can tell an empty answer from an error.
 */
public interface StaticMaintenanceService {

    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/static-maintenance")
    Observable<Response<StaticMaintenance>> getStaticMaintenance(@Header("apiKey") String apiKey,
                                                                 @Header("x-gigya-id_token") String gigyaToken,
                                                                 @Path("accountId") String accountId,
                                                                 @Path("vin") String vin,
                                                                 @Query("country") String country,
                                                                 @Query("lang") String language);
}
