/*
 * The static calls (isLogged, sendRequest and getPublicKey) go straight to the sign-in SDK's
 * singleton and need no instance. getJwt and resendReactivationCode go through post, which reads
 * the configuration provider and the REST endpoint passed to the constructor. Both paths turn a
 * non-zero error code in the answer into an exception thrown inside map, so subscribers receive it
 * through onError.
 */
package unnamed;

import android.util.Base64;

import com.bradeza.configurator.central.model.configuration.Konfig;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSSession;
import com.pelderio.authentication.gigya.MRLoginException;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import javax.inject.Provider;

/**
 * The app's access to the sign-in service. Login, password reset and the public key of the
 * service's tokens go through the sign-in SDK, which keeps the session; the token (JWT) of a user
 * and the resending of the activation mail are posted to the service's REST entry with the API key
 * of the configuration in force (the downloaded one once the splash screen has it) and the session
 * token.
 */
public class GigyaApiService {

    private final Provider<Konfig> konfig;
    private final RxGigyaEndpointInterface endpoint;

    public GigyaApiService(Provider<Konfig> konfig, RxGigyaEndpointInterface endpoint) {
        this.konfig = konfig;
        this.endpoint = endpoint;
    }

    /**
     * Whether the sign-in SDK holds a valid session.
     */
    public static boolean isLogged() {
        GSSession session = GSAPI.getInstance().getSession();
        return session != null && session.isValid();
    }

    /**
     * Sends {@code method} through the sign-in SDK; emits its answer once.
     */
    public static Flowable<GigyaResponse> sendRequest(String method, GSObject params) {
        // Flowable.create runs this lambda once per subscriber, so each subscription sends its own
        // request. The SDK callback emits one answer and completes, and BUFFER keeps that item if
        // the subscriber has not requested it yet.
        return Flowable.create(emitter -> GSAPI.getInstance().sendRequest(method, params, (m, response, context) -> {
            emitter.onNext(new GigyaResponse(response));
            emitter.onComplete();
        }, null), BackpressureStrategy.BUFFER);
    }

    /**
     * The key that signs the service's tokens. It is also stored (X.509, Base64) with its key id,
     * under "GIGYA_PUBLIC_KEY" and "KID", for the next logins.
     */
    public static Flowable<PublicKey> getPublicKey() {
        return sendRequest("accounts.getJWTPublicKey", new GSObject()).map(response -> {
            // A failed call stores nothing, because the throw comes before the key is built and
            // saved.
            if (response.errorCode != 0) {
                throw new IllegalStateException("accounts.getJWTPublicKey: " + response.errorCode + " " + response.errorMessage);
            }
            // The key's modulus "n" and exponent "e" arrive as URL-safe Base64. Signum 1 reads the
            // bytes as a positive big-endian number even when the top bit is set.
            BigInteger modulus = new BigInteger(1, Base64.decode(response.getString("n", ""), Base64.URL_SAFE));
            BigInteger exponent = new BigInteger(1, Base64.decode(response.getString("e", ""), Base64.URL_SAFE));
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent));
            // getEncoded gives the X.509 form of the key, and NO_WRAP keeps the Base64 text on one
            // line.
            PreferencesManager.getInstance().setString("GIGYA_PUBLIC_KEY", Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP));
            PreferencesManager.getInstance().setString("KID", response.getString("kid", ""));
            return key;
        });
    }

    /**
     * The token (JWT, "id_token" of the answer) of the user {@code uid}.
     */
    public Flowable<GigyaResponse> getJwt(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("targetUID", uid);
        // post yields a Single; map wraps the raw answer, and toFlowable gives the same type that
        // the SDK-based calls return.
        return post("accounts.getJWT", params).map(GigyaResponse::new).toFlowable();
    }

    /**
     * Sends the activation mail again for the pending registration {@code regToken}.
     */
    public Single<GSResponse> resendReactivationCode(String regToken) {
        Map<String, String> params = new HashMap<>();
        params.put("regToken", regToken);
        return post("accounts.resendVerificationCode", params);
    }

    private Single<GSResponse> post(String method, Map<String, String> params) {
        // The caller's map is filled in place. konfig.get() is read on every call, so a
        // configuration replaced after construction is the one used.
        params.put("apiKey", konfig.get().getGigyaTarget().getApikey());
        GSSession session = GSAPI.getInstance().getSession();
        if (session != null && session.isValid()) {
            // Without a valid session, the request goes out with the API key only.
            params.put("oauth_token", session.getToken());
        }
        // The service answers HTTP 200 also with an error code (an unknown token, ...): that answer fails here.
        return endpoint.request(method, params).map(body -> {
            // body.string() reads the whole body as text.
            GSResponse response = new GSResponse(body.string());
            if (response.getErrorCode() != 0) {
                throw new MRLoginException(response.getErrorCode(), response.getErrorDetails());
            }
            return response;
        });
    }
}
