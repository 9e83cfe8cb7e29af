package com.bradeza.torvaza.network;

import io.reactivex.Maybe;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import unnamed.OffersResponse;

/**
 * Commercial offers, one page at a time (page from 0, size offers per page).
 */
public interface OfferApiEndpointInterface {

    /**
     * Offers that apply to one vehicle of the user.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/offers/car")
    Maybe<OffersResponse> getCarOffers(@Header("apiKey") String apiKey,
                                       @Header("x-gigya-id_token") String gigyaToken,
                                       @Query("vin") String vin,
                                       @Query("country") String country,
                                       @Query("lang") String language,
                                       @Query("page") String page,
                                       @Query("size") String size);

    /**
     * Offers for the user, all vehicles included; the user is named by the login id.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/offers/user")
    Maybe<OffersResponse> getUserOffers(@Header("apiKey") String apiKey,
                                        @Header("x-gigya-id_token") String gigyaToken,
                                        @Query("login") String loginId,
                                        @Query("country") String country,
                                        @Query("lang") String language,
                                        @Query("page") String page,
                                        @Query("size") String size);
}
