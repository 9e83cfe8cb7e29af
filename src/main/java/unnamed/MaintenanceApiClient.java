/*
 * Wraps the maintenance web endpoint so callers pass only vehicle details. Every request also
 * sends the API key from targetApi, the access token and account id from the session, and the
 * stored country and language. Each method returns the endpoint's Single set to subscribe on the
 * RxJava io scheduler, so the request runs there once subscribed.
 */
package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.maintenancerepo.models.db.Contract;
import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse;
import com.pelderio.maintenancerepo.models.dto.ServiceHistoryResponse;
import com.pelderio.maintenancerepo.network.MaintenanceEndPointInterface;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class MaintenanceApiClient {
    /**
     * These package-visible fields are assigned by the injection factory after construction; a
     * fetch with any of them unset sends null or fails on dereference.
     */
    TargetApi targetApi;
    MaintenanceEndPointInterface endpoint;
    public PreferencesManager session;
    String country;
    String lang;

    public final Single<ServiceHistoryResponse> fetchServiceHistory(final String vin, final String modelCode) {
        // Token and account id are read when the Single is built, not when it is subscribed, so a
        // Single kept across a token change still sends the older values.
        return endpoint.getServiceHistory(targetApi.getApikey(),
                session.getWiredAccessToken(),
                session.getWiredAccountId(),
                vin, country, lang, modelCode)
                .subscribeOn(Schedulers.io());
    }

    public final Single<List<Contract>> fetchContracts(final String vin, final String modelCode) {
        return endpoint.getContracts(targetApi.getApikey(),
                session.getWiredAccessToken(),
                session.getWiredAccountId(),
                vin, country, lang, modelCode)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The mileage fields are boxed so they can be passed as null.
     */
    public final Single<DynamicMaintenanceResponse> fetchDynamicMaintenance(String vin, String modelCode,
                                                                      Long mileage,
                                                                      Long annualMileage,
                                                                      String mileageDate,
                                                                      Boolean flagSave) {
        // Null mileage, annualMileage, mileageDate or flagSave values are handed to the endpoint
        // unchanged.
        return endpoint.getDynamicMaintenance(targetApi.getApikey(),
                session.getWiredAccessToken(),
                session.getWiredAccountId(), vin, country, lang, modelCode,
                mileage, annualMileage, mileageDate, flagSave)
                .subscribeOn(Schedulers.io());
    }
}
