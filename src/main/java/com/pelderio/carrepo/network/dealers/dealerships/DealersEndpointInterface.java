package com.pelderio.carrepo.network.dealers.dealerships;

import com.pelderio.carrepo.models.dealers.SearchDealersResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Dealer locator: the dealers of a brand around a position.
 */
public interface DealersEndpointInterface {

    /**
     * radius is in kilometres; lat and lon are dot-decimal strings; filter is the brand
     * ("Renault").
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/dealers/locator")
    Single<SearchDealersResponse> getDealers(@Header("apiKey") String apiKey,
                                             @Header("x-gigya-id_token") String gigyaToken,
                                             @Query("lang") String language,
                                             @Query("country") String country,
                                             @Query("radius") float radius,
                                             @Query("lat") String latitude,
                                             @Query("lon") String longitude,
                                             @Query("filter") String filter);
}
