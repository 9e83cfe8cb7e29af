/*
 * Fetches a raw, unparsed response body from a URL supplied in full at call time.
 */
package com.pelderio.carrepo.network;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Url;

public interface DynamicEndpointInterface {

    @GET
    Observable<ResponseBody> getRemoteFile(@Url String url);
}
