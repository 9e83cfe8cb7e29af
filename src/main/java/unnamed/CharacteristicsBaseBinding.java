/*
 * Base binding for a vehicle characteristics screen. It exposes the equipment list, the nested
 * scroll view, the picture, the toolbar and the root coordinator layout as public fields, and
 * holds the bound Characteristics model in a protected field. Subclasses implement
 * setCharacteristics to store that model and schedule a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.carrepo.models.characteristics.Characteristics;

public abstract class CharacteristicsBaseBinding extends ViewDataBinding {

    public final RecyclerView equipmentList;
    public final NestedScrollView nestedScroll;
    public final ImageView picture;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Written by the subclass's setCharacteristics and read when bindings execute; it is null
     * until a model is set.
     */
    protected Characteristics characteristics;

    protected CharacteristicsBaseBinding(Object object, View view, RecyclerView recyclerView, NestedScrollView nestedScrollView, ImageView imageView, Toolbar toolbar, CoordinatorLayout coordinatorLayout) {
        super(object, view, 0);
        this.equipmentList = recyclerView;
        this.nestedScroll = nestedScrollView;
        this.picture = imageView;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setCharacteristics(Characteristics prop);
}
