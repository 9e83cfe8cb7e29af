/*
 * Declares the views and bound values of a dealer info card. Seven views are kept as final fields,
 * and a dealer record plus a wording map are held for a concrete subclass, which turns them into
 * text through the two setters it must supply.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelderio.carrepo.models.dealers.DataItem;

import java.util.Map;

public abstract class DealerInfoBaseBinding extends ViewDataBinding {
    public final ImageView addressIcon;
    public final TextView addressText;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final ImageView imageView;
    public final TextView openingHoursText;
    public final ImageView openingIcon;
    protected DataItem dealerItem;
    protected Map<String, String> wordingMap;

    protected DealerInfoBaseBinding(final Object bindingComponent, final View root, final ImageView addressIcon, final TextView addressText, final Guideline topGuideline, final Guideline bottomGuideline, final ImageView imageView, final TextView openingHoursText, final ImageView openingIcon) {
        // Zero observable local fields means the base class watches no observable objects here, so
        // changes reach the card only through the two setters.
        super(bindingComponent, root, 0);
        this.addressIcon = addressIcon;
        this.addressText = addressText;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.imageView = imageView;
        this.openingHoursText = openingHoursText;
        this.openingIcon = openingIcon;
    }

    public abstract void setDealerItem(final DataItem p0);

    public abstract void setWording(final Map<String, String> p0);
}
