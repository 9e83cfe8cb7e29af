/*
 * Binds a note input to an observable car status object. setVariable registers the object for
 * change notifications in local slot 0, and onFieldChange turns those notifications into dirty
 * bits. executeBindings then copies the object's parkingNote into the input.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accenture.myrenault.widget.ClearableEditText;

public final class ParkingNoteBinding extends ParkingNoteBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No IDs or includes: both views come from the layout into slots 0 and 1.
    sViewsWithIds = null;
  }

  // 0x1: car status, 0x2: parking note, 0x4: invalidate all
  private long dirtyFlags = -1;

  public ParkingNoteBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
  }

  private ParkingNoteBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root
        , (ClearableEditText) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.noteInput.setTag(null);
    this.container.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = false;
    // ID 60 is the only accepted variable. updateRegistration points local slot 0 at the new
    // object before it is stored, replacing whatever that slot observed before.
    if (60 == variableId) {
      CarBoundView carStatus = (CarBoundView) variable;
      updateRegistration(0, carStatus);
      this.mCarStatus = carStatus;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(60);
      super.requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeCarStatus(fieldId);
  }

  private boolean onChangeCarStatus(int fieldId) {
    // Field ID 0 sets bit 0x1 and field ID 5 sets bit 0x2; any other ID returns false, so no
    // rebind is queued.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    if (fieldId == 5) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CarBoundView carStatus = mCarStatus;
    String carStatusParkingNote = null;

    // Mask 0x7 means any of the three bits leads to the same write; a null status clears the
    // input.
    if ((dirtyFlags & 0x7L) != 0) {
      if (carStatus != null) {
        carStatusParkingNote = carStatus.parkingNote;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A one-way write: this class copies nothing from the input back into the status object.
      TextViewBindingAdapter.setText(this.noteInput, carStatusParkingNote);
    }
  }
}
