/*
 * Builds the reactive network calls for one person's account: registration, consent purposes,
 * communication-type country values, reading and patching the profile, civility titles, password
 * change, account activation and deletion. Each public method reads the access token and, where
 * needed, the person id from sessionManager when the method runs, not when the stream is
 * subscribed. It pairs them with the country, brand or locale fixed at construction and passes
 * them to wiredEndpoint. Several methods then reshape the endpoint stream: singleOrError makes a
 * Single, and toFlowable with a buffer makes a Flowable.
 */
package unnamed;

import io.reactivex.Single;

import retrofit2.Response;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;
import com.pelderio.personrepo.sharedmodels.TitleResponse;
import com.pelderio.personrepo.sharedmodels.request.ActivateAccountBody;
import com.pelderio.personrepo.sharedmodels.request.Purpose;
import com.pelderio.personrepo.sharedmodels.request.UpdatePassword;
import com.pelderio.shared.network.NetworkMonitor;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import javax.inject.Provider;

/**
 * Wraps the person endpoints. Every call adds the API key of the target in force when it is made
 * (targetApi, so a download after the repository was made counts) and subscribes on
 * Schedulers.io(). The public fields are filled by AccountRepositoryFactory.
 */
public final class AccountRepository {
    
    public RxWiredEndpointInterface wiredEndpoint;
    
    public NetworkMonitor networkMonitor;
    
    public Provider<TargetApi> targetApi;
    
    /**
     * Fixed when the factory builds the repository; most calls send it, but deleteAccount sends
     * the build country from buildUtils instead.
     */
    public String country;
    
    public String brand;
    
    public String language;
    
    public String locale;
    
    /**
     * Source of the access token and person id; it is queried on every call, so a token refreshed
     * between calls is picked up.
     */
    public PreferencesManager sessionManager;
    
    public BuildLangVariantStore buildUtils;

    public final Single<GigyaResponse> register(RegistrationForm registrationForm) {
        // The content type goes in as an explicit header argument. singleOrError fails the Single
        // if the endpoint stream completes empty or emits more than one response.
        return this.wiredEndpoint.register("application/json", this.targetApi.get().getApikey(), this.country, this.brand, registrationForm).subscribeOn(Schedulers.io()).doOnNext((Consumer<GigyaResponse>) response -> onRegisterResult(response)).singleOrError();
    }

    private static void onRegisterResult(GigyaResponse gigyaResponse) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Observable<Response<List<Purpose>>> getPurposes() {
        // Stays an Observable, unlike postPurposes, so a caller receives every response item the
        // endpoint emits.
        return wiredEndpoint.getPurposes(targetApi.get().getApikey(), sessionManager.getWiredAccessToken(), sessionManager.getPersonId(), country, locale).subscribeOn(Schedulers.io()).doOnNext((Consumer<Response<List<Purpose>>>) response -> onPurposesResult(response));
    }

    private static void onPurposesResult(Response apiResponse) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Observable<Response<CountriesValuesResponse>> getCommunicationTypeCountries(String str) {
        // str is passed to the endpoint unchanged, ahead of the fixed country and locale.
        return this.wiredEndpoint.getCommunicationTypeCountriesValues(this.targetApi.get().getApikey(), str, this.country, this.locale).subscribeOn(Schedulers.io()).doOnNext((Consumer<Response<CountriesValuesResponse>>) response -> onCountriesResult(response));
    }

    private static void onCountriesResult(Response apiResponse) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Single<Response<Void>> postPurposes(List<Purpose> list) {
        // Token and person id are captured into locals here, so a later session change does not
        // affect this request.
        RxWiredEndpointInterface rxWiredEndpointInterface = this.wiredEndpoint;
        String apikey = this.targetApi.get().getApikey();
        String sessionToken = this.sessionManager.getWiredAccessToken();
        String personId = this.sessionManager.getPersonId();
        String str = this.country;
        return rxWiredEndpointInterface.postPurposes(apikey, sessionToken, personId, str, list).subscribeOn(Schedulers.io()).doOnNext((Consumer<Response<Void>>) response -> onPostPurposesResult(response)).singleOrError();
    }

