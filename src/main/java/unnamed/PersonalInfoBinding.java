/*
 * Keeps a personal-information form and a PersonViewModel in step in both directions, and applies
 * validation that depends on a Konfig. Setting the view model registers it for change
 * notifications. Each property change arrives through onFieldChange and sets one dirty bit, and
 * executeBindings then pushes only the affected values to the views. In the other direction, text
 * watchers and a civility listener attached on the first full bind write user edits back into the
 * view model. Bits: 0x1 is the view model or all its properties, 0x2 the konfig, 0x4 to 0x40
 * single properties, and 0x80 a full refresh.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.widget.ClearableTextInputEditText;
import com.accenture.myrenault.widget.binding.CivilitySpinner;
import com.accenture.myrenault.widget.binding.ValidationManager;
import com.google.android.material.textfield.TextInputLayout;
import com.bradeza.configurator.central.model.configuration.Konfig;

public final class PersonalInfoBinding extends CivilityFormBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 6 to 11 hold views found by id. Slot 0 is the root and slots 1 to 5 are the tagged
    // views bound below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner_civility_hint, 6);
    sViewsWithIds.put(R.id.input_layout_firstname, 7);
    sViewsWithIds.put(R.id.input_layout_lastname, 8);
    sViewsWithIds.put(R.id.input_layout_birthday, 9);
    sViewsWithIds.put(R.id.fragment_postcode, 10);
    sViewsWithIds.put(R.id.input_layout_mobile_phone, 11);
  }

  /**
   * Writes the text of the view held in lastNameInput into the view model's date of birth.
   * executeBindings sends dateOfBirth to that same view, so both directions use this pairing. A
   * null view model drops the edit.
   */
  private InverseBindingListener dateOfBirthListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String temp = TextViewBindingAdapter.getTextString(lastNameInput);
      PersonViewModel viewModel = PersonalInfoBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setDateOfBirth(temp);
      }
    }
  };
  private long mDirtyFlags = -1L;
  private final LinearLayout mRootLayout;
  /**
   * Pairs firstNameInput with setFirstName, and runs on every text change once the watcher is
   * attached.
   */
  private InverseBindingListener firstNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String temp = TextViewBindingAdapter.getTextString(firstNameInput);
      PersonViewModel viewModel = PersonalInfoBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setFirstName(temp);
      }
    }
  };
  /**
   * The view held in phoneInput carries lastName in both directions, matching the setText for
   * lastName in executeBindings.
   */
  private InverseBindingListener lastNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String temp = TextViewBindingAdapter.getTextString(phoneInput);
      PersonViewModel viewModel = PersonalInfoBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setLastName(temp);
      }
    }
  };
  /**
   * The view held in emailInput carries mobilePhone in both directions, matching its setText in
   * executeBindings.
   */
  private InverseBindingListener mobilePhoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String temp = TextViewBindingAdapter.getTextString(emailInput);
      PersonViewModel viewModel = PersonalInfoBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setMobilePhone(temp);
      }
    }
  };
  /**
   * Reads the spinner's selection through CivilityFormatter and stores it as the view model's
   * civility.
   */
  private InverseBindingListener civilityListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String temp = CivilityFormatter.getCivility(civilitySpinner);
      PersonViewModel viewModel = PersonalInfoBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setCivility(temp);
      }
    }
  };

  public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root, five tagged views and six views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot passed for each parameter decides which view each field refers to. executeBindings
    // and the listeners work by field, so changing a slot moves its data to a different view.
    super(bindingComponent, root, (FrameLayout) bindings[10],
        (ClearableTextInputEditText) bindings[4],
        (ClearableTextInputEditText) bindings[2],
        (ClearableTextInputEditText) bindings[3],
        (TextInputLayout) bindings[9],
        (TextInputLayout) bindings[7],
        (TextInputLayout) bindings[8],
        (TextInputLayout) bindings[11],
        (ClearableTextInputEditText) bindings[5],
        (CivilitySpinner) bindings[1],
        (TextView) bindings[6]);
    // Clears the tags used to find the tagged views. The views found by id keep their tags.
    this.lastNameInput.setTag(null);
    this.firstNameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.emailInput.setTag(null);
    mRootLayout = (LinearLayout) bindings[0];
    ((LinearLayout) bindings[0]).setTag(null);
    this.civilitySpinner.setTag(null);
    setRootTag(root);

    // Sets 0x80, which every mask in executeBindings includes, so the first pass binds all values
    // and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x80 is enough because it alone selects every block. It is also the only bit
      // that attaches the listeners.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 79 and 64 select the konfig and view-model setters. Any other id returns false and
    // changes nothing.
    if (79 == variableId) {
      setKonfig((Konfig) variable);
    } else if (64 == variableId) {
      setViewModel((PersonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKonfig(Konfig konfig) {
    // The konfig drives only validation, so its bit 0x2 reruns only the validation block and
    // leaves the field texts alone.
    this.konfig = konfig;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public void setViewModel(PersonViewModel viewModel) {
    // Registers the new view model as local field 0, replacing any earlier one, so its property
    // changes reach onFieldChange. Setting bit 0x1 afterwards refreshes every view-model value.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId) {
    // Only local field 0, the view model, is observed. Changes reported for any other local field
    // return false.
    switch (localFieldId) {
      case 0:
        return markDirtyField(fieldId);
    }
    return false;
  }

  // Maps a changed view model property id to the dirty flag of the views bound to it
  private boolean markDirtyField(int fieldId) {
    // Field id 0 signals that all properties may have changed. It sets 0x1, which every view-model
    // mask includes.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 28) {
        // civility
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    } else if (fieldId == 34) {
      // first name
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 27) {
      // last name
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 31) {
      // date of birth
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 36) {
        // mobile phone
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
    }
    // Property ids not listed above are ignored and return false, so they cause no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the bits under the lock, so changes made during this pass trigger another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonViewModel viewModel = this.viewModel;
    com.bradeza.configurator.central.model.configuration.Konfig konfig = this.konfig;
    java.lang.String civilitySpinnerCivility = null;
    java.lang.String dateOfBirth = null;
    java.lang.String mobilePhone = null;
    java.lang.String firstName = null;
    java.lang.String lastName = null;

    // 0xfd is every bit except the konfig bit 0x2, so a konfig-only change skips all view-model
    // reads.
    if ((dirtyFlags & 0xfdL) != 0) {



        // Each read mask combines 0x1 and 0x80 with one property bit. Example: a civility change
        // gives 0x4; 0x4 & 0x85 is nonzero and the other property masks give zero, so only
        // civility is read and set. A null view model leaves every value null.
        if (((dirtyFlags & 0x85L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.civility
                    civilitySpinnerCivility = viewModel.civility;
                }
        }

        if (((dirtyFlags & 0xa1L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    dateOfBirth = viewModel.dateOfBirth;
                }
        }

        if (((dirtyFlags & 0xc1L) != 0)) {

                if (viewModel != null) {
                        // read viewModel.mobilePhone
                        mobilePhone = viewModel.mobilePhone;
                }
        }


        if (((dirtyFlags & 0x89L) != 0)) {

                if (viewModel != null) {
                        // read viewModel.firstName
                        firstName = viewModel.firstName;
                }
        }
        if (((dirtyFlags & 0x91L) != 0)) {

                if (viewModel != null) {
                        // read viewModel.lastName
                        lastName = viewModel.lastName;
                }
        }

    }
    if ((dirtyFlags & 0xa1L) != 0) {

        TextViewBindingAdapter.setText(this.lastNameInput, dateOfBirth);
    }

    // Runs only on a full refresh, so later property changes update the texts without adding the
    // watchers again.
    if ((dirtyFlags & 0x80L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, dateOfBirthListener);
      TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, lastNameListener);
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mobilePhoneListener);
      // Supplies the spinner entries from CivilityFormatter before the change listener is
      // attached.
      ButtonBindingAdapters.setEntries(this.civilitySpinner, CivilityFormatter.getEntries());

      CivilityFormatter.setCivilityChangedListener(this.civilitySpinner, civilityListener);
    }

    if ((dirtyFlags & 0x89L) != 0) {

      TextViewBindingAdapter.setText(this.firstNameInput, firstName);
    }

    // Validation goes only to the views held in firstNameInput, phoneInput and emailInput. The
    // view in lastNameInput gets none.
    if ((dirtyFlags & 0x82L) != 0) {
      ValidationBindingAdapters2.setValidation(this.firstNameInput, ValidationManager.FIRSTNAME, konfig);
      ValidationBindingAdapters2.setValidation(this.phoneInput, ValidationManager.LASTNAME, konfig);
      ValidationBindingAdapters2.setValidation(this.emailInput, ValidationManager.MOBILE_PHONE, konfig);
    }


    if ((dirtyFlags & 0x91L) != 0) {

        TextViewBindingAdapter.setText(this.phoneInput, lastName);
    }

    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewBindingAdapter.setText(this.emailInput, mobilePhone);
    }

    // On the first pass, civility is set after the entries were supplied above, so the spinner
    // already has items to select from.
    if ((dirtyFlags & 0x85L) != 0) {

      CivilityFormatter.setCivility(this.civilitySpinner, civilitySpinnerCivility);
    }
  }
}
