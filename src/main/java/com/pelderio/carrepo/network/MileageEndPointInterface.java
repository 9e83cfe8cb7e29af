/*
 * Declares two Retrofit calls that send mileage data for one vehicle. A GET passes mileage, annual
 * mileage and its date as query strings and returns a DynamicMaintenanceResponse. A PATCH applies
 * name-value changes to the vehicle and returns it as a Car.
 */
package com.pelderio.carrepo.network;

import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import unnamed.NameValuePair;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Single;

/**
 * The maintenance-plan GET declares no accept header, unlike the PATCH. Its mileage figures and
 * date are strings, so the caller sets their format, and a null flagSave or other null query is
 * dropped from the URL.
 */
public interface MileageEndPointInterface {

    //V1 FORCE-UPDATE-MAINTENANCE
    @GET("/commerce/v1/accounts/{accountId}/vehicles/{vin}/dynamic-maintenance-plan?")
    Single<DynamicMaintenanceResponse> forceUpdateMaintenance(@Header("apiKey") String apiKey,
                                                              @Header("x-gigya-id_token") String gigyaToken,
                                                              @Path("accountId") String accountId,
                                                              @Path("vin") String vin,
                                                              @Query("country") String country,
                                                              @Query("lang") String language,
                                                              @Query("brand") String brand,
                                                              @Query("mileage") String mileage,
                                                              @Query("annualMileage") String annualMileage,
                                                              @Query("mileageDate") String mileageDate,
                                                              @Query("flagSave") Boolean flagSave);

    /**
     * The body is the list of patches as given. The Single emits the response parsed as a Car, or
     * an error.
     */
    @Headers("accept: application/json")
    @PATCH("/commerce/v1/accounts/{accountId}/vehicles/{vin}?")
    Single<Car> patchMileage(@Header("apiKey") String apiKey,
                             @Header("x-gigya-id_token") String gigyaToken,
                             @Path("accountId") String accountId,
                             @Path("vin") String vin,
                             @Query("country") String country,
                             @Body List<NameValuePair<Object>> patches);
}
