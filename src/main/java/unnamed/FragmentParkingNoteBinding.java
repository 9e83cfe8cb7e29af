/*
 * Exposes the note page's message view and its edit and delete buttons, found once by mapBindings,
 * and holds the nullable hasNote variable. setHasNote, called directly or through setVariable,
 * stores the value, marks it dirty, notifies observers of BR.hasNote and asks for a rebind.
 * executeBindings then clears all flags without touching a view, so the buttons are not shown or
 * hidden from here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.accenture.myrenault.R;

/**
 * Data binding of layout fragment_parking_note, as the data-binding compiler generates it: the
 * parking note page; hasNote is set by ParkingNoteFragment.
 */
public class FragmentParkingNoteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_no_parking_note, 1);
        sViewsWithIds.put(R.id.edit_note_button, 2);
        sViewsWithIds.put(R.id.delete_note_button, 3);
    }

    public final TextView navigationNoParkingNote;
    public final Button editNoteButton;
    public final Button deleteNoteButton;
    private final LinearLayout mboundView0;
    protected Boolean mHasNote;
    private long mDirtyFlags = -1L;

    public FragmentParkingNoteBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0 and the three views with ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentParkingNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.navigationNoParkingNote = (TextView) bindings[1];
        this.editNoteButton = (Button) bindings[2];
        this.deleteNoteButton = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 belongs to hasNote, so a full invalidation uses the next bit, 0x2; the two
            // bits can be set at the same time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as not set by returning false.
        if (BR.hasNote == variableId) {
            setHasNote((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasNote(Boolean hasNote) {
        this.mHasNote = hasNote;
        synchronized (this) {
            // The bit is ORed in so that a pending full invalidation (0x2) is kept; for example,
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasNote);
        // A null value is stored and rebound like any other, since the field is a Boolean.
        super.requestRebind();
    }

    public Boolean getHasNote() {
        return mHasNote;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expression to these variables; they are held for the callers.
    }
}
