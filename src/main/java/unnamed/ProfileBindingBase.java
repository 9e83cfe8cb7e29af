/*
 * Holds final references to the views of the inflated profile form. The implementing subclass
 * hands them in once, and they are kept for the binding's life. Three of the references are
 * themselves bindings of included lines, which the constructor links to this one so they are
 * updated along with it. The only state that is not final is viewModel, which is left for the
 * subclass's setViewModel to manage.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.ui.shybutton.ShyButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding base of the profile form (layout fragment_tab_profile_infos): the form views, the
 * three included item lines and the viewModel variable. ProfileBinding is its implementation.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    public final NestedScrollView containerScrollableProfile;

    public final ShyButton editViewProfile;

    public final TextInputEditText homeAddressEdit;

    public final TextInputEditText dateOfBirthEdit;

    public final TextInputEditText inputChildrenNumber;

    public final TextInputEditText cityEdit;

    public final TextInputEditText civilityEdit;

    public final TextInputEditText firstNameEdit;

    public final TextInputEditText inputLandlinePhone;

    public final TextInputEditText lastNameEdit;

    public final TextInputLayout inputLayoutAddress;

    public final TextInputLayout inputLayoutBirthday;

    public final TextInputLayout inputLayoutChildrenNumber;

    public final TextInputLayout inputLayoutCity;

    public final TextInputLayout inputLayoutCivility;

    public final TextInputLayout inputLayoutFirstname;

    public final TextInputLayout inputLayoutLandlinePhone;

    public final TextInputLayout inputLayoutLastname;

    public final TextInputLayout inputLayoutMaritalStatus;

    public final TextInputLayout inputLayoutMobilePhone;

    public final TextInputLayout inputLayoutNationalId;

    public final TextInputLayout inputLayoutZip;

    public final TextInputEditText inputMaritalStatus;

    public final TextInputEditText mobilePhoneEdit;

    public final TextInputEditText inputNationalId;

    public final TextInputEditText regionEdit;

    public final TextInputEditText zipEdit;

    public final ImageView ivHeaderProfile;

    public final LinearLayout headerImage;

    /**
     * The included lines are typed by their own binding base, not by a view, so their inner views
     * are reached through these bindings.
     */
    public final GenericItemLineBindingBase thirdItemLine;

    public final GenericItemLineBindingBase firstItemLine;

    public final TextInputLayout profileMenuInfosRegionLayout;

    public final GenericItemLineBindingBase secondItemLine;

    /**
     * The constructor does not set it, so it is null until the subclass stores a model; code that
     * reads it before setViewModel runs must allow for null.
     */
    protected PersonViewModel viewModel;

    /**
     * Arguments are matched by position, and many neighbours share a type (TextInputEditText,
     * TextInputLayout, GenericItemLineBindingBase). A caller that swaps two of them still compiles
     * but binds the wrong view to the field.
     */
    protected ProfileBindingBase(Object bindingComponent, View root,
            NestedScrollView containerScrollableProfile,
            ShyButton editViewProfile,
            TextInputEditText homeAddressEdit,
            TextInputEditText dateOfBirthEdit,
            TextInputEditText inputChildrenNumber,
            TextInputEditText cityEdit,
            TextInputEditText civilityEdit,
            TextInputEditText firstNameEdit,
            TextInputEditText inputLandlinePhone,
            TextInputEditText lastNameEdit,
            TextInputLayout inputLayoutAddress,
            TextInputLayout inputLayoutBirthday,
            TextInputLayout inputLayoutChildrenNumber,
            TextInputLayout inputLayoutCity,
            TextInputLayout inputLayoutCivility,
            TextInputLayout inputLayoutFirstname,
            TextInputLayout inputLayoutLandlinePhone,
            TextInputLayout inputLayoutLastname,
            TextInputLayout inputLayoutMaritalStatus,
            TextInputLayout inputLayoutMobilePhone,
            TextInputLayout inputLayoutNationalId,
            TextInputLayout inputLayoutZip,
            TextInputEditText inputMaritalStatus,
            TextInputEditText mobilePhoneEdit,
            TextInputEditText inputNationalId,
            TextInputEditText regionEdit,
            TextInputEditText zipEdit,
            ImageView ivHeaderProfile,
            LinearLayout headerImage,
            GenericItemLineBindingBase thirdItemLine,
            GenericItemLineBindingBase firstItemLine,
            TextInputLayout profileMenuInfosRegionLayout,
            GenericItemLineBindingBase secondItemLine) {
        // 4 observable local fields: the view model, registered in slot 3, and slots 0 to 2.
        super(bindingComponent, root, 4);
        // Each field is final and assigned exactly once here, so a view reference cannot be
        // replaced later; a different form layout needs a new binding.
        this.containerScrollableProfile = containerScrollableProfile;
        this.editViewProfile = editViewProfile;
        this.homeAddressEdit = homeAddressEdit;
        this.dateOfBirthEdit = dateOfBirthEdit;
        this.inputChildrenNumber = inputChildrenNumber;
        this.cityEdit = cityEdit;
        this.civilityEdit = civilityEdit;
        this.firstNameEdit = firstNameEdit;
        this.inputLandlinePhone = inputLandlinePhone;
        this.lastNameEdit = lastNameEdit;
        this.inputLayoutAddress = inputLayoutAddress;
        this.inputLayoutBirthday = inputLayoutBirthday;
        this.inputLayoutChildrenNumber = inputLayoutChildrenNumber;
        this.inputLayoutCity = inputLayoutCity;
        this.inputLayoutCivility = inputLayoutCivility;
        this.inputLayoutFirstname = inputLayoutFirstname;
        this.inputLayoutLandlinePhone = inputLayoutLandlinePhone;
        this.inputLayoutLastname = inputLayoutLastname;
        this.inputLayoutMaritalStatus = inputLayoutMaritalStatus;
        this.inputLayoutMobilePhone = inputLayoutMobilePhone;
        this.inputLayoutNationalId = inputLayoutNationalId;
        this.inputLayoutZip = inputLayoutZip;
        this.inputMaritalStatus = inputMaritalStatus;
        this.mobilePhoneEdit = mobilePhoneEdit;
        this.inputNationalId = inputNationalId;
        this.regionEdit = regionEdit;
        this.zipEdit = zipEdit;
        this.ivHeaderProfile = ivHeaderProfile;
        this.headerImage = headerImage;
        this.thirdItemLine = thirdItemLine;
        // Links the included line to this binding through ViewDataBinding.setContainedBinding, so
        // a rebind it requests is run through the parent. The link must come after the assignment,
        // since it reads the final field and Java rejects that read before the field is set.
        setContainedBinding(this.thirdItemLine);
        this.firstItemLine = firstItemLine;
        setContainedBinding(this.firstItemLine);
        this.profileMenuInfosRegionLayout = profileMenuInfosRegionLayout;
        this.secondItemLine = secondItemLine;
        // The second line is linked last, after profileMenuInfosRegionLayout, which is a plain
        // layout and needs no link.
        setContainedBinding(this.secondItemLine);
    }

    /**
     * Declared abstract, so each implementation decides how a new model reaches the bound views;
     * the base class holds no logic for it.
     */
    public abstract void setViewModel(PersonViewModel viewModel);
}
