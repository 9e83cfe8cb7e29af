/*
 * Holds the tire alert views: a container, left and right title and value texts, and two alert
 * indicator views. It also holds the five variables the concrete binding fills through
 * setVariable. The pressures and levels are boxed types, so they can be null, and the bind pass
 * unboxes null to 0.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TireAlertsBindingBase extends ViewDataBinding {
    protected Float leftPressure;
    protected Integer leftAlertLevel;
    protected String title;
    protected Float rightPressure;
    protected Integer rightAlertLevel;
    public final LinearLayout container;
    public final TextView leftTitle;
    public final TextView leftValue;
    public final TextView rightTitle;
    public final TextView rightValue;
    public final View leftAlertIndicator;
    public final View rightAlertIndicator;

    protected TireAlertsBindingBase(Object _bindingComponent, View _root
        , LinearLayout container
        , TextView leftTitle
        , TextView leftValue
        , TextView rightTitle
        , TextView rightValue
        , View leftAlertIndicator
        , View rightAlertIndicator
    ) {
        // No observable slots are reserved, so only setVariable marks this binding dirty.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.leftTitle = leftTitle;
        this.leftValue = leftValue;
        this.rightTitle = rightTitle;
        this.rightValue = rightValue;
        this.leftAlertIndicator = leftAlertIndicator;
        this.rightAlertIndicator = rightAlertIndicator;
    }
}
