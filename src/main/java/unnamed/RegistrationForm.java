/*
 * Holds the data a user enters to register. It is serialized under Gson field names as the request
 * body, and it is a data-binding Observable so views can listen for property changes. ofEmail sets
 * the fields the user does not type (locale, login type and sub API key); the public fields are
 * filled directly, and setMarketingAgreement sets the purpose list. Listener registration and
 * notification are synchronized on the form and share one PropertyChangeRegistry.
 */
package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.pelderio.personrepo.sharedmodels.request.Purpose;

import java.util.ArrayList;
import java.util.List;

public final class RegistrationForm implements Observable {
    @SerializedName("civility")
    public String civility;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("login")
    public String login;
    @SerializedName("loginType")
    private String loginType;
    @SerializedName("locale")
    private String locale;
    @SerializedName("subApiKey")
    private String subApiKey;
    @SerializedName("password")
    public String password;
    @SerializedName("purposes")
    private List<Purpose> purposes;
    /**
     * Also carries a Moshi name because its Java name differs from the serialized one; the other
     * fields' Java names already match their serialized names.
     */
    @SerializedName("termsConditionAcceptance")
    @Json(name = "termsConditionAcceptance")
    public boolean termsAccepted;
    /**
     * transient keeps listeners out of the serialized body; the methods below recreate the
     * registry when it is null.
     */
    private transient PropertyChangeRegistry callbacks;

    public RegistrationForm() {
        this.callbacks = new PropertyChangeRegistry();
    }

    public static RegistrationForm ofEmail(String locale, String subApiKey) {
        RegistrationForm form = new RegistrationForm();
        form.locale = locale;
        form.loginType = "EMAIL";
        form.subApiKey = subApiKey;
        return form;
    }

    public final String getLogin() {
        return login;
    }

    public final String getPassword() {
        return password;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getFirstName() {
        return firstName;
    }

    /**
     * Creating the registry on demand lets a notify with no listeners succeed; fieldId is the
     * binding property id passed to each listener.
     */
    public final synchronized void notifyPropertyChanged(int fieldId) {
        if (this.callbacks == null) {
            this.callbacks = new PropertyChangeRegistry();
        }
        this.callbacks.notifyChange(this, fieldId);
    }

    @Override
    public final synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.callbacks == null) {
            this.callbacks = new PropertyChangeRegistry();
        }
        this.callbacks.add(callback);
    }

    @Override
    public final synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Removing a listener from a form that never had a registry does nothing, rather than
        // creating one.
        if (this.callbacks != null) {
            this.callbacks.remove(callback);
        }
    }

    /**
     * A non-null value replaces any earlier list with a single marketing-agreement purpose. Null
     * leaves purposes null, not empty, so Gson omits the key from the body by default.
     */
    public final void setMarketingAgreement(ContactChannels contactChannels) {
        if (contactChannels != null) {
            purposes = new ArrayList<>();
            purposes.add(Purpose.buildMarketingAgreements(contactChannels));
            return;
        }
        purposes = null;
    }
}
