/*
 * One Retrofit call serves every sign-in method: the method name fills the path and the map
 * becomes the form body.
 */
package com.pelderio.authentication.gigya;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * REST entry of the sign-in service at the gigya target of the configuration. Each method of the
 * service ("accounts.login", "accounts.getJWT", "accounts.resetPassword",
 * "accounts.resendVerificationCode", "accounts.getJWTPublicKey"...) is posted to its own path with
 * its parameters (apiKey included) as form fields; the answer is the service's JSON object, whose
 * errorCode is 0 on success.
 */
public interface RxGigyaEndpointInterface {

    /**
     * The ResponseBody comes back unparsed, so callers read errorCode themselves; a non-2xx HTTP
     * status fails the Single instead.
     */
    @FormUrlEncoded
    @POST("/{method}")
    Single<ResponseBody> request(@Path("method") String method, @FieldMap Map<String, String> params);
}
