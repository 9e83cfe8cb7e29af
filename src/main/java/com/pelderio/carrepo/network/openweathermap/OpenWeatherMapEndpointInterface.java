/*
 * Declares one call to the OpenWeatherMap current-weather endpoint, taking coordinates, unit
 * system, language and app id as query parameters and emitting the parsed response once.
 */
package com.pelderio.carrepo.network.openweathermap;

import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import io.reactivex.Single;

public interface OpenWeatherMapEndpointInterface {

    /**
     * The app id travels as a query parameter, not a header, so it becomes part of the request
     * URL.
     */
    @GET("/data/2.5/weather")
    @Headers("accept: application/json")
    Single<CurrentWeatherResponse> getCurrentWeather(@Query("lat") double lat,
                                                     @Query("lon") double lon,
                                                     @Query("units") String unit,
                                                     @Query("lang") String language,
                                                     @Query("APPID") String appID);

}
