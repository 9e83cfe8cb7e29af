/*
 * Declares two POST calls to a journey service, one for a static journey and one for a reachable
 * area. Each sends its request object as the body and emits one parsed response.
 */
package com.pelderio.carrepo.network.smartrouteplanner;

import com.pelderio.carrepo.models.reachablearea.ReachableAreaRequest;
import com.pelderio.carrepo.models.reachablearea.ReachableAreaResponse;
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse;
import com.pelderio.carrepo.models.smartrouteplanner.benomad.JourneyRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Single;

/**
 * Neither call declares an API key or token header, unlike the account endpoints.
 */
public interface BenomadEndPointInterface {

    @Headers("accept: application/json")
    @POST("/myrenaultservices/journey/v1.0/static")
    Single<BenomadResponse> getJourney(@Body JourneyRequest request);

    @Headers("accept: application/json")
    @POST("/myrenaultservices/journey/v1.0/reachablearea")
    Single<ReachableAreaResponse> getReachableArea(@Body ReachableAreaRequest request);
}
