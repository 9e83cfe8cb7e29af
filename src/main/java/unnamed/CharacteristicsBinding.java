/*
 * Binds a Characteristics model into eleven included label rows, one per vehicle attribute, inside
 * a linear layout. Two dirty bits drive the work: bit 1 is set when a new model arrives through
 * setCharacteristics or setVariable, and bit 2 is set by invalidateAll. executeBindings snapshots
 * and clears the bits under the lock, copies each text value (or null) into a row's label, and
 * writes fixed tag strings only on a full invalidation. It then runs every row's own pending
 * bindings. invalidateAll and hasPendingBindings forward to all eleven rows, so the rows stay in
 * step with this parent.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.pelderio.carrepo.models.characteristics.Brand;
import com.pelderio.carrepo.models.characteristics.Characteristics;
import com.pelderio.carrepo.models.characteristics.GenericItem;
import com.pelderio.carrepo.models.characteristics.Version;

public final class CharacteristicsBinding extends CharacteristicsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each row field is an included layout binding owned by this parent, which must forward
     * invalidation, pending checks and execution to it.
     */
    private final LabelPairBinding brandRow;
    private final LabelPairBinding commissioningDateRow;
    private final LabelPairBinding dashboardRow;
    private final LabelPairBinding energyRow;
    private final LabelPairBinding exteriorRow;
    private final LabelPairBinding gearboxRow;
    private final LinearLayout informationsLayout;
    private final LabelPairBinding modelRow;
    private final LabelPairBinding registrationRow;
    private final LabelPairBinding upholsteryRow;
    private final LabelPairBinding versionRow;
    private final LabelPairBinding vinRow;
    private long dirtyFlags;

    static {
        // Seventeen slots: 0 is the coordinator root, 1 is the linear layout holding the rows, 2
        // to 12 are the eleven included rows, and 13 to 16 are the views mapped by id below.
        sIncludes = new IncludedLayouts(17);
        // All eleven rows inflate the same row layout into slots 2 to 12 under parent slot 1. The
        // slot a row lands in decides which field the constructor assigns it to; for example, slot
        // 2 becomes brandRow and slot 11 becomes vinRow.
        sIncludes.setIncludes(1, new String[]{"characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row", "characteristics_info_row"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row, R.layout.characteristics_info_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.characteristics_nested_scroll, 14);
        sViewsWithIds.put(R.id.characteristics_picture, 15);
        sViewsWithIds.put(R.id.characteristics_equipment_list, 16);
    }

    public CharacteristicsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CharacteristicsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root, passed up as coordinatorLayout. The other casts follow the id map:
        // 16 is the list, 14 the scroll view, 15 the picture and 13 the toolbar.
        super(bindingComponent, view, (RecyclerView) objects[16], (NestedScrollView) objects[14], (ImageView) objects[15], (Toolbar) objects[13], (CoordinatorLayout) objects[0]);
        this.dirtyFlags = -1;
        informationsLayout = (LinearLayout) objects[1];
        informationsLayout.setTag(null);
        brandRow = (LabelPairBinding) objects[2];
        // Slots map to rows in include order: 2 brand, 3 model, 4 exterior, 5 dashboard, 6
        // upholstery, 7 commissioning date, 8 energy, 9 gearbox, 10 version, 11 vin and 12
        // registration. Each row is registered with setContainedBinding as soon as it is cast.
        setContainedBinding(brandRow);
        vinRow = (LabelPairBinding) objects[11];
        setContainedBinding(vinRow);
        registrationRow = (LabelPairBinding) objects[12];
        setContainedBinding(registrationRow);
        modelRow = (LabelPairBinding) objects[3];
        setContainedBinding(modelRow);
        exteriorRow = (LabelPairBinding) objects[4];
        setContainedBinding(exteriorRow);
        dashboardRow = (LabelPairBinding) objects[5];
        setContainedBinding(dashboardRow);
        upholsteryRow = (LabelPairBinding) objects[6];
        setContainedBinding(upholsteryRow);
        commissioningDateRow = (LabelPairBinding) objects[7];
        setContainedBinding(commissioningDateRow);
        energyRow = (LabelPairBinding) objects[8];
        setContainedBinding(energyRow);
        gearboxRow = (LabelPairBinding) objects[9];
        setContainedBinding(gearboxRow);
        versionRow = (LabelPairBinding) objects[10];
        setContainedBinding(versionRow);
        coordinatorLayout.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 above with bit 2 alone and invalidates every row. The
        // first executeBindings therefore writes the tag values and, because bit 2 falls inside
        // mask 3, also the labels, which are all null until a model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a bit set by another thread after this
            // point triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so all labels come from the same model even if
        // setCharacteristics runs meanwhile.
        Characteristics characteristics = this.characteristics;
        long l = dirtyFlags & 3;
        String characteristicsVin;
        String characteristicsRegistrationNumber;
        String characteristicsRegistrationDate;
        String energyLabel;
        String harmonyLabel;
        String upholsteryLabel;
        String brandLabel;
        String versionLabel;
        String colorMarketingLabel;
        String modelLabel;
        String gearboxLabel;
        // Mask 3 covers both bits, so either a new model or a full invalidation recomputes every
        // label.
        if (l != 0) {
            GenericItem energy;
            GenericItem harmony;
            Version version;
            GenericItem trim;
            Brand brand;
            GenericItem colorMarketing;
            GenericItem commercialModel;
            GenericItem gearbox;
            // A null model leaves every value null, which clears each row's label.
            if (characteristics != null) {
                characteristicsVin = characteristics.getVin();
                characteristicsRegistrationNumber = characteristics.getRegistrationNumber();
                energy = characteristics.getEnergy();
                harmony = characteristics.getHarmony();
                version = characteristics.getVersion();
                characteristicsRegistrationDate = characteristics.getRegistrationDate();
                trim = characteristics.getTrim();
                brand = characteristics.getBrand();
                colorMarketing = characteristics.getColorMarketing();
                commercialModel = characteristics.getCommercialModel();
                gearbox = characteristics.getGearbox();
            } else {
                gearbox = null;
                characteristicsVin = null;
                characteristicsRegistrationNumber = null;
                energy = null;
                harmony = null;
                version = null;
                characteristicsRegistrationDate = null;
                trim = null;
                brand = null;
                colorMarketing = null;
                commercialModel = null;
            }
            // Nested items can be null on their own; a missing item yields a null label for its
            // row rather than an exception.
            energyLabel = energy != null ? energy.getLabel() : null;
            harmonyLabel = harmony != null ? harmony.getLabel() : null;
            versionLabel = version != null ? version.getLabel() : null;
            upholsteryLabel = trim != null ? trim.getLabel() : null;
            brandLabel = brand != null ? brand.getLabel() : null;
            colorMarketingLabel = colorMarketing != null ? colorMarketing.getLabel() : null;
            modelLabel = commercialModel != null ? commercialModel.getLabel() : null;
            gearboxLabel = gearbox != null ? gearbox.getLabel() : null;
        } else {
            colorMarketingLabel = null;
            versionLabel = null;
            characteristicsVin = null;
            characteristicsRegistrationNumber = null;
            energyLabel = null;
            harmonyLabel = null;
            gearboxLabel = null;
            characteristicsRegistrationDate = null;
            upholsteryLabel = null;
            brandLabel = null;
            modelLabel = null;
        }
        // Example: setCharacteristics alone leaves flags at 1, so 1 & 3 writes the labels while 1
        // & 2 skips the tag block. After invalidateAll the flags are 2, and both blocks run.
        if ((dirtyFlags & 3) != 0) {
            this.brandRow.setLabel(brandLabel);
            this.vinRow.setLabel(characteristicsVin);
            this.registrationRow.setLabel(characteristicsRegistrationNumber);
            this.modelRow.setLabel(modelLabel);
            // The exterior row shows the color marketing label, the dashboard row shows the
            // harmony label, and the commissioning date row shows the registration date.
            this.exteriorRow.setLabel(colorMarketingLabel);
            this.dashboardRow.setLabel(harmonyLabel);
            this.upholsteryRow.setLabel(upholsteryLabel);
            this.commissioningDateRow.setLabel(characteristicsRegistrationDate);
            this.energyRow.setLabel(energyLabel);
            this.gearboxRow.setLabel(gearboxLabel);
            this.versionRow.setLabel(versionLabel);
        }
        // The tag values are constant, so they are written only on a full invalidation and not on
        // each model change.
        if ((dirtyFlags & 2) != 0) {
            this.brandRow.setTagValue("characteristics_informations_brand");
            this.vinRow.setTagValue("characteristics_informations_vin");
            this.registrationRow.setTagValue("characteristics_informations_registration");
            this.modelRow.setTagValue("characteristics_informations_model");
            this.exteriorRow.setTagValue("characteristics_informations_exterior");
            this.dashboardRow.setTagValue("characteristics_informations_dashboard");
            this.upholsteryRow.setTagValue("characteristics_informations_upholstery");
            this.commissioningDateRow.setTagValue("characteristics_informations_commissioning_date");
            this.energyRow.setTagValue("characteristics_informations_energy");
            this.gearboxRow.setTagValue("characteristics_informations_gearbox");
            this.versionRow.setTagValue("characteristics_informations_version");
        }
        // Runs each row's own pending bindings now, so the labels set above reach the row views in
        // this same pass.
        executeBindingsOn(this.brandRow);
        executeBindingsOn(this.modelRow);
        executeBindingsOn(this.exteriorRow);
        executeBindingsOn(this.dashboardRow);
        executeBindingsOn(this.upholsteryRow);
        executeBindingsOn(this.commissioningDateRow);
        executeBindingsOn(this.energyRow);
        executeBindingsOn(this.gearboxRow);
        executeBindingsOn(this.versionRow);
        executeBindingsOn(this.vinRow);
        executeBindingsOn(this.registrationRow);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped. Bit 2 alone still
            // makes executeBindings recompute every label from the current model.
            this.dirtyFlags = 2;
        }
        this.brandRow.invalidateAll();
        this.modelRow.invalidateAll();
        this.exteriorRow.invalidateAll();
        this.dashboardRow.invalidateAll();
        this.upholsteryRow.invalidateAll();
        this.commissioningDateRow.invalidateAll();
        this.energyRow.invalidateAll();
        this.gearboxRow.invalidateAll();
        this.versionRow.invalidateAll();
        this.vinRow.invalidateAll();
        this.registrationRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked one by one because a row can still have work pending after this
        // binding's own flags are clear.
        if (this.brandRow.hasPendingBindings()) {
            return true;
        }
        if (this.modelRow.hasPendingBindings()) {
            return true;
        }
        if (this.exteriorRow.hasPendingBindings()) {
            return true;
        }
        if (this.dashboardRow.hasPendingBindings()) {
            return true;
        }
        if (this.upholsteryRow.hasPendingBindings()) {
            return true;
        }
        if (this.commissioningDateRow.hasPendingBindings()) {
            return true;
        }
        if (this.energyRow.hasPendingBindings()) {
            return true;
        }
        if (this.gearboxRow.hasPendingBindings()) {
            return true;
        }
        if (this.versionRow.hasPendingBindings()) {
            return true;
        }
        if (this.vinRow.hasPendingBindings()) {
            return true;
        }
        if (this.registrationRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object o) {
        boolean b = false;
        // Id 83 is the only variable id this binding accepts, and it routes to setCharacteristics;
        // any other id returns false.
        if (83 == n) {
            setCharacteristics((Characteristics) o);
            b = true;
        }
        return b;
    }

    @Override
    public boolean onFieldChange(int index, int childBinding) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void setCharacteristics(Characteristics characteristics) {
        // The model is not registered for observation, so changes inside it are not seen; only
        // passing a model here sets bit 1. notifyPropertyChanged(83) then tells this binding's
        // listeners, and requestRebind schedules executeBindings.
        this.characteristics = characteristics;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
}
