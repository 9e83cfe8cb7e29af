/*
 * Declares the app bar, toolbar, labels and three clickable containers of a legal information
 * screen, plus the activity that handles their clicks; a subclass supplies the views, implements
 * the setter and wires the clicks.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.features.profilesettings.LegalInfoActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LegalInfoActivityBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * In LegalInfoActivityBindingImpl this is the layout's root view, taken from slot 0.
     */
    public final ConstraintLayout dataContainer;

    /**
     * Legal info container
     */
    public final ConstraintLayout legalInfoContainer;

    public final TextView legalInfoLabel;

    public final TextView termsLabel;

    public final TextView dataPrivacyLabel;

    public final ConstraintLayout termsContainer;

    public final Toolbar toolbar;

    /**
     * Activity that receives the click events
     */
    protected LegalInfoActivity legalInfoActivity;

    /**
     * Parameters arrive in a different order from the field declarations; each is assigned to its
     * matching field by name.
     */
    protected LegalInfoActivityBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, ConstraintLayout termsContainer, ConstraintLayout legalInfoContainer, ConstraintLayout dataContainer, Toolbar toolbar, TextView legalInfoLabel, TextView termsLabel, TextView dataPrivacyLabel) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.termsContainer = termsContainer;
        this.legalInfoContainer = legalInfoContainer;
        this.dataContainer = dataContainer;
        this.toolbar = toolbar;
        this.legalInfoLabel = legalInfoLabel;
        this.termsLabel = termsLabel;
        this.dataPrivacyLabel = dataPrivacyLabel;
    }

    /**
     * Implementations store the activity that receives click events; until then it is null and
     * getLegalInfoActivity returns null.
     */
    public abstract void setLegalInfoActivity(LegalInfoActivity legalInfoActivity);

    public LegalInfoActivity getLegalInfoActivity() {
        return legalInfoActivity;
    }

}
