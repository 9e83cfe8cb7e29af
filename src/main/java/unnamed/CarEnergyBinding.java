/*
 * Abstract data-binding holder for an energy summary layout. It keeps final references to the
 * layout's widgets, a pie chart and four nested item bindings. It also holds three protected
 * binding variables (a view model, an electric flag and a string map), which a concrete subclass
 * fills through the abstract setters. The constructor only stores references and runs no binding
 * expression.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Map;

public abstract class CarEnergyBinding extends ViewDataBinding {

    public final LinearLayout electricLayout;
    public final AppCompatTextView electricValueView;
    public final AppCompatTextView electricUnitView;
    public final AppCompatTextView electricLabelView;
    public final RelativeLayout chartContainer;
    public final LinearLayout tradLayout;
    public final AppCompatTextView tradValueView;
    public final AppCompatTextView tradUnitView;
    public final AppCompatTextView tradLabelView;
    public final AppCompatTextView totalValueView;
    /**
     * These are nested bindings for included item layouts. The constructor registers each one as
     * contained, so it is tied to this binding instead of standing alone.
     */
    public final TwoLineItemBindingBase firstEnergyView;
    public final TwoLineItemBindingBase secondEnergyView;
    public final TwoLineItemBindingBase thirdEnergyView;
    public final TwoLineItemBindingBase fourthEnergyView;
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final PieChart energyChart;
    public final TextView totalText;
    public final TextView totalLabelView;
    public final LinearLayout footerLayout;
    /**
     * These binding variables stay null until the matching setter assigns them.
     */
    protected CockpitSummary mViewModel;
    protected Boolean mElectric;
    protected Map<String, String> mTrad;

    protected CarEnergyBinding(
            final Object o,
            final View view,
            final LinearLayout electricLayout,
            final AppCompatTextView electricValueView,
            final AppCompatTextView electricUnitView,
            final AppCompatTextView electricLabelView,
            final RelativeLayout chartContainer,
            final LinearLayout tradLayout,
            final AppCompatTextView tradValueView,
            final AppCompatTextView tradUnitView,
            final AppCompatTextView tradLabelView,
            final AppCompatTextView totalValueView,
            final TwoLineItemBindingBase firstEnergyView,
            final TwoLineItemBindingBase secondEnergyView,
            final TwoLineItemBindingBase thirdEnergyView,
            final TwoLineItemBindingBase fourthEnergyView,
            final AppCompatImageView iconView,
            final View dividerView,
            final PieChart energyChart,
            final TextView totalText,
            final TextView totalLabelView,
            final LinearLayout footerLayout) {
        // The 9 is the number of local observable fields the data-binding base allocates for this
        // layout, so field ids passed to updateRegistration must stay below it.
        super(o, view, 9);
        this.electricLayout = electricLayout;
        this.electricValueView = electricValueView;
        this.electricUnitView = electricUnitView;
        this.electricLabelView = electricLabelView;
        this.chartContainer = chartContainer;
        this.tradLayout = tradLayout;
        this.tradValueView = tradValueView;
        this.tradUnitView = tradUnitView;
        this.tradLabelView = tradLabelView;
        this.totalValueView = totalValueView;
        this.firstEnergyView = firstEnergyView;
        // This marks the nested binding as contained in this one, so its rebind requests are
        // routed through this binding. Each of the four item bindings gets the same call right
        // after it is assigned.
        this.setContainedBinding(this.firstEnergyView);
        this.secondEnergyView = secondEnergyView;
        this.setContainedBinding(this.secondEnergyView);
        this.thirdEnergyView = thirdEnergyView;
        this.setContainedBinding(this.thirdEnergyView);
        this.fourthEnergyView = fourthEnergyView;
        this.setContainedBinding(this.fourthEnergyView);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.energyChart = energyChart;
        this.totalText = totalText;
        this.totalLabelView = totalLabelView;
        this.footerLayout = footerLayout;
    }

    /**
     * Each setter receives the variable's new value. The Boolean and Map parameters are reference
     * types, so null can be passed.
     */
    public abstract void setViewModel(final CockpitSummary p0);

    public abstract void setElectric(final Boolean p0);

    public abstract void setTrad(final Map<String, String> p0);
}
