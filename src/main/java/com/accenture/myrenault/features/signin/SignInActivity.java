/*
 * Drives the sign-in screen. onCreate injects dependencies, marks the window secure and registers
 * SignInViewModel as a lifecycle observer, so the view model takes this activity as its callback
 * target on start. It also wires the email and password fields, the sign-in button and a
 * forgotten-password dialog. A valid login shows a loading dialog and hands the credentials to the
 * view model's login state; the outcome returns through onDone, onError, onResult and onMessage,
 * which dismiss the dialog, show errors or move to another screen. The reset-password dialog sends
 * its request through the view model, whose answer arrives as onResetDone or showResetSuccess.
 */
package com.accenture.myrenault.features.signin;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.AbstractTopImageActivity;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.activities.common.lifecycleobservers.SnackbarListener;
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity;
import com.accenture.myrenault.utils.CustomTextWatcher;
import com.accenture.myrenault.utils.FontUtils;
import com.accenture.myrenault.widget.ClearableEditText;
import com.accenture.myrenault.widget.ClearableTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradeza.configurator.central.model.configuration.Konfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtils;
import unnamed.AnalyticsTrackingKt;
import unnamed.Callbacks;
import unnamed.ConfigHolder;
import unnamed.ContextUtilsKt;
import unnamed.DatabaseHolder;
import unnamed.Dispatcher;
import unnamed.ErrorDialogs;
import unnamed.GigyaApiService;
import unnamed.MapLiveDataKt;
import unnamed.MessageBanner;
import unnamed.PasswordReset;
import unnamed.PhoneVerificationFacade;
import unnamed.PreferencesManager;
import unnamed.ProgressDialogFragment;
import unnamed.SecurityHandlerFacade;
import unnamed.SecurityUiHandler;
import unnamed.SecurityViewModel;
import unnamed.SessionManager;
import unnamed.SignupErrorMessages;
import unnamed.SnackbarHelper;
import unnamed.ToolbarActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import unnamed.WordingRepository;
import unnamed.WordingUtils;

