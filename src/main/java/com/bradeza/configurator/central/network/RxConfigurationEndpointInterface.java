package com.bradeza.configurator.central.network;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import io.reactivex.Single;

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
    Single<ResponseBody> getConfFile(@Header("If-Modified-Since") String ifModifiedSinceDate, @Path("filePath") String filePath);

    /**
     * Obtain the JSON representation of a configuration file.
     */
    @Headers({"accept: application/json",
            "Cache-Control: no-cache"})
    @GET("/configuration/android/{version}/{filePath}")
    Single<ResponseBody> getConfFile(@Header("If-Modified-Since") String ifModifiedSinceDate, @Path("filePath") String filePath, @Path("version") String version);

    /**
     * Obtain the JSON representation of a wording file.
     */
    @Headers({"accept: application/json",
            "Cache-Control: no-cache"})
    @GET("/wording/{filePath}")
    Single<ResponseBody> getWordingFile(@Header("If-Modified-Since") String ifModifiedSinceDate, @Path("filePath") String filePath);
}
