/*
 * Base binding for a disconnect-vehicle screen. It exposes title, description and detail texts, a
 * confirm button, a back image and a toolbar as public final fields. It keeps the screen's
 * activity in a protected field that subclasses set through setActivity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.features.accesspairing.DisconnectVehicleActivity;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public abstract class DisconnectVehicleBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MyrRoundedButton confirmButton;
    public final AppCompatImageView backImage;
    public final Toolbar toolbar;
    public final TextView descriptionText;
    public final TextView detailText;
    /**
     * Holds the activity passed to setActivity; it is null until then.
     */
    protected DisconnectVehicleActivity activity;

    protected DisconnectVehicleBaseBinding(Object object, View view, TextView textView, MyrRoundedButton myrRoundedButton, AppCompatImageView appCompatImageView, Toolbar toolbar, TextView textView2, TextView textView3) {

        // No observed fields, so the activity stored here is not watched for changes.
        super(object, view, 0);
        this.titleText = textView;
        this.confirmButton = myrRoundedButton;
        this.backImage = appCompatImageView;
        this.toolbar = toolbar;
        this.descriptionText = textView2;
        this.detailText = textView3;
    }

    public abstract void setActivity(DisconnectVehicleActivity prop);
}
