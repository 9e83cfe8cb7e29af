/*
 * Abstract base for the place detail binding. It holds the layout's icons, texts and two
 * guidelines, plus the result and wording that the subclass's setters store and its
 * executeBindings reads. Callers set data only through the two abstract setters, which the
 * subclass implements by also marking dirty bits and scheduling a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bradeza.googleservices.models.findplace.Result;

import java.util.Map;

public abstract class PlaceDetailBindingBase extends ViewDataBinding {

    public final ImageView addressIcon;
    public final TextView addressText;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ImageView openingIcon;
    public final TextView openingText;
    public final ImageView imageView;

    protected Result result;
    protected Map<String, String> wording;

    protected PlaceDetailBindingBase(Object bindingComponent, View view,
                                     ImageView addressIcon, TextView addressText, Guideline guidelineStart, Guideline guidelineEnd, ImageView openingIcon, TextView openingText, ImageView imageView) {
        // No observable local field slots are reserved.
        super(bindingComponent, view, 0);

        this.addressIcon = addressIcon;
        this.addressText = addressText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.openingIcon = openingIcon;
        this.openingText = openingText;
        this.imageView = imageView;
    }

    public abstract void setResult(Result result);

    public abstract void setWording(Map<String, String> wording);
}