    private static void onPostPurposesResult(Response apiResponse) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    /**
     * BUFFER keeps every emitted person when the subscriber requests slower than items arrive, so
     * none is dropped.
     */
    public final Flowable<GPerson> getPerson(String str, String str2) {
        return this.wiredEndpoint.getPerson(this.targetApi.get().getApikey(), this.sessionManager.getWiredAccessToken(), str, str2).subscribeOn(Schedulers.io()).doOnNext((Consumer<GPerson>) person -> onPersonResult(person)).toFlowable(BackpressureStrategy.BUFFER);
    }

    private static void onPersonResult(GPerson gPerson) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Single<Response<Void>> deleteAccount(String str, String str2, String str3) {
        RxWiredEndpointInterface rxWiredEndpointInterface = this.wiredEndpoint;
        String apikey = this.targetApi.get().getApikey();
        String sessionToken = this.sessionManager.getWiredAccessToken();
        // The country here comes from the build configuration, not from the country field, and a
        // fixed brand constant is sent as the last argument.
        String buildCountry = this.buildUtils.getBuildCountry();
        // doOnSuccess is used because the endpoint already yields a Single here, so no
        // singleOrError step is needed.
        return rxWiredEndpointInterface.deleteAccount(apikey, sessionToken, str, buildCountry, str2, str3, "RENAULT").subscribeOn(Schedulers.io()).doOnSuccess((Consumer<Response<Void>>) response -> onDeleteAccountResult(response));
    }

    private static void onDeleteAccountResult(Response apiResponse) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Observable<ResponseBody> patchPerson(List<NameValuePair<Object>> list) {
        RxWiredEndpointInterface rxWiredEndpointInterface = this.wiredEndpoint;
        String apikey = this.targetApi.get().getApikey();
        String sessionToken = this.sessionManager.getWiredAccessToken();
        String personId = this.sessionManager.getPersonId();
        return rxWiredEndpointInterface.patchPerson(apikey, sessionToken, personId, this.country, list).subscribeOn(Schedulers.io()).doOnNext((Consumer<ResponseBody>) result -> onPatchPersonResult(result));
    }

    private static void onPatchPersonResult(ResponseBody apiCallable) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Flowable<TitleResponse> getCivility() {
        return this.wiredEndpoint.getCivility(this.targetApi.get().getApikey(), "CIVILITY", this.country, this.locale).subscribeOn(Schedulers.io()).doOnNext((Consumer<TitleResponse>) response -> onCivilityResult(response)).toFlowable(BackpressureStrategy.BUFFER);
    }

    private static void onCivilityResult(TitleResponse titleResponse) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Observable<ResponseBody> updatePassword(String str, String str2, String str3, String str4) {
        RxWiredEndpointInterface rxWiredEndpointInterface = this.wiredEndpoint;
        String apikey = this.targetApi.get().getApikey();
        String sessionToken = this.sessionManager.getWiredAccessToken();
        // str2, str3 and str4 go into the request body together with the brand field; str is
        // passed beside the body.
        return rxWiredEndpointInterface.updatePassword(apikey, sessionToken, str, new UpdatePassword(str2, str3, this.brand, str4)).subscribeOn(Schedulers.io()).doOnNext((Consumer<ResponseBody>) result -> onUpdatePasswordResult(result));
    }

    private static void onUpdatePasswordResult(ResponseBody apiCallable) throws Exception {
        (new Object[1])[0] = Thread.currentThread().getName();
    }

    public final Single<Response<Void>> activateAccount(String str) {
        RxWiredEndpointInterface rxWiredEndpointInterface = this.wiredEndpoint;
        String apikey = this.targetApi.get().getApikey();
        String sessionToken = this.sessionManager.getWiredAccessToken();
        String str2 = this.country;
        // The country is sent twice, as an argument and inside the body. No result hook is
        // attached, and singleOrError turns an empty or multi-item stream into an error.
        return rxWiredEndpointInterface.activateAccount(apikey, sessionToken, str, str2, new ActivateAccountBody(str2)).subscribeOn(Schedulers.io()).singleOrError();
    }
}
