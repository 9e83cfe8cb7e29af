/*
 * Edits a person's profile. onCreate injects dependencies, binds the layout and asks the view
 * model for the person whose id arrives in the ID_PERSON extra, with a progress dialog shown until
 * the result comes back. onPersonLoaded binds the loaded person and places a PostcodeFragment for
 * the address; that fragment is kept both under the tag address and as addressForm. onSendClicked
 * checks the field errors and the fragment's validity, copies the address into the bound person
 * and asks the view model to update it. onSaveResult finishes with RESULT_OK on success or shows
 * an error snackbar.
 */
package com.accenture.myrenault.features.profileinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.accenture.myrenault.R;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import unnamed.ActivityLayoutManager;
import unnamed.ActivityProfileEdition2Binding;
import unnamed.ActivityUtils;
import unnamed.AddressForm;
import unnamed.AnalyticsTrackingKt;
import dagger.android.AndroidInjector;
import unnamed.BaseActivity;
import unnamed.ContextUtilsKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import dagger.android.support.HasSupportFragmentInjector;
import unnamed.PersonViewModel;
import unnamed.PostcodeFragment;
import unnamed.PreferencesManager;
import unnamed.ProfileEditionViewModel;
import unnamed.SnackbarHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import unnamed.WideProgressDialogFragment;

