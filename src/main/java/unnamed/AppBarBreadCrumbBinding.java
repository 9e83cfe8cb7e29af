/*
 * Base binding for an app bar layout that holds a toolbar, a breadcrumb view, a shadow view and a
 * content frame. Subclasses resolve these views from the inflated layout and pass them to the
 * constructor, which keeps them in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.ui.IviBreadCrumb;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBreadCrumbBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final IviBreadCrumb breadCrumb;
    public final FrameLayout contentContainer;
    public final Toolbar toolbar;
    public final View shadowView;

    protected AppBarBreadCrumbBinding(Object component, View view, AppBarLayout appBarLayout, IviBreadCrumb breadCrumb, FrameLayout contentContainer, Toolbar toolbar, View shadowView) {
        // Zero observed fields, so nothing here rebinds because data changed.
        super(component, view, 0);
        this.appBarLayout = appBarLayout;
        this.breadCrumb = breadCrumb;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
        this.shadowView = shadowView;
    }
}
