/*
 * Callback contract for account operations: a listener receives an int error code, a successful
 * GigyaResponse, or communication types wrapped in a Resource.
 */
package unnamed;

import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;
import com.pelderio.shared.facades.Resource;

public interface AccountCallbacks {

    interface Listener {

        void onError(int code);

        void onSuccess(GigyaResponse gigyaMessageResponse);

        void onGetCommunicationTypes(Resource<CountriesValuesResponse> communicationTypes);

    }
}
