/*
 * Connects the sign-in screen to its login state and to a password-reset request. As a lifecycle
 * observer, it takes the owner as login listener and reset callback on ON_START. On ON_STOP it
 * drops both, clears the login disposables and disposes the reset request. sendResetPassword calls
 * the accounts.resetPassword API off the main thread and reports back on the main thread.
 */
package com.accenture.myrenault.features.signin;

import io.reactivex.observers.DisposableSingleObserver;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.gigya.socialize.GSObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Callbacks;
import unnamed.ErrorHandler3;
import unnamed.GigyaApiService;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoginPresenter;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.PasswordReset;
import io.reactivex.schedulers.Schedulers;

public class SignInViewModel implements LifecycleObserver {
   PasswordReset.Callback attachedView;
   public GigyaApiService accountSession;
   public LoginPresenter state;
   DisposableSingleObserver<GigyaResponse> resetDisposable;
   public ErrorHandler3 errorReporter;
   public Context context;

   /**
    * The owner must implement both Callbacks.Listener and PasswordReset.Callback, or the casts
    * throw ClassCastException.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onViewAttached(LifecycleOwner view) {
      this.state.loginListener = (Callbacks.Listener)view;
      this.attachedView = (PasswordReset.Callback)view;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public void onViewDetached() {
      this.state.loginListener = null;
      this.state.disposables.clear();
      this.attachedView = null;
      // Disposing keeps a pending reset from calling back after the view has been detached.
      if (this.resetDisposable != null) {
         this.resetDisposable.dispose();
      }

   }

   void sendResetPassword(String email) {
      GSObject params = new GSObject();
      params.put("loginId", email);
      // singleOrError fails if the request yields no item or more than one; the work runs on the
      // io scheduler and results are delivered on the main thread.
      this.resetDisposable = GigyaApiService.sendRequest("accounts.resetPassword", params).singleOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<GigyaResponse>() {
         @Override
         public final void onSuccess(GigyaResponse response) {
            Object[] logArgs = new Object[]{response.errorCode};
            if (attachedView != null) {
               // Error code 0 is reported through showResetSuccess, and any other code calls
               // onResetDone.
               if (response.errorCode == 0) {
                  attachedView.showResetSuccess();
               } else {
                  attachedView.onResetDone();
               }
            }

         }

         @Override
         public final void onError(Throwable e) {
            Object[] logArgs = new Object[]{e.getMessage()};
            // Failures go to ErrorHandler3, and the view, if it is still attached, gets
            // onResetDone.
            ErrorHandler3.handleError(e);
            if (attachedView != null) {
               attachedView.onResetDone();
            }

         }
      });
   }
}
