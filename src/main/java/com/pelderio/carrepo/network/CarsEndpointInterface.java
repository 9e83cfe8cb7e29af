/*
 * Declares the Retrofit calls for an account's vehicles: adding, deleting, listing and patching
 * them, reading details, connection status and recall notifications, and the one-time-code and
 * pairing requests. Every call carries the API key and identity token as headers and the account
 * id in the path, and most also carry a VIN in the path and a country query. Each call emits one
 * response per subscription through an RxJava Observable or Single. Calls typed Response<Void>
 * expose only the HTTP status and headers.
 */
package com.pelderio.carrepo.network;

import okhttp3.ResponseBody;
import com.pelderio.carrepo.models.GResponse;
import com.pelderio.carrepo.models.PostValidOtpRequest;
import com.pelderio.carrepo.models.PostValidatePairingZe;
import com.pelderio.carrepo.models.characteristics.Characteristics;
import com.pelderio.carrepo.models.connectivity.ConnectivityResponse;
import com.pelderio.carrepo.models.ots.Ots;

import java.util.List;

import unnamed.AddCarRequest;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import unnamed.NameValuePair;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Single;

public interface CarsEndpointInterface {

    /**
     * Posts the AddCarRequest as the body and hands back the raw response body unparsed. Unlike
     * the other calls, it sends no country query.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles")
    Observable<ResponseBody> addCar(@Header("apiKey") String apiKey,
                                   @Header("x-gigya-id_token") String gigyaToken,
                                   @Path("accountId") String accountId,
                                   @Body AddCarRequest request);

    /**
     * Uses the generic HTTP annotation to send a DELETE. The cancellation reason code and label
     * travel as query parameters, and a null one is dropped from the URL.
     */
    @Headers("accept: application/json")
    @HTTP(method = "DELETE", path = "/commerce/v1/accounts/{accountid}/vehicles/{vin}\n", hasBody = true)
    Observable<ResponseBody> deleteCar(@Header("apiKey") String apiKey,
                                      @Header("x-gigya-id_token") String gigyaToken,
                                      @Path("accountid") String accountId,
                                      @Path("vin") String vin,
                                      @Query("country") String country,
                                      @Query("cancellationReasonCode") String cancellationReasonCode,
                                      @Query("cancellationReasonLabel") String cancellationReasonLabel);

    /**
     * Reads the vehicle details. Because specifications is a Boolean object, passing null omits
     * the parameter rather than sending false.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/details")
    Single<Characteristics> getCharacteristics(@Header("apiKey") String apiKey,
                                               @Header("x-gigya-id_token") String gigyaToken,
                                               @Path("accountId") String accountId,
                                               @Path("vin") String vin,
                                               @Query("country") String country,
                                               @Query("lang") String language,
                                               @Query("specifications") Boolean specifications);

    /**
     * Lists the account's vehicles for one country and parses the reply as a GResponse.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    Observable<GResponse> getGarage(@Header("apiKey") String apiKey,
                                    @Header("x-gigya-id_token") String gigyaToken,
                                    @Path("accountId") String accountId,
                                    @Query("country") String country);

    /**
     * Sends the same request as getGarage with an extra vin query, and the reply keeps the same
     * GResponse shape.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles")
    @Headers("accept: application/json")
    Observable<GResponse> getGarageByVin(@Header("apiKey") String apiKey,
                                         @Header("x-gigya-id_token") String gigyaToken,
                                         @Path("accountId") String accountId,
                                         @Query("country") String country,
                                         @Query("vin") String vin);

    /**
     * Reads the vehicle's connected status, with the locale passed as a query parameter.
     */
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/connected-status")
    @Headers("accept: application/json")
    Single<ConnectivityResponse> getConnectivity(@Header("apiKey") String apiKey,
                                                 @Header("x-gigya-id_token") String gigyaToken,
                                                 @Path("accountId") String accountId,
                                                 @Path("vin") String vin,
                                                 @Query("country") String country,
                                                 @Query("locale") String locale);

    /**
     * Sends the list of name-value patches as the body to the account-wide vehicles path rather
     * than to one VIN, and returns the raw body unparsed.
     */
    @Headers("accept: application/json")
    @PATCH("/commerce/v1/accounts/{accountId}/vehicles")
    Observable<ResponseBody> patchGarage(@Header("apiKey") String apiKey,
                                        @Header("x-gigya-id_token") String gigyaToken,
                                        @Path("accountId") String accountId,
                                        @Query("country") String country,
                                        @Body List<NameValuePair<Object>> patches);

    /**
     * Because the type is Response<Void>, the stream emits for error statuses too and fails only
     * on transport errors. The caller must therefore check isSuccessful or the status code.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountid}/vehicles/{vin}/unpairing")
    Observable<Response<Void>> disconnectCar(@Header("apiKey") String apiKey,
                                                     @Header("x-gigya-id_token") String gigyaToken,
                                                     @Path("accountid") String accountId,
                                                     @Path("vin") String vin,
                                                     @Query("country") String country);

    /**
     * Requests a one-time code for the vehicle in the given locale. Status handling is the same as
     * in disconnectCar.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/send-otp")
    Observable<Response<Void>> postSendOtp(@Header("apiKey") String apiKey,
                                                   @Header("x-gigya-id_token") String gigyaToken,
                                                   @Path("accountId") String accountId,
                                                   @Path("vin") String vin,
                                                   @Query("country") String country,
                                                   @Query("locale") String locale);

    /**
     * Posts the PostValidOtpRequest body. The Single emits the status-only Response, so a rejected
     * code arrives as a non-success status rather than as an error.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/valid-otp")
    Single<Response<Void>> postValidOtp(@Header("apiKey") String apiKey,
                                                @Header("x-gigya-id_token") String gigyaToken,
                                                @Path("accountId") String accountId,
                                                @Path("vin") String vin,
                                                @Query("country") String country,
                                                @Body PostValidOtpRequest body);

    /**
     * Posts the PostValidatePairingZe body to validate-pairing, and the result is read the same
     * way as in postValidOtp.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/vehicles/{vin}/validate-pairing")
    Single<Response<Void>> postValidatePairingZe(@Header("apiKey") String apiKey,
                                                         @Header("x-gigya-id_token") String gigyaToken,
                                                         @Path("accountId") String accountId,
                                                         @Path("vin") String vin,
                                                         @Query("country") String country,
                                                         @Body PostValidatePairingZe body);

    /**
     * Emits the vehicle's recall notifications as one list of Ots, in the language given by lang.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/recall-notifications")
    Observable<List<Ots>> getAlertOts(@Header("apiKey") String apiKey,
                                      @Header("x-gigya-id_token") String gigyaToken,
                                      @Path("accountId") String accountId,
                                      @Path("vin") String vin,
                                      @Query("country") String country,
                                      @Query("lang") String language);

}
