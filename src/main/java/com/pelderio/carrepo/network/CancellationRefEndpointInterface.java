/*
 * Declares a Retrofit call that fetches a ValueListModel from the countries-values entity
 * endpoint, filtered by reference code, country and locale, and emits it once through an RxJava
 * Single.
 */
package com.pelderio.carrepo.network;

import io.reactivex.Single;
import unnamed.ValueListModel;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CancellationRefEndpointInterface {

    /**
     * The API key and identity token go as request headers, and Retrofit leaves any null query
     * argument out of the URL.
     */
    @Headers("accept: application/json")
    @GET("commerce/v1/entities/countries-values?")
    Single<ValueListModel> getCancellationReasons(@Header("apiKey") String apiKey,
                                                  @Header("x-gigya-id_token") String gigyaToken,
                                                  @Query("referenceCode") String referenceCode,
                                                  @Query("country") String country,
                                                  @Query("locale") String locale);
}
