package unnamed;

import io.reactivex.functions.Consumer;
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

/**
 * Thin wrapper around CarsEndpointInterface. Every call sends the API key from wiredApi plus the
 * auth token and account id read from prefs at call time, so a login change is picked up without
 * rebuilding the service. All fields are public and filled by CarsRepositoryFactory, and they must
 * be set before any call.
 */
public final class CarApiService {
    public CarsEndpointInterface endpoint;
    public TargetApi wiredApi;
    public String country;
    public PreferencesManager prefs;
    public String locale;
    public String lang;

    /**
     * Maps the garage response to its vehicle links and schedules the work with foa.c().
     */
    public final fid<List<Car>> getCars() {
        return endpoint
            .getGarage(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                this.country
            )
            .d(GResponse::getVehicleLinks)
            .b(foa.c())
            .a((Consumer<List<Car>>) list -> {
                // only the current thread name is collected here
                Object[] logArgs = {Thread.currentThread().getName()};
            });
    }

    /**
     * An empty or null vin falls back to the whole garage list instead of sending a blank vin to
     * the by-vin endpoint.
     */
    public final fid<List<Car>> getCarsByVin(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return getCars();
        } else {
            return endpoint
                .getGarageByVin(
                    this.wiredApi.getApikey(),
                    this.prefs.getAuthToken(),
                    this.prefs.getAccountId(),
                    this.country,
                    vin
                )
                .d(GResponse::getVehicleLinks)
                .b(foa.c())
                .a((Consumer<List<Car>>) list -> {
                    // The array holds the thread name but is never passed on, so this callback has
                    // no effect.
                    Object[] logArgs = {Thread.currentThread().getName()};
                });
        }
    }

    public final fid<ResponseBody> patchCars(List<fef<Object>> params) {
        return endpoint
            .patchGarage(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                this.country,
                params
            )
            .b(foa.c())
            .a((Consumer<ResponseBody>) result -> {
                Object[] logArgs = {Thread.currentThread().getName()};
            });
    }

    /**
     * The order of str and country in the argument list differs from getCars. It must match the
     * endpoint's parameter order, which is positional.
     */
    public final fid<ResponseBody> deleteCar(String str, DeleteCarReason deleteCarReason) {
        return endpoint
            .deleteCar(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                deleteCarReason.code,
                deleteCarReason.label
            )
            .b(foa.c())
            .a((Consumer<ResponseBody>) result -> {
                Object[] logArgs = {Thread.currentThread().getName()};
            });
    }

    /**
     * No completion callback is attached here, unlike deleteCar.
     */
    public final fid<ApiResponse<Void>> disconnectCar(String str) {
        return endpoint
            .disconnectCar(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country
            )
            .b(foa.c());
    }

    /**
     * Reads the account id once and checks it before calling. An empty id throws before any
     * request is made, where the other methods send it as is.
     */
    public final fid<ResponseBody> addCar(AddCarRequest addCarRequest) {
        String accountId = this.prefs.getAccountId();
        if (!TextUtils.isEmpty(accountId)) {
            return endpoint
                .addCar(
                    this.wiredApi.getApikey(),
                    this.prefs.getAuthToken(),
                    accountId,
                    addCarRequest
                )
                .b(foa.c())
                .a(() -> {
                    Object[] logArgs = {Thread.currentThread().getName()};
                });
        }

        throw new IllegalArgumentException("accountId is empty");
    }

    /**
     * The flag z is passed through unchanged, and the request uses lang where getConnectivity and
     * sendOtp use locale.
     */
    public final fik<Characteristics> getCharacteristics(String str, boolean z) {
        return endpoint
            .getCharacteristics(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                this.lang,
                z
            )
            .b(foa.c());
    }

    public final fik<ConnectivityResponse> getConnectivity(String str) {
        return endpoint
            .getConnectivity(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                this.locale
            )
            .b(foa.c());
    }

    public final fid<List<Ots>> getAlertOts(String str) {
        return endpoint
            .getAlertOts(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                this.lang
            )
            .b(foa.c());
    }

    public final fid<ApiResponse<Void>> sendOtp(String str) {
        return endpoint
            .postSendOtp(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                this.locale
            )
            .b(foa.c());
    }

    /**
     * str2 is sent as the body of a PostValidOtpRequest, while str is a path or query argument.
     */
    public final fik<ApiResponse<Void>> validOtp(String str, String str2) {
        return endpoint
            .postValidOtp(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                new PostValidOtpRequest(str2))
            .b(foa.c());
    }

    public final fik<ApiResponse<Void>> validatePairingZe(String str, String str2) {
        return endpoint
            .postValidatePairingZe(
                this.wiredApi.getApikey(),
                this.prefs.getAuthToken(),
                this.prefs.getAccountId(),
                str,
                this.country,
                new PostValidatePairingZe(str2)
            )
            .b(foa.c());
    }
}
