/*
 * Binds a CarBoundView to the delete-vehicle layout, loading its image URL into the picture view
 * and its VIN into the VIN text. The vehicle is registered as observed field 0, so its property
 * changes arrive through onFieldChange and each sets one dirty bit. setVehicle sets bit 1 and
 * invalidateAll sets bit 8. executeBindings snapshots and clears the bits, then redoes the image
 * only when a bit in mask 11 is set and the text only when a bit in mask 13 is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class DeleteCarBinding extends DeleteCarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags;

    static {
        // Thirteen slots: 0 is the root, 1 and 2 are the picture and VIN views that carry
        // bindings, and 3 to 12 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.delete_car_ask_reason, 4);
        sViewsWithIds.put(R.id.delete_car_select_reason, 5);
        sViewsWithIds.put(R.id.delete_car_confirm_deletion, 6);
        sViewsWithIds.put(R.id.delete_car_btn_no, 7);
        sViewsWithIds.put(R.id.delete_car_first_image, 8);
        sViewsWithIds.put(R.id.delete_car_no_text_image, 9);
        sViewsWithIds.put(R.id.delete_car_btn_yes, 10);
        sViewsWithIds.put(R.id.delete_car_second_image, 11);
        sViewsWithIds.put(R.id.delete_car_yes_text_image, 12);
    }

    public DeleteCarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeleteCarBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (TextView) objects[4], (LinearLayout) objects[7], (TextView) objects[9], (LinearLayout) objects[10], (TextView) objects[12], (TextView) objects[6], (ImageView) objects[1], (AppCompatSpinner) objects[5], (TextView) objects[2], (ImageView) objects[8], (ImageView) objects[11], (Toolbar) objects[3]);
        this.dirtyFlags = -1;
        // The picture and VIN views have their tags cleared, as the root does below; these two are
        // the only views that receive values in executeBindings.
        pictureImage.setTag(null);
        vinText.setTag(null);
        rootLayout = (CoordinatorLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String characteristicsVin = null;
        long dirtyFlags;
        String characteristicsHv;
        synchronized(this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        CarBoundView vehicle = this.vehicle;
        // Mask 15 covers every bit: 1 is a new vehicle, 2 and 4 are single vehicle properties, and
        // 8 is a full invalidation.
        if ((dirtyFlags & 15) != 0) {
            characteristicsHv = null;
            // The image depends on bits 1, 2 and 8 (mask 11) and the VIN on bits 1, 4 and 8 (mask
            // 13). A null vehicle leaves both values null.
            if ((dirtyFlags & 11) != 0) {
                characteristicsHv = null;
                if (vehicle != null) {
                    characteristicsHv = vehicle.imageUrl;
                }
            }
            if ((dirtyFlags & 13) != 0 && vehicle != null) {
                characteristicsVin = vehicle.vin;
            }
        } else {
            characteristicsHv = null;
        }
        if ((dirtyFlags & 11) != 0) {
            String str = characteristicsHv;
            ImageView imageView = this.pictureImage;
            // A new progress bar is built on every image pass and handed to loadImage together
            // with the URL, which may be null.
            ProgressBar progressBar = new ProgressBar(imageView.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 17;
            progressBar.setLayoutParams(layoutParams);
            ImageBindingAdapters.loadImage(imageView.getContext(), imageView, str, progressBar);
        }
        // Example: a property change with id 9 sets bit 4. 4 & 11 is 0, so the image is not
        // reloaded, while 4 & 13 is 4, so the VIN text is refreshed.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.vinText, characteristicsVin);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 falls in both masks, so a full invalidation rebinds both the image and the
            // text.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int index, Object childBinding) {
        boolean handled = false;
        // Only id 75 is accepted; any other id leaves handled false.
        if (75 == index) {
            handled = true;
            setVehicle((CarBoundView) childBinding);
        }
        return handled;
    }

    @Override
    public void setVehicle(CarBoundView vehicle) {
        // Registering under local field 0 moves observation to the new vehicle, so its later
        // property changes call onFieldChange with id 0.
        updateRegistration(0, vehicle);

        this.vehicle = vehicle;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int childBinding) {
        // Only local field 0, the vehicle, is observed, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyFlag(childBinding);
    }

    // Marks the dirty bit matching the changed vehicle property
    private boolean markDirtyFlag(int arg1) {
        // Property id 0 sets bit 1, as a new vehicle does; id 3 sets bit 2 and id 9 sets bit 4.
        // Any other id marks nothing and returns false.
        if (arg1 == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        } else if (arg1 == 3) {
            synchronized(this) {
                dirtyFlags |= 2;
                return true;
            }
        } else if (arg1 == 9) {
            synchronized(this) {
                dirtyFlags |= 4;
                return true;
            }
        }

        return false;
    }
}
