/*
 * Maps layout IDs to generated view bindings for the app module, which registers no layouts of its
 * own. Both lookups look the ID up in an empty table and, finding nothing, return null.
 * collectDependencies hands the five feature-module mappers to the data binding library so their
 * layouts can also be resolved.
 */
package unnamed;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public final class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Nothing is ever put into this table, so get returns the SparseIntArray default of 0 for
     * every layout ID.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns null unless the layout is registered and the view carries no tag; the throw is
        // only reachable when both hold.
        if (LAYOUT_IDS.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is touched, so indexing cannot go out
        // of bounds.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call, in a fixed order of five mappers.
        ArrayList result = new ArrayList(5);
        result.add(new FeatureBinderMapper01());
        result.add(new FeatureBinderMapper02());
        result.add(new FeatureBinderMapper05());
        result.add(new FeatureBinderMapper11());
        result.add(new FeatureBinderMapper12());
        return result;
    }
}
