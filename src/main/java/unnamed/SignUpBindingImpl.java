/*
 * Binds the sign-up form in both directions: executeBindings copies RegistrationForm values into
 * the inputs, and inverse listeners copy edits back into the form. Each setter and each observed
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under a lock, then touches only the views whose mask overlaps them. Listeners, text
 * watchers and spinner entries are attached only on a full rebind (bit 1024), which the
 * constructor triggers.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.features.signup.SignUpActivityPresenter;
import com.accenture.myrenault.features.signup.widget.CheckBoxLayout;
import com.accenture.myrenault.widget.ClearableTextInputEditText;
import com.accenture.myrenault.widget.binding.CivilitySpinner;
import com.accenture.myrenault.widget.binding.ValidationManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradeza.configurator.central.model.configuration.Konfig;

public final class SignUpBindingImpl extends SignUpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Comes from slot 1 of the mapped array; it is private and is used only to clear its tag.
     */
    private final LinearLayout rootLayout;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 form object, 2 opt-in visibility, 4 presenter, 8 Konfig, 16 civility, 32 first name,
     * 64 last name, 128 login, 256 password, 512 terms accepted, 1024 full refresh. The value is
     * -1 until invalidateAll sets 1024.
     */
    private long mDirtyFlags = -1;

    /**
     * Runs when the checkbox state changes: it writes termsAccepted into the current form and
     * notifies the form's observers. With no form set, the change is dropped.
     */
    private InverseBindingListener cguCheckBoxcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean termsAccepted = cguCheckBox.isChecked();
            RegistrationForm formData = SignUpBindingImpl.this.formData;
            if (formData != null) {
                formData.termsAccepted = termsAccepted;
                formData.notifyPropertyChanged(BR.termsAccepted);
            }
        }
    };

    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The email input writes to the form's login property.
            String login = TextViewBindingAdapter.getTextString(emailField);
            RegistrationForm formData = SignUpBindingImpl.this.formData;
            if (formData != null) {
                formData.login = login;
                formData.notifyPropertyChanged(BR.login);
            }
        }
    };

    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(firstNameField);
            RegistrationForm formData = SignUpBindingImpl.this.formData;
            if (formData != null) {
                formData.firstName = firstName;
                formData.notifyPropertyChanged(BR.firstName);
            }
        }
    };

    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(lastNameField);
            RegistrationForm formData = SignUpBindingImpl.this.formData;
            if (formData != null) {
                formData.lastName = lastName;
                formData.notifyPropertyChanged(BR.lastName);
            }
        }
    };

    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String password = TextViewBindingAdapter.getTextString(passwordField);
            RegistrationForm formData = SignUpBindingImpl.this.formData;
            if (formData != null) {
                formData.password = password;
                formData.notifyPropertyChanged(BR.password);
            }
        }
    };

    private InverseBindingListener civilityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The selection is read through CivilityFormatter, not straight from the spinner.
            String civility = CivilityFormatter.getCivility(civilitySpinner);
            RegistrationForm formData = SignUpBindingImpl.this.formData;
            if (formData != null) {
                formData.civility = civility;
                formData.notifyPropertyChanged(BR.civility);
            }
        }
    };

    static {
        // Slots 10 to 22 are found by view id, while slots 0 to 9 are tagged views that
        // mapBindings finds by tag.
        sViewsWithIds.put(R.id.scrolllid, 10);
        sViewsWithIds.put(R.id.dummy, 11);
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.signup_firstname, 14);
        sViewsWithIds.put(R.id.signup_lastname, 15);
        sViewsWithIds.put(R.id.signup_mail, 16);
        sViewsWithIds.put(R.id.signup_password, 17);
        sViewsWithIds.put(R.id.signup_cgu_layout, 18);
        sViewsWithIds.put(R.id.signup_cgu_textinputlayout, 19);
        sViewsWithIds.put(R.id.signup_cgu, 20);
        sViewsWithIds.put(R.id.signup_btn_create_account, 21);
        sViewsWithIds.put(R.id.signup_legal_text, 22);
    }

    private SignUpBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // Slot order differs from parameter order: email is slot 5, first name 3, last name 4 and
        // the civility spinner 2. A wrong index would cast the wrong view.
        super(binding, root, (LinearLayout) bindings[11], (ImageView) bindings[13], (ClearableTextInputEditText) bindings[5], (ClearableTextInputEditText) bindings[3], (ClearableTextInputEditText) bindings[4], (TextInputEditText) bindings[6], (LinearLayout) bindings[12], (ScrollView) bindings[10], (CoordinatorLayout) bindings[0], (Button) bindings[21], (TextView) bindings[20], (ConstraintLayout) bindings[18], (TextInputLayout) bindings[19], (CheckBox) bindings[7], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (TextView) bindings[22], (TextInputLayout) bindings[16], (CheckBox) bindings[9], (CheckBoxLayout) bindings[8], (TextInputLayout) bindings[17], (CivilitySpinner) bindings[2]);
        // Each tagged view in slots 0 to 9 has its lookup tag cleared once it is mapped.
        this.emailField.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.passwordField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.cguCheckBox.setTag(null);
        this.optinCheckBox.setTag(null);
        this.cguCheckBoxLayout.setTag(null);
        this.civilitySpinner.setTag(null);
        setRootTag(root);
        // Runs last, so every view and listener field exists before the first full pass.
        invalidateAll();
    }

    public SignUpBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 1024, which every mask in executeBindings includes, so one
            // pass sets every view and attaches the listeners.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 55, 79 and 64 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (55 == variableId) {
            setPresenter((SignUpActivityPresenter) variable);
        } else if (79 == variableId) {
            setKonfig((Konfig) variable);
        } else if (64 != variableId) {
            return false;
        } else {
            setFormData((RegistrationForm) variable);
        }
        return true;
    }

    @Override
    public final void setPresenter(SignUpActivityPresenter presenter) {
        // The presenter itself is not registered for change tracking; only its opt-in visibility
        // int is, inside executeBindings. Replacing the presenter is therefore what refreshes the
        // opt-in text.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setKonfig(Konfig config) {
        // Bit 8 makes the next pass reapply validation to the text inputs and give the password a
        // new watcher.
        this.config = config;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setFormData(RegistrationForm formData) {
        // Registers the new form as local field 0 in place of the old one before storing it, so
        // this form's later property changes arrive through onFieldChange.
        updateRegistration(0, formData);
        this.formData = formData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the form and 1 is the presenter's opt-in visibility, registered in
        // executeBindings; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFormDataField(fieldId);
            case 1:
                return onChangeFormDataOptin(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFormDataField(int fieldId) {
        // Field id 0 marks the whole form dirty with bit 1, which every form mask includes. Each
        // other listed id marks one property: 34, for example, sets 32 and refreshes only the
        // first name input. Unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 40) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    private boolean onChangeFormDataOptin(int fieldId) {
        // A change of the opt-in int sets bit 2, which reruns the visibility update but not the
        // opt-in text, because the text's mask 1028 lacks that bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int optIn;
        String login;
        Spanned spanned;
        String password;
        boolean termsAccepted;
        String firstName;
        String lastName;
        String civility;
        // Bits are read and cleared in one locked step, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on the same objects.
        SignUpActivityPresenter presenter = this.presenter;
        Konfig config = this.config;
        RegistrationForm formData = this.formData;
        if ((dirtyFlags & 1030) != 0) {
            // The message is rebuilt only when the presenter changes or on a full pass, and its
            // key depends on the app config's global communication flag. If only bit 2 is set,
            // spanned stays null but is never applied, since the setText below needs mask 1028.
            spanned = (dirtyFlags & 1028) != 0
                    ? Html.fromHtml(presenter != null
                    ? MapLiveDataKt.getOrKey(presenter.messages, presenter.appConfig.getGlobalCommunication() ? "signup_optin_global" : "signup_optin_canal")
                    : null) : null;
            ObservableInt optinVisibility = presenter != null ? presenter.optinVisibility : null;
            // The current presenter's int is registered again on each such pass, so a new
            // presenter's visibility is followed and the old one's is dropped.
            updateRegistration(1, optinVisibility);
            // Without a presenter the value is 0, which is View.VISIBLE.
            optIn = optinVisibility != null ? optinVisibility.get() : 0;
        } else {
            optIn = 0;
            spanned = null;
        }
        // 2033 is 1024 plus every form bit: 1, 16, 32, 64, 128, 256 and 512.
        if ((dirtyFlags & 2033) != 0) {
            // Each value is read only when its own bit, the form bit or the full bit is set;
            // civility's mask, for example, is 1041 = 1024 + 16 + 1. A null left here is skipped
            // by the matching check below.
            civility = ((dirtyFlags & 1041) == 0 || formData == null) ? null : formData.civility;
            login = ((dirtyFlags & 1153) == 0 || formData == null) ? null : formData.login;
            firstName = ((dirtyFlags & 1057) == 0 || formData == null) ? null : formData.firstName;
            termsAccepted = ((dirtyFlags & 1537) == 0 || formData == null) ? false : formData.termsAccepted;
            lastName = ((dirtyFlags & 1089) == 0 || formData == null) ? null : formData.lastName;
            password = ((dirtyFlags & 1281) == 0 || formData == null) ? null : formData.password;
        } else {
            password = null;
            termsAccepted = false;
            login = null;
            firstName = null;
            civility = null;
            lastName = null;
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewBindingAdapter.setText(this.emailField, login);
        }
        if ((dirtyFlags & 1032) != 0) {
            // Bit 8 or a full pass reapplies validation with the current Konfig; the password gets
            // a text watcher from createTextWatcher instead of setValidation.
            ValidationBindingAdapters2.setValidation(this.emailField, ValidationManager.EMAIL, config);
            ValidationBindingAdapters2.setValidation(this.firstNameField, ValidationManager.FIRSTNAME, config);
            ValidationBindingAdapters2.setValidation(this.lastNameField, ValidationManager.LASTNAME, config);
            this.passwordField.addTextChangedListener(ValidationBindingAdapters2.createTextWatcher(config, this.passwordField, ValidationManager.PASSWORD));
        }
        if ((dirtyFlags & 1024) != 0) {
            // These watchers are attached only on full passes and feed edits back into the form
            // through the inverse listeners above.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordListener);
            ChargeDayBindingAdapters.setListeners(this.cguCheckBox, (CompoundButton.OnCheckedChangeListener) null, this.cguCheckBoxcheckedAttrChanged);
            CivilityFormatter.setCivilityAttrChanged(this.civilitySpinner, this.civilityListener);
            ButtonBindingAdapters.setEntries(this.civilitySpinner, CivilityFormatter.getEntries());
        }
        if ((dirtyFlags & 1057) != 0) {
            TextViewBindingAdapter.setText(this.firstNameField, firstName);
        }
        if ((dirtyFlags & 1089) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, lastName);
        }
        if ((dirtyFlags & 1281) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, password);
        }
        if ((dirtyFlags & 1537) != 0) {
            // Example: the form reports field 40, bit 512 is set, 1537 & 512 is nonzero, so the
            // checkbox takes termsAccepted.
            ChargeDayBindingAdapters.setChecked(this.cguCheckBox, termsAccepted);
        }
        if ((dirtyFlags & 1028) != 0) {
            TextViewBindingAdapter.setText(this.optinCheckBox, spanned);
        }
        if ((dirtyFlags & 1030) != 0) {
            // optIn is used directly as a visibility value; 8, for example, is View.GONE and hides
            // the layout.
            this.cguCheckBoxLayout.setVisibility(optIn);
        }
        if ((dirtyFlags & 1041) != 0) {
            CivilityFormatter.setCivility(this.civilitySpinner, civility);
        }
    }
}
