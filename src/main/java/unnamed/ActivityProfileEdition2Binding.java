/*
 * Binds the profile edition screen: a LinearLayout root, three id-only views and an included form,
 * the CivilityFormBindingBase. Its two variables, konfig and person, are not shown by this layout
 * itself; executeBindings pushes them into the form and then runs the form's own bindings in the
 * same pass. mDirtyFlags holds bit 0x1 for konfig, 0x2 for person and 0x4 for a full pass. Both
 * the dirty state and invalidation extend to the included form.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.accenture.myrenault.R;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

/**
 * Data binding of layout activity_profile_edition2, as the data-binding compiler generates it: the
 * profile edition screen with the included personal fields; konfig and person are set by
 * AraProfileEditionActivity.
 */
public class ActivityProfileEdition2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots. setIncludes at index 0 says the include sits in the
        // root view (slot 0) and that its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"profile_edition_fields2"}, new int[] {4}, new int[] {R.layout.profile_edition_fields2});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they take slots 1 to 3 and are only exposed
        // as fields.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }

    public final ImageView backButton;
    public final TextView title;
    public final MyrRoundedButton saveButton;
    public final CivilityFormBindingBase profileFields;
    private final LinearLayout mboundView0;
    protected Konfig mKonfig;
    protected PersonViewModel mPerson;
    private long mDirtyFlags = -1L;

    public ActivityProfileEdition2Binding(DataBindingComponent bindingComponent, View root) {
        // Five is the total number of slots, 0 to 4: the root, three id views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProfileEdition2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field id. onFieldChange answers false for it, so no change is ever
        // observed through it.
        super(bindingComponent, root, 1);
        this.backButton = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.saveButton = (MyrRoundedButton) bindings[3];
        this.profileFields = (CivilityFormBindingBase) bindings[4];
        // Links the form to this binding, so a rebind the form requests goes through this one and
        // is run by executeBindingsOn.
        setContainedBinding(this.profileFields);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full pass must also redo the form; otherwise its views would keep values bound before.
        profileFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the form counts as pending for the whole screen.
        if (profileFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.konfig == variableId) {
            setKonfig((Konfig) variable);
        }
        else if (BR.person == variableId) {
            setPerson((PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKonfig(Konfig konfig) {
        this.mKonfig = konfig;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.konfig);
        super.requestRebind();
    }

    public Konfig getKonfig() {
        return mKonfig;
    }

    public void setPerson(PersonViewModel person) {
        this.mPerson = person;
        synchronized (this) {
            // Bit 0x2 is tested by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    public PersonViewModel getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        // Changes inside the included bindings are bound by those bindings themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included form shows the konfig and the person (0x4 is the first full pass).
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked case: after only setPerson, dirtyFlags is 0x2. Then 0x2 & 0x5 = 0, so the
            // konfig is not pushed again, while 0x2 & 0x6 = 2 pushes the person.
            profileFields.setKonfig(mKonfig);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            profileFields.setViewModel(mPerson);
        }
        // Runs the form's pending bindings now, so both bindings update in the same frame.
        executeBindingsOn(profileFields);
    }
}
