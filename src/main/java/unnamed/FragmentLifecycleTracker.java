/*
 * Relays seven fragment lifecycle events reported by a FragmentManager to one shared delegate
 * callbacks object, running the base-class handling for each event first. Because the delegate is
 * a static constant, every tracker instance and every FragmentManager it is registered on feed the
 * same object. Events this class does not override, such as fragment creation or destruction,
 * reach only the base class and are never forwarded. Nothing arrives until the tracker is
 * registered as lifecycle callbacks on a FragmentManager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


public final class FragmentLifecycleTracker
        extends FragmentManager.FragmentLifecycleCallbacks {

    // The tracking delegate's fragment hooks are package-private in the SDK; its own fragment
    // listener is the public way to reach them (each of its callbacks forwards the fragment).
    private static final FragmentManager.FragmentLifecycleCallbacks DELEGATE = new com.instabug.library.tracking.b();

    @Override
    public final void onFragmentAttached(FragmentManager fragmentHost, Fragment instance, Context context) {
        // Base handling runs before the delegate sees the event; every override below keeps this
        // same order.
        super.onFragmentAttached(fragmentHost, instance, context);
        // Arguments pass through unchanged, so the delegate gets the same manager, fragment and
        // context.
        DELEGATE.onFragmentAttached(fragmentHost, instance, context);
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentHost, Fragment instance, View view, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fragmentHost, instance, view, savedInstanceState);
        DELEGATE.onFragmentViewCreated(fragmentHost, instance, view, savedInstanceState);
    }

    @Override
    public final void onFragmentStarted(FragmentManager fragmentHost, Fragment instance) {
        super.onFragmentStarted(fragmentHost, instance);
        DELEGATE.onFragmentStarted(fragmentHost, instance);
    }

    @Override
    public final void onFragmentResumed(FragmentManager fragmentHost, Fragment instance) {
        super.onFragmentResumed(fragmentHost, instance);
        DELEGATE.onFragmentResumed(fragmentHost, instance);
    }

    @Override
    public final void onFragmentPaused(FragmentManager fragmentHost, Fragment instance) {
        super.onFragmentPaused(fragmentHost, instance);
        DELEGATE.onFragmentPaused(fragmentHost, instance);
    }

    @Override
    public final void onFragmentStopped(FragmentManager fragmentHost, Fragment instance) {
        super.onFragmentStopped(fragmentHost, instance);
        DELEGATE.onFragmentStopped(fragmentHost, instance);
    }

    @Override
    public final void onFragmentDetached(FragmentManager fragmentHost, Fragment instance) {
        super.onFragmentDetached(fragmentHost, instance);
        DELEGATE.onFragmentDetached(fragmentHost, instance);
    }
}
