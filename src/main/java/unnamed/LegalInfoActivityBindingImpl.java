/*
 * Maps a legal information layout into its base class and turns taps on three containers into
 * calls on the stored activity. The constructor builds one listener per container with source ids
 * 1 to 3 and calls invalidateAll, whose bit 0x2 makes the first executeBindings pass attach them.
 * setLegalInfoActivity only stores the activity and raises bit 0x1; onItemClick reads the activity
 * on each tap, so replacing it needs no re-attachment.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.accenture.myrenault.R;

public final class LegalInfoActivityBindingImpl extends LegalInfoActivityBindingBase implements PositionClickListener.OnItemClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are found by id; slots 0 to 3, the root and the three containers, carry
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_dataprivacy, 6);
        sViewsWithIds.put(R.id.tv_legal_text, 7);
        sViewsWithIds.put(R.id.tv_cgu, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout dataPrivacyContainer;
    /**
     * One listener per container; each reports its fixed source id to onItemClick.
     */
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener dataPrivacyClickListener;
    private final View.OnClickListener legalInfoClickListener;
        // variables
    private long mDirtyFlags = -1L;

    public LegalInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The root in slot 0 becomes dataContainer, slot 1 legalInfoContainer and slot 2
     * termsContainer; slot 3 is kept privately as dataPrivacyContainer.
     */
    private LegalInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used on the four bound containers.
        this.termsContainer.setTag(null);
        this.legalInfoContainer.setTag(null);
        this.dataPrivacyContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.dataPrivacyContainer.setTag(null);
        this.dataContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.termsClickListener = new PositionClickListener(this, 2);
        this.dataPrivacyClickListener = new PositionClickListener(this, 3);
        this.legalInfoClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the constructor's call makes the first pass attach the
                // listeners.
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
        // 89 is the activity variable's id; other ids are rejected with false.
        if (89 == variableId) {
            setLegalInfoActivity((com.accenture.myrenault.features.profilesettings.LegalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLegalInfoActivity(com.accenture.myrenault.features.profilesettings.LegalInfoActivity LegalInfoActivity) {
        this.legalInfoActivity = LegalInfoActivity;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so this pass changes no view; the new
            // activity is used at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; they never change, so one attachment per
        // invalidateAll is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.termsContainer.setOnClickListener(this.termsClickListener);
            this.legalInfoContainer.setOnClickListener(this.legalInfoClickListener);
            this.dataPrivacyContainer.setOnClickListener(this.dataPrivacyClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        boolean legalInfoActivityJavaLangObjectNull = false;
        // Read once per tap, so every case sees the same value even if the setter runs meanwhile;
        // a null activity makes the tap a no-op.
        com.accenture.myrenault.features.profilesettings.LegalInfoActivity legalInfoActivity = this.legalInfoActivity;

        switch(sourceId) {
            case 1: {
                legalInfoActivityJavaLangObjectNull = (legalInfoActivity) != (null);
                if (legalInfoActivityJavaLangObjectNull) {
                    legalInfoActivity.onLegalInfoClick();
                }



                break;
            }
            case 2: {
                legalInfoActivityJavaLangObjectNull = (legalInfoActivity) != (null);
                if (legalInfoActivityJavaLangObjectNull) {
                    legalInfoActivity.onTermAndConditionClick();
                }



                break;
            }
            case 3: {
                legalInfoActivityJavaLangObjectNull = (legalInfoActivity) != (null);
                if (legalInfoActivityJavaLangObjectNull) {
                    legalInfoActivity.onDataPrivacyClick();
                }



                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
}
