/*
 * Two-way binding between a profile form and a PersonViewModel. Values flow in when
 * executeBindings copies view model fields into the edit texts. They flow out when a text
 * watcher's InverseBindingListener pushes edited text back through a view model setter; city and
 * civility are only written, never read back. The view model is registered as observable local
 * field 3, so its property changes reach onFieldChange, which maps each field id to one bit of
 * mDirtyFlags. The three included item line bindings follow the parent through invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.ui.shybutton.ShyButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileBinding extends ProfileBindingBase {

    /**
     * There are 35 slots in total, and only slot 1, the content layout, holds included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(35);

    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener below follows the same pattern. It reads the current text of one edit field as
     * a string and passes it to the matching view model setter. It does nothing while no view
     * model is set, so text typed before setViewModel stays in the view only.
     */
    private InverseBindingListener homeAddressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String homeAddress = TextViewBindingAdapter.getTextString(ProfileBinding.this.homeAddressEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setHomeAddress(homeAddress);
        }
    };
    private InverseBindingListener dateOfBirthListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String dateOfBirth = TextViewBindingAdapter.getTextString(ProfileBinding.this.dateOfBirthEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setDateOfBirth(dateOfBirth);
        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(ProfileBinding.this.firstNameEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setFirstName(firstName);
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(ProfileBinding.this.lastNameEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setLastName(lastName);
        }
    };
    private InverseBindingListener mobilePhoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String mobilePhone = TextViewBindingAdapter.getTextString(ProfileBinding.this.mobilePhoneEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setMobilePhone(mobilePhone);
        }
    };
    private InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String zip = TextViewBindingAdapter.getTextString(ProfileBinding.this.zipEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setZip(zip);
        }
    };
    private InverseBindingListener regionListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String region = TextViewBindingAdapter.getTextString(ProfileBinding.this.regionEdit);
            PersonViewModel personViewModel = ProfileBinding.this.viewModel;
            if (personViewModel == null) {
                return;
            }
            personViewModel.setRegion(region);
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 8192.
     */
    private long mDirtyFlags = -1;

    /**
     * The root and content layouts are held here because the base constructor takes no parameters
     * for them.
     */
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    static {
        // Three copies of the item line layout are included inside slot 1 and stored at slots 12,
        // 13 and 14, where mapBindings places their child bindings.
        INCLUDES.setIncludes(1, new String[]{"generic_item_line", "generic_item_line", "generic_item_line"}, new int[]{12, 13, 14},
                new int[]{R.layout.generic_item_line, R.layout.generic_item_line, R.layout.generic_item_line});

        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 34 are views found by id; apart from the includes, slots 0 to 11 are found
        // through binding tags.
        sViewsWithIds.put(R.id.container_scrollable_profile, 15);
        sViewsWithIds.put(R.id.iv_header_profile, 16);
        sViewsWithIds.put(R.id.input_layout_civility, 17);
        sViewsWithIds.put(R.id.input_layout_firstname, 18);
        sViewsWithIds.put(R.id.input_layout_lastname, 19);
        sViewsWithIds.put(R.id.input_layout_national_id, 20);
        sViewsWithIds.put(R.id.input_national_id, 21);
        sViewsWithIds.put(R.id.input_layout_birthday, 22);
        sViewsWithIds.put(R.id.input_layout_marital_status, 23);
        sViewsWithIds.put(R.id.input_marital_status, 24);
        sViewsWithIds.put(R.id.input_layout_children_number, 25);
        sViewsWithIds.put(R.id.input_children_number, 26);
        sViewsWithIds.put(R.id.input_layout_address, 27);
        sViewsWithIds.put(R.id.input_layout_city, 28);
        sViewsWithIds.put(R.id.input_layout_zip, 29);
        sViewsWithIds.put(R.id.profile_menu_infos_region_layout, 30);
        sViewsWithIds.put(R.id.input_layout_mobile_phone, 31);
        sViewsWithIds.put(R.id.input_layout_landline_phone, 32);
        sViewsWithIds.put(R.id.input_landline_phone, 33);
        sViewsWithIds.put(R.id.edit_view_profile, 34);
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The argument order follows the base constructor, not slot order, so any change to an
        // index must match that parameter list.
        super(bindingComponent, view, (NestedScrollView) objects[15], (ShyButton) objects[34], (TextInputEditText) objects[6],
                (TextInputEditText) objects[5], (TextInputEditText) objects[26], (TextInputEditText) objects[7],
                (TextInputEditText) objects[2], (TextInputEditText) objects[3], (TextInputEditText) objects[33],
                (TextInputEditText) objects[4], (TextInputLayout) objects[27], (TextInputLayout) objects[22], (TextInputLayout) objects[25],
                (TextInputLayout) objects[28], (TextInputLayout) objects[17], (TextInputLayout) objects[18], (TextInputLayout) objects[32],
                (TextInputLayout) objects[19], (TextInputLayout) objects[23], (TextInputLayout) objects[31], (TextInputLayout) objects[20],
                (TextInputLayout) objects[29], (TextInputEditText) objects[24], (TextInputEditText) objects[10],
                (TextInputEditText) objects[21], (TextInputEditText) objects[8], (TextInputEditText) objects[9], (ImageView) objects[16],
                (LinearLayout) objects[11], (GenericItemLineBindingBase) objects[14], (GenericItemLineBindingBase) objects[12], (TextInputLayout) objects[30], (GenericItemLineBindingBase) objects[13]);
        this.homeAddressEdit.setTag(null);
        this.dateOfBirthEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.civilityEdit.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.mobilePhoneEdit.setTag(null);
        this.zipEdit.setTag(null);
        this.regionEdit.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objects[1];
        this.contentLayout.setTag(null);
        this.headerImage.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(view);
        invalidateAll();
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 35 matches INCLUDES and covers slots 0 to 34.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, INCLUDES, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 8192, so the next pass sets all texts and
            // attaches the watchers.
            this.mDirtyFlags = 8192;
        }

        // The included lines are invalidated as well, so their next pass is also a full one; they
        // run inside this binding's executeBindings.
        firstItemLine.invalidateAll();
        secondItemLine.invalidateAll();
        thirdItemLine.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. Each included line is then
            // asked in turn, and the first one with pending work returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItemLine.hasPendingBindings()) {
            return true;
        }
        if (this.secondItemLine.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItemLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 64 is accepted. Its value is cast to PersonViewModel, so a value of
        // another type throws ClassCastException.
        if (64 != variableId) {
            handled = false;
            return handled;
        }
        this.setViewModel((PersonViewModel) value);
        return handled;
    }

    @Override
    public final void setViewModel(PersonViewModel personViewModel) {
        // Registering at local slot 3 replaces any earlier view model's listener, so only the
        // current one reports changes, and it does so with localFieldId 3.
        super.updateRegistration(3, personViewModel);
        this.viewModel = personViewModel;
        synchronized (this) {
            // Bit 8 is in every field mask, so a new view model refreshes every text without a
            // full invalidation and without reattaching the watchers.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local ids 0 to 2 go to the address, birth and name handlers, and 3 goes to the view
        // model itself; any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewModelFields(fieldId);
            }
            case 2: {
                return this.onChangeViewModelName(fieldId);
            }
            case 1: {
                return this.onChangeViewModelBirth(fieldId);
            }
            case 0: {
                return this.onChangeViewModelAddress(fieldId);
            }
        }

    }

    private boolean onChangeViewModelAddress(int fieldId) {
        boolean handled = false;
        // Only field id 0 counts as a change here and sets bit 1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            handled = true;
        }
        return handled;
    }

    private boolean onChangeViewModelBirth(int fieldId) {
        boolean handled = false;
        // Same rule as the address handler, with bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            handled = true;
        }
        return handled;
    }

    private boolean onChangeViewModelName(int fieldId) {
        boolean handled = false;
        // Same rule again, with bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            handled = true;
        }
        return handled;
    }

    private boolean onChangeViewModelFields(int fieldId) {
        // Each view model property id sets one bit, and each such bit appears in one text mask.
        // For example, 26 sets 1024, found in the zip mask 9224, and 36 sets 4096, found in the
        // mobile phone mask 12296. Field id 0 sets bit 8, the same as a new view model, so every
        // text is refreshed.
        boolean handled = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
        } else if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
        } else if (fieldId == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
        } else {
            // An unknown id returns false, so the library does not schedule a rebind for it.
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String zipValue = null;
        String civilityValue = null;
        String regionValue = null;
        String dateOfBirthValue = null;
        String homeAddressValue = null;
        String address1Value = null;
        String mobilePhoneValue = null;
        String firstNameValue = null;
        String lastNameValue = null;
        PersonViewModel personViewModel = this.viewModel;
        // 16376 is the union of all field masks (bits 8 to 8192). When it does not match, every
        // value below stays null and no text is written.
        if ((dirtyFlags & 16376) != 0) {
            // Each value is read only when its own mask matches, and it stays null when there is
            // no view model, so that text is cleared. Example: a zip change gives flags 1024. 1024
            // & 9224 is nonzero but 1024 & 8216 is 0, so only the zip edit is rewritten.
            if ((dirtyFlags & 9224) != 0 && personViewModel != null) {
                zipValue = personViewModel.zip;
            }
            if ((dirtyFlags & 8216) != 0) {
                // Civility is the only value passed through a formatter, which receives null when
                // no view model is set.
                civilityValue = CivilityFormatter.format(personViewModel != null ? personViewModel.civility : null);
            }
            if ((dirtyFlags & 10248) != 0 && personViewModel != null) {
                regionValue = personViewModel.region;
            }
            if ((dirtyFlags & 8328) != 0 && personViewModel != null) {
                dateOfBirthValue = personViewModel.dateOfBirth;
            }
            if ((dirtyFlags & 8456) != 0 && personViewModel != null) {
                homeAddressValue = personViewModel.homeAddress;
            }
            if ((dirtyFlags & 8712) != 0 && personViewModel != null) {
                address1Value = personViewModel.city;
            }
            if ((dirtyFlags & 12296) != 0 && personViewModel != null) {
                mobilePhoneValue = personViewModel.mobilePhone;
            }
            if ((dirtyFlags & 8232) != 0 && personViewModel != null) {
                firstNameValue = personViewModel.firstName;
            }
            if ((dirtyFlags & 8264) != 0 && personViewModel != null) {
                lastNameValue = personViewModel.lastName;
            }
        }
        if ((dirtyFlags & 8456) != 0) {
            TextViewBindingAdapter.setText(this.homeAddressEdit, homeAddressValue);
        }
        // bit 8192 is only set by invalidateAll, so the watchers are attached once per full rebind
        if ((dirtyFlags & 8192) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.homeAddressEdit, null, null, null, this.homeAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.dateOfBirthEdit, null, null, null, this.dateOfBirthListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.mobilePhoneEdit, null, null, null, this.mobilePhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, null, null, this.zipListener);
            TextViewBindingAdapter.setTextWatcher(this.regionEdit, null, null, null, this.regionListener);
        }
        if ((dirtyFlags & 8328) != 0) {
            TextViewBindingAdapter.setText(this.dateOfBirthEdit, dateOfBirthValue);
        }
        if ((dirtyFlags & 8712) != 0) {
            TextViewBindingAdapter.setText(this.cityEdit, address1Value);
        }
        if ((dirtyFlags & 8216) != 0) {
            TextViewBindingAdapter.setText(this.civilityEdit, civilityValue);
        }
        if ((dirtyFlags & 8232) != 0) {
            TextViewBindingAdapter.setText(this.firstNameEdit, firstNameValue);
        }
        if ((dirtyFlags & 8264) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, lastNameValue);
        }
        if ((dirtyFlags & 12296) != 0) {
            TextViewBindingAdapter.setText(this.mobilePhoneEdit, mobilePhoneValue);
        }
        if ((dirtyFlags & 9224) != 0) {
            TextViewBindingAdapter.setText(this.zipEdit, zipValue);
        }
        if ((dirtyFlags & 10248) != 0) {
            TextViewBindingAdapter.setText(this.regionEdit, regionValue);
        }
        // executeBindingsOn runs each included line's pending work within this pass, so the item
        // lines are bound together with the form.
        executeBindingsOn(this.firstItemLine);
        executeBindingsOn(this.secondItemLine);
        executeBindingsOn(this.thirdItemLine);
    }
}
