/*
 * Shows the signed-in person's profile in a data-bound layout. onCreateView sets up the localized
 * field hints, a floating edit button that follows scrolling, and three action rows for email,
 * password and logout. onActivityCreated gets a ProfileViewModel from the injected factory,
 * listens for logout results and, only when a session exists, loads the person whose id comes from
 * currentPerson. Editing and password changes run in other activities started for a result, and
 * onActivityResult handles their outcomes. Logging out shows a progress dialog until the view
 * model reports either a reset to the login screen or an error.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.ProfileModifyEmailActivity;
import com.accenture.myrenault.features.changepassword.ChangePasswordActivity;
import com.accenture.myrenault.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.accenture.myrenault.ui.shybutton.ShyButton;
import com.accenture.myrenault.utils.MessageEvent;
import com.google.android.material.textfield.TextInputLayout;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.personrepo.models.GPerson;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;

import java.util.Map;

import dagger.android.support.AndroidSupportInjection;

import org.greenrobot.eventbus.EventBus;

public class ProfileInfosFragment extends BaseFragment implements ShyButton.ShyListener {
    /**
     * Set in onCreateView and later given the person to display.
     */
    private ProfileBindingBase binding;
    /**
     * Built from the last successfully loaded person; null until a load succeeds.
     */
    private PersonViewModel personBoundView;

    /**
     * The public fields here are set by AndroidSupportInjection.inject in onAttach, not by this class.
     */
    public GigyaApiService userSession;
    /**
     * Cleared here only after a successful logout.
     */
    public PreferencesManager sessionManager;

    /**
     * Supplies the person id used for loading and passed to the edit screen.
     */
    public PreferencesManager currentPerson;
    /**
     * Passed to the external logout call when the user logs out.
     */
    public Konfig konfig;
    /**
     * Localized strings by key; a missing key gives null, so that hint or label is left empty.
     */
    public Map<String, String> translations;
    /**
     * Null until the first logout click; kept so onLogoutResult can dismiss it on either outcome.
     */
    private WideProgressDialogFragment loadingDialog;
    private ProfileViewModel viewModel;
    /**
     * Saved in onAttach and used only as the analytics context.
     */
    private Context context;
    private ShyButton editButton;
    /**
     * Top position for the floating edit button, computed in onCreateView.
     */
    private int headerOffset;
    private NestedScrollView scrollView;
    /**
     * Read in onActivityCreated to create the ProfileViewModel, so injection must have run by
     * then.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Takes no arguments; everything the fragment needs arrives through injection in onAttach.
     */
    public static ProfileInfosFragment newInstance() {
        return new ProfileInfosFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before onCreateView, which reads translations and would fail on a null
        // map.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A null or failed resource shows an error snackbar on the edit button. A success with null
     * data changes nothing and leaves the button hidden.
     */
    private void onPersonLoaded(Resource it) {
        if (it == null || !it.getStatus().equals(Status.SUCCESS)) {
            SnackbarHelper.showColorResSnackbar(this.editButton, R.string.edit_person_error_patch);
        } else if (it.getData() != null) {
            GPerson gPerson = (GPerson) it.getData();
            this.personBoundView = gPerson.toBoundView();
            // The button only reappears once a person has loaded.
            this.editButton.setVisibility(View.VISIBLE);
            this.binding.setViewModel(this.personBoundView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same ProfileViewModel is reused when the view is
        // recreated. Observing with the view lifecycle owner drops these observers when the view
        // is destroyed.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        this.viewModel.logoutResult.observe(getViewLifecycleOwner(), resource -> onLogoutResult(resource));

        // This hides the button that onCreateView made visible, until
        // onPersonLoaded shows it again. If the user is not logged in, no load starts and the
        // button stays hidden.
        this.editButton.setVisibility(View.GONE);
        if (GigyaApiService.isLogged()) {
            this.viewModel.loadPerson(this.currentPerson.getPersonId()).observe(getViewLifecycleOwner(), resource -> onPersonLoaded(resource));
        }

    }

    private void onLogoutResult(Resource it) {
        // On success the local session is cleared and the static tab registry is reset. Listeners
        // are then told the unread count is zero, and the login screen starts with auto-login
        // before this activity finishes.
        if (it != null && it.getStatus().equals(Status.SUCCESS)) {
            sessionManager.clear();
            TabRegistry.instance = null;
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.MESSAGE_CENTER_UNREAD_COUNT, "0"));
            Intent returnToLoginIntent = new Intent(this.requireContext(), LoginActivity.class);
            returnToLoginIntent.putExtra("auto-login", true);
            this.requireActivity().startActivity(returnToLoginIntent);
            this.requireActivity().finish();
        } else if (this.getView() != null) {
            SnackbarHelper.showColorResSnackbar(this.getView(), R.string.edit_person_error_patch);
        }

        // Runs on both branches, so the dialog from onLogOutClicked closes whatever the outcome.
        WideProgressDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProfileBindingBase) BindingInflater.inflate(inflater, R.layout.fragment_tab_profile_infos, container);
        View view = ((ViewDataBinding) this.binding).getRoot();
        ImageView header = (ImageView) view.findViewById(R.id.iv_header_profile);
        // Each dimension is cut to an int before subtracting. For example, 200.7 and 24.5 give 200
        // - 24 = 176.
        this.headerOffset = (int) this.getResources().getDimension(com.pelderio.myrui.R.dimen.profile_picture_height)
                - (int) this.getResources().getDimension(com.pelderio.myrui.R.dimen.profile_shy_button_half_height);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.setImageResource(R.drawable.header_profile);
        ((TextInputLayout) view.findViewById(R.id.input_layout_civility)).setHint(this.translations.get("profile_infos_fields_title"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_firstname)).setHint(this.translations.get("profile_infos_fields_firstname"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_lastname)).setHint(this.translations.get("profile_infos_fields_lastname"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_birthday)).setHint(this.translations.get("profile_infos_fields_birthdate"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_national_id)).setHint(this.translations.get("profile_infos_fields_national_id"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_mobile_phone)).setHint(this.translations.get("profile_infos_fields_mobile_phone"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_landline_phone)).setHint(this.translations.get("profile_infos_fields_landline_phone"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_address)).setHint(this.translations.get("profile_infos_fields_address"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_zip)).setHint(this.translations.get("profile_infos_fields_postal_code"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_city)).setHint(this.translations.get("profile_infos_fields_city"));
        ((TextInputLayout) view.findViewById(R.id.profile_menu_infos_region_layout)).setHint(this.translations.get("profile_infos_fields_region"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_marital_status)).setHint(this.translations.get("profile_infos_fields_marital_status"));
        ((TextInputLayout) view.findViewById(R.id.input_layout_children_number)).setHint(this.translations.get("profile_infos_fields_children_number"));
        this.scrollView = (NestedScrollView) view.findViewById(R.id.container_scrollable_profile);
        this.editButton = (ShyButton) view.findViewById(R.id.edit_view_profile);
        this.editButton.setText(this.translations.get("profile_edit_button"));
        this.editButton.setShyListener(this);
        this.editButton.setVisibility(View.VISIBLE);
        // The button starts at headerOffset and then moves with the scroll view through its own
        // scroll listener.
        this.editButton.setPositionTop(this.headerOffset);
        this.scrollView.setOnScrollChangeListener(this.editButton.getScrollChangeListener());
        this.editButton.setVisibility(View.VISIBLE);
        // This button container is hidden here; the three rows below provide the actions.
        view.findViewById(R.id.profile_layout_buttons).setVisibility(View.GONE);

        // The layout decides the email row's visibility, while the password and logout rows are
        // made visible explicitly.
        View emailRowView = ((ViewDataBinding) this.binding.firstItemLine).getRoot();
        this.binding.firstItemLine.titleText.setText(this.translations.get("profile_infos_button_change_email"));
        this.binding.firstItemLine.icon.setImageResource(R.drawable.ic_mail_profile);
        emailRowView.setOnClickListener(it -> onModifyEmailClicked(it));

        View passwordRowView = ((ViewDataBinding) this.binding.secondItemLine).getRoot();
        passwordRowView.setVisibility(View.VISIBLE);
        this.binding.secondItemLine.titleText.setText(this.translations.get("profile_infos_button_change_password"));
        this.binding.secondItemLine.icon.setImageResource(R.drawable.ic_password_icon);
        passwordRowView.setOnClickListener(it -> onChangePasswordClicked(it));

        View logoutRowView = ((ViewDataBinding) this.binding.thirdItemLine).getRoot();
        logoutRowView.setVisibility(View.VISIBLE);
        this.binding.thirdItemLine.titleText.setText(this.translations.get("profile_infos_button_sign_off"));
        this.binding.thirdItemLine.icon.setImageResource(R.drawable.ic_logout_profile);
        logoutRowView.setOnClickListener(it -> onLogOutClicked(it));

        // Restores what onSaveInstanceState wrote; absent keys read as 0 and false.
        if (savedInstanceState != null) {
            this.editButton.setButtonTopMargin(savedInstanceState.getInt("topMargin"));
            this.editButton.setFloatingButtonState(savedInstanceState.getBoolean("isFloatingButtonStretched"));
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView when the view is recreated.
        outState.putBoolean("isFloatingButtonStretched", this.editButton.floatingButtonStretched);
        outState.putInt("topMargin", this.editButton.getButtonTopMargin());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from onEditClicked, and -1 is Activity.RESULT_OK, so a cancelled edit
        // does nothing.
        if (requestCode == 100 && resultCode == -1) {
            // The saved person is read again, so the page shows the new values at once.
            this.viewModel.loadPerson(this.currentPerson.getPersonId()).observe(this, resource -> onPersonLoaded(resource));
            SnackbarHelper.showSnackbar(((ViewDataBinding) this.binding).getRoot(), MapLiveDataKt.getOrKey(this.translations, "profile_success_update"),
                    com.pelderio.shared.R.color.colorSuccess);
            return;
        }
        // Request 0 comes from onChangePasswordClicked; a successful change only shows a message,
        // with no reload.
        if (requestCode == 0 && resultCode == -1) {
            SnackbarHelper.showSnackbar(((ViewDataBinding) this.binding).getRoot(), MapLiveDataKt.getOrKey(this.translations, "profil_success_update_password"),
                    com.pelderio.shared.R.color.colorSuccess);
        }

    }

    private void onLogOutClicked(View view) {
        AnalyticsTrackingKt.trackEvent(this.context, "My Profile", "Log out");
        // Stored before logout starts so onLogoutResult can dismiss it.
        this.loadingDialog = WideProgressDialogFragment.newInstance(this.getActivity());
        this.loadingDialog.show();
        // The external session logs out first, then the view model does; its result arrives
        // through logoutResult, which is observed in onActivityCreated.
        GigyaLogout.logOut(this.konfig, this.requireContext());
        this.viewModel.logOutUser();
    }

    private void onModifyEmailClicked(View view) {
        AnalyticsTrackingKt.trackEvent(this.context, "Profile", "Edit profile", "Modify email");
        // Started without a result, so returning from it shows no message and does not reload the
        // person.
        Intent intent = new Intent(view.getContext(), ProfileModifyEmailActivity.class);
        this.requireActivity().startActivity(intent);
    }

    private void onChangePasswordClicked(View view) {
        AnalyticsTrackingKt.trackEvent(this.context, "Profile", "Edit profile", "Modify password");
        // onActivityResult matches request code 0 to show the password success message.
        this.startActivityForResult(new Intent(view.getContext(), ChangePasswordActivity.class), 0);
    }

    @Override
    public final NestedScrollView getScrollView() {
        // Null until onCreateView has run.
        return this.scrollView;
    }

    @Override
    public final int getTopMarginWithOffset() {
        // Five more than getTopMargin, so a headerOffset of 176 gives 181.
        return this.headerOffset + 5;
    }

    @Override
    public final int getTopMargin() {
        return this.headerOffset;
    }

    @Override
    public final void onEditClicked() {
        // Request code 100 ties the result to the reload branch in onActivityResult; the person id
        // travels in the ID_PERSON extra.
        AnalyticsTrackingKt.trackEvent(this.context, "Profile", "Edit profile");
        Intent intent = new Intent(this.getContext(), AraProfileEditionActivity.class);
        intent.putExtra("ID_PERSON", this.currentPerson.getPersonId());
        this.startActivityForResult(intent, 100);
    }
}
