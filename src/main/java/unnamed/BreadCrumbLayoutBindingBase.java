/*
 * Holds typed references to the app bar, toolbar, breadcrumb view, divider and content container
 * of one inflated layout, so screens can reach them without lookups; a subclass supplies the views
 * and the binding behaviour.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.ui.IviBreadCrumb;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BreadCrumbLayoutBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * Ivi Breadcrumb custom view
     */
    public final IviBreadCrumb breadCrumb;

    public final FrameLayout container;

    public final View divider;

    public final Toolbar toolbar;

    /**
     * Passes zero as the observed local field count, since this binding watches no observable
     * fields; the views arrive already found by the caller.
     */
    protected BreadCrumbLayoutBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, IviBreadCrumb breadCrumb, FrameLayout container, View divider, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.breadCrumb = breadCrumb;
        this.container = container;
        this.divider = divider;
        this.toolbar = toolbar;
    }

}
