package com.pelderio.carrepo.network;

import unnamed.ApiCallable;
import unnamed.GET;
import unnamed.Observable;
import unnamed.Url;

/**
 * The full URL is supplied by the caller at call time, so the base URL is not applied.
 */
public interface DynamicEndpointInterface {

    @GET
    Observable<ApiCallable> getRemoteFile(@Url String url);
}
