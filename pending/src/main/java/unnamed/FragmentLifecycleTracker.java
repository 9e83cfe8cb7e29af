package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

/**
 * Forwards each fragment lifecycle callback to the shared Instabug tracking delegate, after the
 * base callback has run, so tracking sees the fragment in the state the host has already applied.
 */
public final class FragmentLifecycleTracker
        extends FragmentHost.LifecycleCallbacks {

    @Override
    public final void onFragmentAttached(FragmentHost fragmentHost, Fragment instance, Context context) {
        // The base callback runs first so any behaviour of the parent class is kept before the
        // delegate records the attach.
        super.onFragmentAttached(fragmentHost, instance, context);
        InstabugInternalTrackingDelegate.getInstance().onFragmentAttached(instance);
    }

    @Override
    public final void onFragmentViewCreated(FragmentHost fragmentHost, Fragment instance, View view, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fragmentHost, instance, view, savedInstanceState);
        // The view is not passed on; the delegate only receives the fragment itself.
        InstabugInternalTrackingDelegate.getInstance().onFragmentViewCreated(instance);
    }

    @Override
    public final void onFragmentStarted(FragmentHost fragmentHost, Fragment instance) {
        super.onFragmentStarted(fragmentHost, instance);
        InstabugInternalTrackingDelegate.getInstance().onFragmentStarted(instance);
    }

    @Override
    public final void onFragmentResumed(FragmentHost fragmentHost, Fragment instance) {
        super.onFragmentResumed(fragmentHost, instance);
        InstabugInternalTrackingDelegate.getInstance().onFragmentResumed(instance);
    }

    @Override
    public final void onFragmentPaused(FragmentHost fragmentHost, Fragment instance) {
        super.onFragmentPaused(fragmentHost, instance);
        InstabugInternalTrackingDelegate.getInstance().onFragmentPaused(instance);
    }

    @Override
    public final void onFragmentStopped(FragmentHost fragmentHost, Fragment instance) {
        super.onFragmentStopped(fragmentHost, instance);
        InstabugInternalTrackingDelegate.getInstance().onFragmentStopped(instance);
    }

    @Override
    public final void onFragmentDetached(FragmentHost fragmentHost, Fragment instance) {
        // Detach is the last callback forwarded; there is no destroy hook here.
        super.onFragmentDetached(fragmentHost, instance);
        InstabugInternalTrackingDelegate.getInstance().onFragmentDetached(instance);
    }
}
