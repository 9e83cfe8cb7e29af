/*
 * Three GET calls share the path accounts/{accountId}/vehicles/{vin}, the API key and identity
 * token headers, and the country, lang and brand query. Retrofit leaves out any null query value,
 * and a null accountId or vin fails the call before anything is sent. Each Single emits one parsed
 * body or an error, with an HttpException for a non-2xx status. The paths begin with a slash, so
 * they resolve against the host of the base URL and drop any path the base URL has.
 */
package com.pelderio.maintenancerepo.network;

import com.pelderio.maintenancerepo.models.db.Contract;
import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse;
import com.pelderio.maintenancerepo.models.dto.ServiceHistoryResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Maintenance plan, service book and contracts of one vehicle of an account.
 */
public interface MaintenanceEndPointInterface {

    /**
     * The JSON body is parsed into ServiceHistoryResponse, whose services list is empty when the
     * key is missing.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/service-history")
    Single<ServiceHistoryResponse> getServiceHistory(@Header("apiKey") String apiKey,
                                                     @Header("x-gigya-id_token") String gigyaToken,
                                                     @Path("accountId") String accountId,
                                                     @Path("vin") String vin,
                                                     @Query("country") String country,
                                                     @Query("lang") String language,
                                                     @Query("brand") String brand);

    /**
     * The body is a bare JSON array with no wrapper object, read straight into List<Contract>; an
     * empty array gives an empty list.
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/contracts")
    Single<List<Contract>> getContracts(@Header("apiKey") String apiKey,
                                        @Header("x-gigya-id_token") String gigyaToken,
                                        @Path("accountId") String accountId,
                                        @Path("vin") String vin,
                                        @Query("country") String country,
                                        @Query("lang") String language,
                                        @Query("brand") String brand);

    /**
     * The mileage parameters are boxed: a null one is left out of the query. Only the owner's
     * mileage is saved (flagSave).
     */
    @Headers("accept: application/json")
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/dynamic-maintenance-plan")
    Single<DynamicMaintenanceResponse> getDynamicMaintenance(@Header("apiKey") String apiKey,
                                                             @Header("x-gigya-id_token") String gigyaToken,
                                                             @Path("accountId") String accountId,
                                                             @Path("vin") String vin,
                                                             @Query("country") String country,
                                                             @Query("lang") String language,
                                                             @Query("brand") String brand,
                                                             @Query("mileage") Long mileage,
                                                             @Query("annualMileage") Long annualMileage,
                                                             @Query("mileageDate") String mileageDate,
                                                             @Query("flagSave") Boolean flagSave);
}
