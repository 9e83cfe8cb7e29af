/*
 * Declares the wired API's calls as Retrofit methods returning RxJava streams: registration, the
 * person and its purposes, two countries-values reference lists, and three account actions. Person
 * calls are addressed by personId and account calls by accountId, which GPerson gives as its first
 * account's id; most calls also send the country as a query parameter. Calls typed with
 * Response<...> hand the HTTP status and error body to the caller instead of failing on a non-2xx
 * answer, while the others deliver only the decoded body and end the stream with an error
 * otherwise. Paths starting with a slash resolve from the host root, and the countries-values
 * paths resolve under the base URL's path.
 */
package com.pelderio.personrepo.network;

import com.pelderio.personrepo.models.GPerson;
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;
import com.pelderio.personrepo.sharedmodels.TitleResponse;
import com.pelderio.personrepo.sharedmodels.request.ActivateAccountBody;
import com.pelderio.personrepo.sharedmodels.request.Purpose;
import com.pelderio.personrepo.sharedmodels.request.UpdatePassword;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;
import unnamed.NameValuePair;
import unnamed.RegistrationForm;

/**
 * Person and account endpoints of the wired API. Session-bound calls carry the apiKey and the gigya
 * id token as headers; registration and the reference lists carry the apiKey only.
 */
public interface RxWiredEndpointInterface {

    /**
     * Creates the person and its account; the answer is the sign-in service's own response.
     */
    @POST("/commerce/v1/persons/register")
    Observable<GigyaResponse> register(@Header("Content-Type") String contentType,
                                       @Header("apiKey") String apiKey,
                                       @Query("country") String country,
                                       @Query("brand") String brand,
                                       @Body RegistrationForm registrationForm);

    /**
     * Returns the person as GPerson, whose mobilePhone and accountId are derived from the phones
     * and accounts lists of this answer. The id token header ties the call to the signed-in
     * session. Because the type is a bare Observable<GPerson>, an HTTP error reaches the
     * subscriber as a stream error, not as a value it can inspect.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/persons/{personId}")
    Observable<GPerson> getPerson(@Header("apiKey") String apiKey,
                                  @Header("x-gigya-id_token") String gigyaToken,
                                  @Path("personId") String personId,
                                  @Query("country") String country);

    /**
     * The patch body is a list of name and value pairs, as for the vehicles.
     */
    @Headers("accept: application/json")
    @PATCH("/commerce/v1/persons/{personId}")
    Observable<ResponseBody> patchPerson(@Header("apiKey") String apiKey,
                                         @Header("x-gigya-id_token") String gigyaToken,
                                         @Path("personId") String personId,
                                         @Query("country") String country,
                                         @Body List<NameValuePair<Object>> patches);

    /**
     * Communication preferences (purposes) of the person.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/persons/{personId}/purposes")
    Observable<Response<List<Purpose>>> getPurposes(@Header("apiKey") String apiKey,
                                                       @Header("x-gigya-id_token") String gigyaToken,
                                                       @Path("personId") String personId,
                                                       @Query("country") String country,
                                                       @Query("locale") String locale);

    /**
     * Sends the whole list of purposes in the body. The answer has no body, so callers read
     * success from the status of the Response<Void>, whose body stays null.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/persons/{personId}/purposes")
    Observable<Response<Void>> postPurposes(@Header("apiKey") String apiKey,
                                               @Header("x-gigya-id_token") String gigyaToken,
                                               @Path("personId") String personId,
                                               @Query("country") String country,
                                               @Body List<Purpose> purposes);

    /**
     * Reference list of a country (same path as the cancellation reasons); referenceCode
     * "COMMUNICATIONTYPE" lists the communication channels.
     */
    @Headers("accept: application/json")
    @GET("commerce/v1/entities/countries-values?")
    Observable<Response<CountriesValuesResponse>> getCommunicationTypeCountriesValues(@Header("apiKey") String apiKey,
                                                                                        @Query("referenceCode") String referenceCode,
                                                                                        @Query("country") String country,
                                                                                        @Query("locale") String locale);

    /**
     * Same reference list, read with referenceCode "CIVILITY" for the titles.
     */
    @Headers("accept: application/json")
    @GET("commerce/v1/entities/countries-values?")
    Observable<TitleResponse> getCivility(@Header("apiKey") String apiKey,
                                          @Query("referenceCode") String referenceCode,
                                          @Query("country") String country,
                                          @Query("locale") String locale);

    /**
     * Deletes the account named by accountId and sends the cancellation reason as both a label and
     * a code query parameter. Retrofit leaves out a query parameter whose value is null, so
     * passing null for either drops it from the URL. Unlike the other calls this one is a Single,
     * so it emits exactly one Response or one error.
     */
    @Headers("accept: application/json")
    @DELETE("/commerce/v1/accounts/{accountId}")
    Single<Response<Void>> deleteAccount(@Header("apiKey") String apiKey,
                                            @Header("x-gigya-id_token") String gigyaToken,
                                            @Path("accountId") String accountId,
                                            @Query("country") String country,
                                            @Query("cancellationReasonLabel") String cancellationReasonLabel,
                                            @Query("cancellationReasonCode") String cancellationReasonCode,
                                            @Query("brand") String brand);

    /**
     * The body carries the current and the new password with the brand and country.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/password")
    Observable<ResponseBody> updatePassword(@Header("apiKey") String apiKey,
                                            @Header("x-gigya-id_token") String gigyaToken,
                                            @Path("accountId") String accountId,
                                            @Body UpdatePassword body);

    /**
     * Activates an account whose identity is still unverified.
     */
    @Headers("accept: application/json")
    @POST("/commerce/v1/accounts/{accountId}/activate")
    Observable<Response<Void>> activateAccount(@Header("apiKey") String apiKey,
                                                  @Header("x-gigya-id_token") String gigyaToken,
                                                  @Path("accountId") String accountId,
                                                  @Query("country") String country,
                                                  @Body ActivateAccountBody body);
}
