/*
 * Two calls share one URL and differ by HTTP method. POST sends a PostDealerPayload serialized as
 * the JSON body, and DELETE names the brand in the query instead. Both send the API key and
 * identity token headers and put the account and VIN in the path.
 */
package com.pelderio.carrepo.network.dealers.favorites;

import com.pelderio.carrepo.models.dealers.favorites.PostDealerPayload;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The favorite (preferred) dealer of one vehicle of an account; the vehicle then carries it as
 * preferredDealer.
 */
public interface FavoriteDealersEndpointInterface {

    /**
     * The Single yields the raw body unparsed, and a non-2xx status arrives as an HttpException
     * error. A ResponseBody holds the connection's stream and must be closed once read.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/dealers/favorite")
    Single<ResponseBody> changeFavoriteDealer(@Header("apiKey") String apiKey,
                                              @Header("x-gigya-id_token") String gigyaToken,
                                              @Path("accountId") String accountId,
                                              @Path("vin") String vin,
                                              @Query("country") String country,
                                              @Body PostDealerPayload payload);

    /**
     * Completable ignores any body: it completes on a 2xx answer and errors with HttpException
     * otherwise.
     */
    @Headers("accept: application/json")
    @DELETE("/commerce/v1/accounts/{accountId}/vehicles/{vin}/dealers/favorite")
    Completable deleteFavoriteDealer(@Header("apiKey") String apiKey,
                                     @Header("x-gigya-id_token") String gigyaToken,
                                     @Path("accountId") String accountId,
                                     @Path("vin") String vin,
                                     @Query("country") String country,
                                     @Query("brand") String brand);
}
