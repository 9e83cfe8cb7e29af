/*
 * Binds one contact card from an ItemContact: the item's label becomes the button text, its
 * subtitle fills the subtitle view, and a tap on the button calls the item's execute action.
 * setViewModel records a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock and writes only the views those bits cover. The constructor maps
 * the inflated views into a four-slot array, with the card root in slot 0, and then invalidates
 * everything so the first pass sets the listener and the texts.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class ContactUsItemBinding extends ContactUsItemBindingBase implements PositionClickListener.OnItemClickListener  {

    /**
     * There are no included layouts in this item.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding expression, so this table places it at index 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.contact_us_swipper_item, 3);
    }
    // views
    private final CardView cardRoot;
    // listeners
    private final View.OnClickListener clickListener;

    public ContactUsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactUsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tags left on these views once they are mapped.
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Marking everything dirty here means the first executeBindings attaches the click
        // listener and fills the texts even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for work that does not depend on a variable, namely attaching the
                // listener. It also passes the 0x3 mask, so the texts are refreshed too, to null
                // if no view model is set yet.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 53 is handled. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (53 == variableId) {
            setViewModel((ItemContact) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(ItemContact viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the two texts but does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing the bits under the lock means a setter that runs during this
                // pass leaves its bit for the next pass instead of losing it.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelLabel = null;
        ItemContact viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null view model both strings stay null and are written as null.
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelLabel);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        ItemContact viewModel = this.viewModel;

        viewModelNotNull = (viewModel) != (null);
        // A click made before any view model is set does nothing.
        if (viewModelNotNull) {
            viewModel.execute();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // This binding never registers an observable, so field changes never mark it dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
