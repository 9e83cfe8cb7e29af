/*
 * Data binding mapper that maps no layouts of its own and lists six other mappers for the
 * framework to consult. Its lookup table is empty, so every layout id reads as 0 and both
 * getDataBinder overloads return null.
 */
package unnamed;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public final class FeatureBinderMapper03 extends DataBinderMapper {
    /**
     * Nothing in this class fills this table. SparseIntArray.get returns 0 for a missing key, and
     * the <= 0 checks treat 0 as an unknown layout.
     */
    private static final SparseIntArray viewIdToLayoutMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new FeatureBinderMapper01());
        arrayList.add(new FeatureBinderMapper02());
        arrayList.add(new FeatureBinderMapper05());
        arrayList.add(new FeatureBinderMapper11());
        arrayList.add(new FeatureBinderMapper12());
        arrayList.add(new FeatureBinderMapper13());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        if (viewIdToLayoutMap.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // A null or empty array returns null before views[0] is read, so the index stays in
        // bounds.
        if (views == null || views.length == 0 || viewIdToLayoutMap.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
