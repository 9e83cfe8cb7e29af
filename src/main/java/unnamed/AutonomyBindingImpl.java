/*
 * Concrete binding that records in a bitmask which inputs changed and, on rebind, pushes only
 * those into the included energy page binding. Each setter stores its value, sets one bit,
 * notifies its variable id and asks for a rebind. Observable changes in the summary or the
 * included page also set bits through onFieldChange. executeBindings takes the mask and clears it
 * under the lock, then forwards trad, the summary and the electric flag to the included page and
 * runs its bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

import java.util.Map;

public final class AutonomyBindingImpl extends AutonomyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
  static {
        // There are three binding slots: the coordinator root at 0, the included content page at 1
        // and the toolbar at 2. mapBindings fills an array in that order, and the private
        // constructor casts it by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_autonomy_page"},
            new int[] {1},
            new int[] {R.layout.content_autonomy_page});
        sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.toolbar, 2);
      }

    /**
     * The bits are 0x1 for an included page change, 0x2 for the summary, 0x4 for trad, 0x8 for
     * electric and 0x10 for a full invalidation. Starting at -1 marks everything dirty until the
     * first executeBindings.
     */
    private long dirtyFlags = -1L;
    public AutonomyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
  private AutonomyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        super(bindingComponent, root
            , (CarEnergyBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask that
                // executeBindings checks.
                dirtyFlags = 0x10L;
        }
        contentAutonomyPage.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentAutonomyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (82 == variableId) {
            setAutonomy((CockpitSummary) variable);
        }
        else if (48 == variableId) {
            setTrad((Map<java.lang.String, java.lang.String>) variable);
        }
        else if (6 == variableId) {
            setElectric((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAutonomy(CockpitSummary Autonomy) {
        // Registering under local id 1 makes property changes of an observable summary arrive in
        // onFieldChange with id 1, and a new object takes over that registration.
        updateRegistration(1, Autonomy);
        this.autonomy = Autonomy;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public final void setTrad(Map<java.lang.String, java.lang.String> Trad) {
        this.trad = Trad;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setElectric(Boolean Electric) {
        this.electric = Electric;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentAutonomyPage(fieldId);
            case 1 :
                return onChangeAutonomy(fieldId);
        }
        return false;
    }
    private boolean onChangeContentAutonomyPage(int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the page dirty and returns true; other field ids are ignored.
            // No mask in executeBindings tests 0x1, so this bit mainly makes hasPendingBindings
            // report true, while executeBindingsOn runs for the page on every pass.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAutonomy(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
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
        // The fields are read into locals after the mask is cleared, so a setter that runs during
        // this pass sets a fresh bit and triggers another rebind.
        CockpitSummary autonomy = this.autonomy;
        java.util.Map<java.lang.String, java.lang.String> trad = this.trad;
        java.lang.Boolean electric = this.electric;
        // Example: after setTrad alone the mask is 0x4, so 0x4 & 0x14 is non-zero and only trad is
        // forwarded. After invalidateAll the mask is 0x10, and all three values are forwarded.
        if ((dirtyFlags & 0x14L) != 0) {
            this.contentAutonomyPage.setTrad(trad);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentAutonomyPage.setViewModel(autonomy);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentAutonomyPage.setElectric(electric);
        }
        executeBindingsOn(this.contentAutonomyPage);
    }
}
