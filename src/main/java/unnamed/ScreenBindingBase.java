/*
 * Groups a screen's views in final fields: an action button, four frame layouts, a progress bar, a
 * swipe refresh layout, a scroll view, a root layout and seven included bindings. The constructor
 * links each included binding to this one, so their rebinds are driven from here. Subclasses
 * implement setters for a view model, an offer and a string map.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

import java.util.Map;

public abstract class ScreenBindingBase extends ViewDataBinding {

    public final MyrRoundedButton actionButton;

    public final FrameLayout contentFrame;

    public final StatusLabelsBindingBase firstStatus;

    public final StatusLabelsBindingBase secondStatus;

    public final ScrollView scrollView;

    public final StatusBindingBase firstStatusLayout;

    public final FrameLayout loadingFrame;

    public final StatusBindingBase secondStatusLayout;

    public final FrameLayout errorFrame;

    public final FrameLayout emptyFrame;

    public final LottieStatusBindingBase lottieStatus;

    public final StatusLabelsBindingBase labelStatus;

    public final VehicleActionsBindingBase toolbar;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout refreshLayout;

    public final LinearLayout rootLayout;

    /**
     * View model supplied through setViewModel; this class only declares it.
     */
    protected CarBoundView viewModel;

    protected CarItem offer;

    /**
     * String-to-string map supplied through setWording; this class only declares it.
     */
    protected Map<String, String> wording;

    /**
     * Parameters come in this order, not the field order. rootLayout is fourth, and the included
     * bindings are mixed in among the plain views.
     */
    protected ScreenBindingBase(Object _bindingComponent, View _root
            , MyrRoundedButton actionButton
            , FrameLayout contentFrame
            , StatusLabelsBindingBase firstStatus
            , LinearLayout rootLayout
            , StatusLabelsBindingBase secondStatus
            , StatusBindingBase firstStatusLayout
            , FrameLayout loadingFrame
            , StatusBindingBase secondStatusLayout
            , FrameLayout errorFrame
            , FrameLayout emptyFrame
            , LottieStatusBindingBase lottieStatus
            , StatusLabelsBindingBase labelStatus
            , ProgressBar progressBar
            , VehicleActionsBindingBase toolbar
            , SwipeRefreshLayout refreshLayout
            , ScrollView scrollView
    ) {
        // Reserves eleven observable local field slots for subclasses to register against.
        super(_bindingComponent, _root, 11);

        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.firstStatus = firstStatus;
        // setContainedBinding makes this binding the container of the included one, which routes
        // its rebind requests through here. It is called for all seven binding fields and for none
        // of the plain views.
        setContainedBinding(this.firstStatus);

        this.rootLayout = rootLayout;
        this.secondStatus = secondStatus;
        setContainedBinding(this.secondStatus);

        this.firstStatusLayout = firstStatusLayout;
        setContainedBinding(this.firstStatusLayout);

        this.loadingFrame = loadingFrame;

        this.secondStatusLayout = secondStatusLayout;
        setContainedBinding(this.secondStatusLayout);

        this.errorFrame = errorFrame;
        this.emptyFrame = emptyFrame;
        this.lottieStatus = lottieStatus;
        setContainedBinding(this.lottieStatus);

        this.labelStatus = labelStatus;
        setContainedBinding(this.labelStatus);

        this.progressBar = progressBar;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);

        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(CarBoundView viewModel);
    public abstract void setOffer(CarItem offer);
    public abstract void setWording(Map<String, String> wording);

}