public class SignInActivity extends ToolbarActivity implements PasswordReset.Callback, Callbacks.Listener {
   public DatabaseHolder sessionManager;
   public SignInViewModel signInViewModel;
   public ErrorDialogs errorHandler;
   public PreferencesManager preferences;
   public PhoneVerificationFacade loginHelper;
   public Konfig konfig;
   private TextInputEditText passwordInput;
   private ClearableTextInputEditText emailInput;
   private CustomTextWatcher passwordWatcher;
   private CustomTextWatcher emailWatcher;
   private ProgressDialogFragment loadingDialog;
   public ViewModelProvider.Factory viewModelFactory;
   private Bundle bundleInfo = null;
   public Map<String, String> translations;
   public GigyaApiService accountSession;
   public Dispatcher navigator;
   private SecurityViewModel phoneVerifier;
   public SecurityUiHandler securityManager;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ActivityUtils.inject(this);
      // FLAG_SECURE (8192) is set before the content is shown, which keeps the window's contents
      // out of screenshots and non-secure displays.
      this.getWindow().setFlags(8192, 8192);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_sign_in);
      // phoneVerifier comes from the factory, while signInViewModel is an injected field that is
      // only registered as a lifecycle observer below.
      this.phoneVerifier = ViewModelProviders.of(this, this.viewModelFactory).get(SecurityViewModel.class);
      // BUNDLE_INFO may be absent; onDone reads it to choose the next screen.
      this.bundleInfo = this.getIntent().getBundleExtra("BUNDLE_INFO");
      SnackbarListener snackbarListener = new SnackbarListener(this);
      this.getLifecycle().addObserver(snackbarListener);
      // Registering here means the view model receives ON_START and ON_STOP, which set and then
      // clear this activity as its login and reset callback target.
      this.getLifecycle().addObserver(this.signInViewModel);
      this.setTitle(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "signin_title", "signin_title"));
      this.setActionButton(AbstractTopImageActivity.Action.BACK);
      Button btnSignIn = (Button)this.findViewById(R.id.btn_action);
      btnSignIn.setText(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "signin_btn", "signin_btn"));
      btnSignIn.setOnClickListener((view) -> {
         this.onLoginClicked(view);
      });
      TextInputLayout emailInputLayout = (TextInputLayout)this.findViewById(R.id.sign_in_input_layout_email);
      TextInputLayout passwordInputLayout = (TextInputLayout)this.findViewById(R.id.sign_in_input_layout_password);
      emailInputLayout.setHint(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(),
      "signin_placeholder_mail", "signin_placeholder_mail"));
      passwordInputLayout.setHint(WordingUtils.get(((WordingRepository)WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(),
      "signin_placeholder_password", "signin_placeholder_password"));
      passwordInputLayout.setTypeface(FontUtils.getTypeface(this, FontUtils.RenaultFont.REGULAR));
      this.emailInput = (ClearableTextInputEditText)this.findViewById(R.id.sign_in_input_email);
      // Each watcher is both added as a text listener and bound to its field; onLoginClicked later
      // calls validate on it.
      this.emailWatcher = new CustomTextWatcher("email", this.emailInput, emailInputLayout);
      this.emailInput.addTextChangedListener(this.emailWatcher);
      this.emailWatcher.bind(this.emailInput);
      this.passwordInput = (TextInputEditText)this.findViewById(R.id.sign_in_input_password);
      this.passwordWatcher = new CustomTextWatcher("password", this.passwordInput, passwordInputLayout);
      this.passwordInput.addTextChangedListener(this.passwordWatcher);
      this.passwordWatcher.bind(this.passwordInput);
      // IME_ACTION_DONE (6) on the password field clicks the sign-in button, so a keyboard submit
      // goes through the same checks as a tap.
      this.passwordInput.setOnEditorActionListener((view, actionId, keyEvent) -> {
         return onEditorSubmit(btnSignIn, view, actionId, keyEvent);
      });
      TextView forgottenPassword = (TextView)this.findViewById(R.id.sign_in_forgotten_password);
      forgottenPassword.setText(WordingUtils.get(((WordingRepository)WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "signin_forgot_pass", "signin_forgot_pass"));
      forgottenPassword.setOnClickListener((view) -> {
         this.onForgotPasswordClicked(view);
      });
      // Prefills the email with the last stored login id; a null preference leaves the field
      // empty.
      String lastLoginId = this.preferences.getString("com.accenture.renault.LAST_LOGIN_ID");
      if (lastLoginId != null) {
         this.emailInput.setText(lastLoginId);
      }

      SecurityHandlerFacade.handleSecurity(this, securityManager, this.phoneVerifier);
   }

   @Override
   public void onStart() {
      super.onStart();
      String pageTitle = "Sign In page";
      String pageType = "Home";
      // Runs on every start, so returning to this screen logs another screen view.
      AnalyticsTrackingKt.screenView(this, pageTitle, pageType);
   }

   private void onLoginClicked(View view) {
      ActivityLauncher.hideKeyboard(this);
      // The event is tracked before the connectivity and validation checks, so it is sent even
      // when no login is attempted.
      AnalyticsTrackingKt.trackEvent(this, "Login page", "Signed in");
      if (!ContextUtilsKt.isConnectivityActive(this.getApplicationContext())) {
         // When offline, the only action is posting a no-data banner on the EventBus; nothing is
         // validated.
         EventBus.getDefault().post(MessageBanner.noData());
      } else {
         // Both validations are called as separate statements, so neither is skipped by
         // short-circuiting in the test that follows.
         CustomTextWatcher.Validation passwordValidation = this.passwordWatcher.validate();
         CustomTextWatcher.Validation emailValidation = this.emailWatcher.validate();
         if (passwordValidation.isPassed && emailValidation.isPassed) {
            String email = this.emailInput.getText().toString();
            String password = this.passwordInput.getText().toString();
            // The loading dialog stays up until closeDialog runs from onDone or onError.
            this.loadingDialog = ProgressDialogFragment.newInstance();
            this.loadingDialog.show(this.getSupportFragmentManager(), null);
            this.signInViewModel.state.login(email, password);
         }

      }
   }

   private static boolean onEditorSubmit(Button btnSignIn, TextView view, int actionId, KeyEvent keyEvent) {
      if (actionId == 6) {
         btnSignIn.performClick();
         return true;
      } else {
         return false;
      }
   }

   private void onForgotPasswordClicked(View view) {
      AnalyticsTrackingKt.trackEvent(this, "Login page", "Password forgotten");
      AnalyticsTrackingKt.screenView(this, "Password recovery", "Home");
      // The dialog title and button texts come from the wording repository, and both buttons get
      // null listeners here.
      AlertDialog alertDialog2 = (new AlertDialog.Builder(this, R.style.AlertDialogCustom)).setTitle(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "forgot_password_title", "forgot_password_title")).setView(R.layout.dialog_forgot_password).setPositiveButton(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "forgot_password_validate", "forgot_password_validate"), null).setNegativeButton(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "forgot_password_cancel", "forgot_password_cancel"), null).create();
      alertDialog2.show();
      // The buttons are fetched after show(), because AlertDialog creates them only then. Their
      // click listeners are set directly on the buttons, so a click runs the code below rather
      // than the dialog's default dismiss.
      Button validate = alertDialog2.getButton(-1);
      Button cancel = alertDialog2.getButton(-2);
      // Validate starts disabled and is enabled only while the typed text passes
      // ConfigHolder.isValidEmail.
      validate.setEnabled(false);
      TextView dialogSubtitle = (TextView)alertDialog2.findViewById(R.id.dialog_forgot_password_subtitle);
      if (dialogSubtitle != null) {
         dialogSubtitle.setText(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "forgot_password_subtitle", "forgot_password_subtitle"));
      }

      ClearableEditText forgoPasswordEmailInput = (ClearableEditText)alertDialog2.findViewById(R.id.email_dialog_forgot_password);
      // If the dialog layout has no email field, no listeners are attached and validate stays
      // disabled.
      if (forgoPasswordEmailInput != null) {
         forgoPasswordEmailInput.setHint(WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "signup_mail", "signup_mail"));
         forgoPasswordEmailInput.setOnEditorActionListener((view1, actionId, keyEvent) -> {
            return onResetEditorSubmit(validate, view1, actionId, keyEvent);
         });
         forgoPasswordEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               boolean enabled = ConfigHolder.isValidEmail(s.toString());
               validate.setEnabled(enabled);
            }
         });
         validate.setOnClickListener((view1) -> {
            this.sendResetPassword(alertDialog2, forgoPasswordEmailInput, view1);
         });
         cancel.setOnClickListener((view1) -> {
            onResetCancel(forgoPasswordEmailInput, alertDialog2, view1);
         });
      }

   }

   private static boolean onResetEditorSubmit(Button validate, TextView view, int actionId, KeyEvent keyEvent) {
      // The keyboard done action submits only when validate is enabled, that is, when the text is
      // a valid email.
      if (validate.isEnabled() && actionId == 6) {
         validate.performClick();
         return true;
      } else {
         return false;
      }
   }

   private void sendResetPassword(AlertDialog dialog, ClearableEditText forgoPasswordEmailInput, View view) {
      // The dialog is dismissed before the connectivity check, so when offline it closes and only
      // the no-data banner appears.
      dialog.dismiss();
      if (!ContextUtilsKt.isConnectivityActive(this.getApplicationContext())) {
         EventBus.getDefault().post(MessageBanner.noData());
      } else {
         // The outcome comes back through the view model as showResetSuccess or onResetDone.
         this.signInViewModel.sendResetPassword(forgoPasswordEmailInput.getText().toString());
      }

   }

   /**
    * Hides the keyboard from the dialog's email field, then dismisses the dialog without sending
    * anything.
    */
   private static void onResetCancel(ClearableEditText forgoPasswordEmailInput, AlertDialog dialog, View view) {
      ActivityLauncher.hideKeyboardFrom(forgoPasswordEmailInput);
      dialog.dismiss();
   }

   /**
    * loadingDialog is null until the first login attempt; otherwise the most recent loading dialog
    * is dismissed.
    */
   private void closeDialog() {
      if (this.loadingDialog != null) {
         this.loadingDialog.dismiss();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar home button closes this screen.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onMessage(String message) {
      FirebaseAnalytics.getInstance(this).setUserId(message);
   }

   @Override
   public final void onError(int errorCode, String errorMessage) {
      Object[] logArgs = new Object[]{errorCode, errorMessage};
      // The loading dialog closes before the state check, so it is dismissed even when the
      // activity is no longer resumed.
      this.closeDialog();
      // Below RESUMED nothing else runs: no error is shown and the logout further down is skipped.
      if (!this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
         return;
      }

      // SSL errors get a security popup with a translated title and text; any other error is
      // mapped by its code to a message shown as a snackbar on the password field.
      if (this.errorHandler.isErrorSsl(errorMessage)) {
         this.errorHandler.popupError(this, MapLiveDataKt.getOrKey(this.translations, "security_alert_title"), MapLiveDataKt.getOrKey(this.translations, "certificate_error"), null);
      } else {
         String errorText = SignupErrorMessages.Companion.errorMessage(this.translations, errorCode);
         SnackbarHelper.showError(this.passwordInput, errorText);
      }

      logArgs = new Object[]{GigyaApiService.isLogged()};
      // If the error left a logged-in session, it is ended through SessionManager.logout.
      if (GigyaApiService.isLogged()) {
         SessionManager.logout(this.konfig, this.sessionManager, this);
      }

   }

   @Override
   public final void onResult(String registrationToken, String email) {
      // Hands the email and the registration token to EmailReactivationActivity, then finishes so
      // this screen leaves the back stack.
      Intent intent = new Intent(this, EmailReactivationActivity.class);
      intent.putExtra("email", email);
      intent.putExtra("regToken", registrationToken);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public final void onResetDone() {
      // Here a completed reset shows the same success message as showResetSuccess.
      this.showResetSuccess();
   }

   @Override
   public final void showResetSuccess() {
      String successMessage = WordingUtils.get(((WordingRepository) WordingRepository.Companion.getInstance(this.getApplicationContext())).getWording(), "forgot_password_success_notif_subtitle", "forgot_password_success_notif_subtitle");
      SnackbarHelper.showSuccess(this.passwordInput, successMessage);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 1972 restarts phone verification whatever the result code is.
      if (requestCode == 1972) {
         this.phoneVerifier.launchPhoneVerification();
      }

   }

   @Override
   public final void onDone() {
      this.closeDialog();
      Intent intent = new Intent(this, MainActivity.class);
      // With a CLASS_TO_DISPATCH key in BUNDLE_INFO, the navigator resolves the key to an activity
      // class and builds an intent carrying the bundle, replacing the MainActivity default.
      if (this.bundleInfo != null && this.bundleInfo.getString("CLASS_TO_DISPATCH") != null) {
         intent = this.navigator.generateIntent(this, this.navigator.getActivityClassFromKey(this.bundleInfo.getString("CLASS_TO_DISPATCH")), this.bundleInfo, 999);
      }

      // The auto-login extra is added to whichever intent was chosen.
      intent.putExtra("auto-login", true);
      this.startActivity(intent);
      // RESULT_OK tells a caller that started this screen for a result that sign-in succeeded.
      this.setResult(RESULT_OK);
      this.finish();
   }
}
