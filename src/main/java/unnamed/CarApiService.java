/*
 * Wraps the cars endpoint so that each vehicle call carries the API key from wiredApi, the access
 * token and account id from prefs, the country, and for some calls lang or locale. Every method
 * returns the endpoint's Observable or Single with subscribeOn(Schedulers.io()), so the request
 * runs off the subscribing thread. The public fields have no defaults and are filled from outside,
 * as CarsRepositoryFactory does. A call made while wiredApi or prefs is null throws a
 * NullPointerException before any stream exists.
 */
package unnamed;

import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import android.text.TextUtils;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.models.GResponse;
import com.pelderio.carrepo.models.PostValidOtpRequest;
import com.pelderio.carrepo.models.PostValidatePairingZe;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.carrepo.models.characteristics.Characteristics;
import com.pelderio.carrepo.models.connectivity.ConnectivityResponse;
import com.pelderio.carrepo.models.ots.Ots;
import com.pelderio.carrepo.network.CarsEndpointInterface;

import java.util.List;

public final class CarApiService {
    /**
     * All public methods dereference endpoint, wiredApi and prefs, so these must be assigned
     * before the first call.
     */
    public CarsEndpointInterface endpoint;
    public TargetApi wiredApi;
    public String country;
    public PreferencesManager prefs;
    /**
     * locale and lang are separate values: getConnectivity and postSendOtp send locale, while
     * getCharacteristics and getAlertOts send lang.
     */
    public String locale;
    public String lang;

    /**
     * Maps the garage response to its vehicle links and schedules the work with Schedulers.io().
     */
    public final Observable<List<Car>> getGarage() {
        // The token and account id are read from prefs when this method runs, not when the stream
        // is subscribed. An Observable built before the token changes therefore keeps sending the
        // old token.
        return endpoint
            .getGarage(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                this.country
            )
            .map(GResponse::getVehicleLinks)
            .subscribeOn(Schedulers.io())
            .doOnNext((Consumer<List<Car>>) list -> {
                // only the current thread name is collected here
                Object[] logArgs = {Thread.currentThread().getName()};
            });
    }

    public final Observable<List<Car>> getGarageByVin(String vin) {
        // TextUtils.isEmpty covers both null and "", so getGarageByVin(null) and
        // getGarageByVin("") both return the unfiltered getGarage stream.
        if (TextUtils.isEmpty(vin)) {
            return getGarage();
        } else {
            return endpoint
                .getGarageByVin(
                    this.wiredApi.getApikey(),
                    this.prefs.getWiredAccessToken(),
                    this.prefs.getWiredAccountId(),
                    this.country,
                    vin
                )
                .map(GResponse::getVehicleLinks)
                .subscribeOn(Schedulers.io())
                .doOnNext((Consumer<List<Car>>) list -> {
                    Object[] logArgs = {Thread.currentThread().getName()};
                });
        }
    }

    public final Observable<ResponseBody> patchGarage(List<NameValuePair<Object>> params) {
        // Unlike the garage reads, the raw ResponseBody is returned without mapping, and params is
        // forwarded exactly as given.
        return endpoint
            .patchGarage(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                this.country,
                params
            )
            .subscribeOn(Schedulers.io())
            .doOnNext((Consumer<ResponseBody>) result -> {
                Object[] logArgs = {Thread.currentThread().getName()};
            });
    }

    /**
     * The order of str and country in the argument list differs from getGarage. It must match the
     * endpoint's parameter order, which is positional.
     */
    public final Observable<ResponseBody> deleteCar(String str, DeleteCarReason deleteCarReason) {
        // Only the code and label of deleteCarReason are sent. A null deleteCarReason throws a
        // NullPointerException when this method is called, before any subscription.
        return endpoint
            .deleteCar(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                deleteCarReason.code,
                deleteCarReason.label
            )
            .subscribeOn(Schedulers.io())
            .doOnNext((Consumer<ResponseBody>) result -> {
                Object[] logArgs = {Thread.currentThread().getName()};
            });
    }

    public final Observable<Response<Void>> disconnectCar(String str) {
        // The Response<Void> wrapper lets callers check the HTTP status, because there is no body
        // to map.
        return endpoint
            .disconnectCar(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country
            )
            .subscribeOn(Schedulers.io());
    }

    public final Observable<ResponseBody> addCar(AddCarRequest addCarRequest) {
        // The account id is read once into accountId, so the value that is checked is the same
        // value that is sent.
        String accountId = this.prefs.getWiredAccountId();
        if (!TextUtils.isEmpty(accountId)) {
            return endpoint
                .addCar(
                    this.wiredApi.getApikey(),
                    this.prefs.getWiredAccessToken(),
                    accountId,
                    addCarRequest
                )
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> {
                    Object[] logArgs = {Thread.currentThread().getName()};
                });
        }

        // An empty or null account id throws here synchronously instead of arriving as onError on
        // an Observable. Callers must therefore catch it around the call itself.
        throw new IllegalArgumentException("accountId is empty");
    }

    /**
     * The flag z is passed through unchanged, and the request uses lang where getConnectivity and
     * postSendOtp use locale.
     */
    public final Single<Characteristics> getCharacteristics(String str, boolean z) {
        return endpoint
            .getCharacteristics(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                this.lang,
                z
            )
            .subscribeOn(Schedulers.io());
    }

    public final Single<ConnectivityResponse> getConnectivity(String str) {
        // This returns a Single, so it delivers exactly one ConnectivityResponse or one error.
        return endpoint
            .getConnectivity(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                this.locale
            )
            .subscribeOn(Schedulers.io());
    }

    public final Observable<List<Ots>> getAlertOts(String str) {
        return endpoint
            .getAlertOts(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                this.lang
            )
            .subscribeOn(Schedulers.io());
    }

    public final Observable<Response<Void>> postSendOtp(String str) {
        return endpoint
            .postSendOtp(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                this.locale
            )
            .subscribeOn(Schedulers.io());
    }

    public final Single<Response<Void>> postValidOtp(String str, String str2) {
        // str2 is wrapped in a PostValidOtpRequest body, while str travels as a separate argument
        // next to country.
        return endpoint
            .postValidOtp(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                new PostValidOtpRequest(str2))
            .subscribeOn(Schedulers.io());
    }

    public final Single<Response<Void>> postValidatePairingZe(String str, String str2) {
        // This has the same shape as postValidOtp, except that str2 goes into a
        // PostValidatePairingZe body.
        return endpoint
            .postValidatePairingZe(
                this.wiredApi.getApikey(),
                this.prefs.getWiredAccessToken(),
                this.prefs.getWiredAccountId(),
                str,
                this.country,
                new PostValidatePairingZe(str2)
            )
            .subscribeOn(Schedulers.io());
    }
}
