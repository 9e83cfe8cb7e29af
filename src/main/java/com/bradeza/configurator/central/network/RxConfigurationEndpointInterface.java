package com.bradeza.configurator.central.network;

import unnamed.ApiCallable;
import unnamed.GET;
import unnamed.Header;
import unnamed.Headers;
import unnamed.Path;
import unnamed.Single;

/**
 * Each call sends "Cache-Control: no-cache" together with an If-Modified-Since date, so freshness
 * is decided by the server against the given date and not by any intermediate cache.
 */
public interface RxConfigurationEndpointInterface
{
    /**
     * Obtain the JSON representation of a configuration file.
     */
    @Headers({"accept: application/json",
            "Cache-Control: no-cache"})
    @GET("/configuration/android/{filePath}")
    Single<ApiCallable> getConfFile(@Header("If-Modified-Since") String ifModifiedSinceDate, @Path("filePath") String filePath);

    /**
     * Obtain the JSON representation of a configuration file.
     */
    @Headers({"accept: application/json",
            "Cache-Control: no-cache"})
    @GET("/configuration/android/{version}/{filePath}")
    Single<ApiCallable> getConfFile(@Header("If-Modified-Since") String ifModifiedSinceDate, @Path("filePath") String filePath, @Path("version") String version);

    /**
     * Obtain the JSON representation of a wording file.
     */
    @Headers({"accept: application/json",
            "Cache-Control: no-cache"})
    @GET("/wording/{filePath}")
    Single<ApiCallable> getWordingFile(@Header("If-Modified-Since") String ifModifiedSinceDate, @Path("filePath") String filePath);
}
