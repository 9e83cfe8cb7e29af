/*
 * Declares the maps calls as Retrofit GET requests, each returning an RxJava Single that emits one
 * decoded response or an error; nothing is sent before the Single is subscribed to. Every method
 * takes the same two header values first, then its query values, and the caller must pass both
 * headers on each call. Only the accept header is fixed. The paths start with a slash, so Retrofit
 * resolves them against the host of its base URL and drops any path on that URL. A null query
 * value is left out of the request, as happens in getAutocomplete when location is null.
 */
package com.bradeza.googleservices.network

import com.bradeza.googleservices.models.autocomplete.AutocompleteResponse
import com.bradeza.googleservices.models.directions.DirectionsResponse
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Google web services reached through the wired API, which holds the Google key: every call
 * carries the wired apiKey and the gigya id token, and the query parameters of the Google service.
 * Positions are "latitude,longitude" strings; several positions are joined with "|".
 */
interface MapEndpointInterface {

    /**
     * Places of one type (e.g. "gas_station") within radius metres of location.
     */
    @GET("/commerce/v1/maps/place/nearbysearch/json")
    @Headers("accept: application/json")
    fun getNearbyWithRadius(
        @Header("apiKey") apikey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("location") location: String,
        @Query("radius") radius: Int,
        @Query("type") type: String,
        @Query("rankby") rankby: String,
        @Query("language") language: String
    ): Single<FindPlaceResponse>

    /**
     * Predictions for the typed text, biased towards location when it is given.
     */
    @GET("/commerce/v1/maps/place/autocomplete/json")
    @Headers("accept: application/json")
    fun getAutocomplete(
        @Header("apiKey") apikey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("input") input: String,
        @Query("location") location: String?,
        @Query("language") language: String
    ): Single<AutocompleteResponse>

    /**
     * Full details of one place, named by a place id such as the placeId of a
     * GeocodedWaypointsItem; language selects the language of the returned texts. The decoded
     * PlaceDetailsResponse falls back to an empty Result when the body has none, so check status
     * before using it.
     */
    @GET("/commerce/v1/maps/place/details/json")
    @Headers("accept: application/json")
    fun getPlaceDetails(
        @Header("apiKey") apikey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("placeid") placeId: String,
        @Query("language") language: String
    ): Single<PlaceDetailsResponse>

    /**
     * Reverse geocoding: the addresses at latlng, best match first.
     */
    @GET("/commerce/v1/maps/geocode/json")
    @Headers("accept: application/json")
    fun getGeocode(
        @Header("apiKey") apikey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("latlng") latlng: String,
        @Query("language") language: String
    ): Single<GeocodeResponse>

    /**
     * Route from origin to destination; mode is "driving" or "walking".
     */
    @GET("/commerce/v1/maps/directions/json")
    @Headers("accept: application/json")
    fun getDirections(
        @Header("apiKey") apikey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String,
        @Query("language") language: String
    ): Single<DirectionsResponse>

    /**
     * Road distances and durations from each origin to each destination.
     */
    @GET("/commerce/v1/maps/distancematrix/json")
    @Headers("accept: application/json")
    fun getDistanceMatrix(
        @Header("apiKey") apikey: String,
        @Header("x-gigya-id_token") token: String,
        @Query("origins") origins: String,
        @Query("destinations") destinations: String,
        @Query("language") language: String
    ): Single<DistanceMatrix>
}
