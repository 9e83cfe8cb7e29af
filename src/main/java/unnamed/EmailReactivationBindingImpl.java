/*
 * Maps an email reactivation layout into its base class and binds one string variable to the email
 * text view. setEmailText stores the string and raises dirty bit 0x1; invalidateAll raises bit
 * 0x2; executeBindings copies the text into the view whenever either bit is set, so both a new
 * value and a full refresh redraw it.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.accenture.myrenault.R;

public final class EmailReactivationBindingImpl extends EmailReactivationBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are located by id; slot 0, the root, and slot 1, the email text view, are
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.email_reactivation_icon, 3);
        sViewsWithIds.put(R.id.email_reactivation_subtitle_tv, 4);
        sViewsWithIds.put(R.id.email_reactivation_process_tv, 5);
        sViewsWithIds.put(R.id.email_reactivation_validity_tv, 6);
        sViewsWithIds.put(R.id.email_reactivation_tips_tv, 7);
        sViewsWithIds.put(R.id.button_bottom, 8);
        sViewsWithIds.put(R.id.email_reactivation_cta_title, 9);
        sViewsWithIds.put(R.id.email_reactivation_cta_label, 10);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public EmailReactivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailReactivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags mapBindings read on the bound views.
        this.emailText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the constructor calls this so the first pass shows
                // the current text, even while it is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 81 is the variable id for the email text; other ids return false.
        if (81 == variableId) {
            setEmailText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmailText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 81 before scheduling the rebind that shows the new value.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; the pass uses whatever the field holds at this point.
        java.lang.String emailText = this.text;
        // Mask 0x3 covers both bits: after setEmailText alone the flags are 0x1, after
        // invalidateAll they are 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either case
        // sets the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, emailText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
}