public class AraProfileEditionActivity extends BaseActivity implements HasSupportFragmentInjector {
   private String personId;
   ProfileEditionViewModel viewModel;
   GPerson person;
   PersonViewModel boundPerson;
   public DispatchingAndroidInjector<Fragment> fragmentInjector;
   private WideProgressDialogFragment progressDialog;
   ActivityProfileEdition2Binding binding;
   private AddressForm addressForm = null;
   public Konfig konfig;
   public PreferencesManager session;
   public Map<String, String> translations;
   public ViewModelProvider.Factory viewModelFactory;
   public ActivityLayoutManager dataProvider;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injection runs before super.onCreate so viewModelFactory, konfig and translations are set
      // before anything below reads them.
      ActivityUtils.inject(this);
      super.onCreate(savedInstanceState);
      this.binding = (ActivityProfileEdition2Binding)DataBindingUtil.setContentView(this, R.layout.activity_profile_edition2);
      this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ProfileEditionViewModel.class);
      this.personId = this.getIntent().getStringExtra("ID_PERSON");
      // Any result delivered to onPersonLoaded dismisses this dialog, whether or not it is a
      // success.
      this.showProgressDialog();
      this.viewModel.getPerson(this.personId).observe(this, (resource) -> {
         this.onPersonLoaded(resource);
      });

      this.binding.backButton.setOnClickListener((view) -> {
         this.onBackClicked(view);
      });
      this.binding.setKonfig(this.konfig);
      this.binding.title.setText(this.translations.get("profile_update_title"));
      this.binding.profileFields.titleText.setText(this.translations.get("profile_infos_fields_title"));
      this.binding.profileFields.firstNameLayout.setHint(this.translations.get("profile_infos_fields_firstname"));
      this.binding.profileFields.phoneLayout.setHint(this.translations.get("profile_infos_fields_lastname"));
      this.binding.profileFields.emailLayout.setHint(this.translations.get("profile_infos_fields_phone"));
      this.binding.saveButton.setText(this.translations.get("profile_update_save_function"));
   }

   private void onPersonLoaded(Resource resource) {
      // Only a non-null SUCCESS resource with data replaces person and boundPerson; any other
      // result shows an error and keeps whatever boundPerson already held, which is null on the
      // first load.
      if (resource != null && resource.getStatus().equals(Status.SUCCESS) && resource.getData() != null) {
         this.person = (GPerson)resource.getData();
         this.boundPerson = this.person.toBoundView();
         this.binding.setPerson(this.boundPerson);
      } else {
         SnackbarHelper.showColorResSnackbar(this.binding.saveButton, R.string.edit_person_error_patch);
      }

      // A new fragment is created on every call; it gets the address, city and postcode arguments
      // only when a person is bound, and otherwise starts with no arguments.
      PostcodeFragment frag = new PostcodeFragment();
      if (this.boundPerson != null) {
         Bundle bundle = new Bundle();
         bundle.putString("arg_address", this.boundPerson.homeAddress);
         bundle.putString("arg_city", this.boundPerson.city);
         bundle.putString("arg_postcode", this.boundPerson.zip);
         frag.setArguments(bundle);
      }

      FragmentTransaction profileTransaction = this.getSupportFragmentManager().beginTransaction();
      // The tag address is how onSendClicked finds this fragment again.
      profileTransaction.replace(R.id.fragment_postcode, frag, "address");
      profileTransaction.commit();
      // addressForm refers to the same fragment and is read on save for the address values.
      this.addressForm = frag;
      this.hideProgressDialog();
   }

   private void onBackClicked(View view) {
      this.onBackPressed();
   }

   public void onSendClicked(View view) {
      Fragment f = this.getSupportFragmentManager().findFragmentByTag("address");
      // Defaults to true, so a missing fragment, or one that is not a PostcodeFragment, does not
      // block saving.
      boolean addressValid = true;
      if (f instanceof PostcodeFragment) {
         addressValid = ((PostcodeFragment)f).isFormValid();
      }

      // Each TextInputLayout error must be null or empty. For example, any error text on the
      // first-name layout makes formValid false, and the general regex error snackbar is shown
      // instead of saving.
      boolean formValid = TextUtils.isEmpty(this.binding.profileFields.firstNameLayout.getError()) && TextUtils.isEmpty(this.binding.profileFields.phoneLayout.getError()) && TextUtils.isEmpty(this.binding.profileFields.emailLayout.getError()) && addressValid;
      if (!formValid) {
         SnackbarHelper.showSnackbar(this.binding.saveButton, this.translations.get("regex_error_general"), R.color.colorError);
      } else if (this.boundPerson == null) {
         // The person never loaded, so there is nothing to update.
         SnackbarHelper.showSnackbar(this.binding.saveButton, this.getString(R.string.edit_person_error_patch), R.color.colorError);
      } else {
         this.showProgressDialog();
         AnalyticsTrackingKt.trackEvent(this, "Profile", "Edit profile", "Save");
         String address;
         String city;
         String postcode;
         // Null address, city or postcode values become empty strings before they are written into
         // the bound person; with no addressForm the bound person keeps its loaded address.
         if (this.addressForm != null) {
            if (this.addressForm.getAddress() != null) {
               address = this.addressForm.getAddress();
            } else {
               address = "";
            }

            if (this.addressForm.getCity() != null) {
               city = this.addressForm.getCity();
            } else {
               city = "";
            }

            if (this.addressForm.getPostcode() != null) {
               postcode = this.addressForm.getPostcode();
            } else {
               postcode = "";
            }

            this.boundPerson.setHomeAddress(address);
            this.boundPerson.setCity(city);
            this.boundPerson.setZip(postcode);
         }

         // The edited bound view and the loaded person are both passed, together with the stored
         // country, and the LiveData result goes to onSaveResult.
         this.viewModel.updatePerson(this.personId, this.session.getWiredCountry(), this.boundPerson, this.person).observe(this, (resource) -> {
            this.onSaveResult(view, resource);
         });
      }
   }

   private void onSaveResult(View view, Resource resource) {
      this.hideProgressDialog();
      if (resource != null && resource.getStatus().equals(Status.SUCCESS)) {
         // The caller sees a successful edit.
         this.setResult(RESULT_OK);
         this.finish();
      } else {
         String error;
         // On failure the message depends on connectivity: online gives the edit error string,
         // offline the translated generic connection error.
         if (ContextUtilsKt.isConnectivityActive(view.getContext())) {
            error = this.getString(R.string.edit_person_error_patch);
         } else {
            error = this.translations.get("generic_connection_error");
         }

         SnackbarHelper.showSnackbar(view, error, R.color.colorError);
      }
   }

   /**
    * Dismisses the dialog last created by showProgressDialog and does nothing if none was ever
    * shown.
    */
   private void hideProgressDialog() {
      if (this.progressDialog != null) {
         this.progressDialog.dismiss();
      }

   }

   private void showProgressDialog() {
      // Each call creates a new dialog and replaces the reference, so hideProgressDialog reaches
      // only the latest one.
      this.progressDialog = WideProgressDialogFragment.newInstance(this);
      this.progressDialog.show();
   }

   @Override
   public AndroidInjector<Fragment> supportFragmentInjector() {
      return this.fragmentInjector;
   }
}
