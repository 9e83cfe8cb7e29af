/*
 * Overrides only the two getDataBinder lookups, neither of which reads its component, views or
 * layout id i.
 */
package unnamed;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of a module that has no data-binding layouts of its own: it binds nothing,
 * so every lookup returns null and goes on to the other mappers.
 */
public final class FeatureBinderMapper12 extends DataBinderMapper {

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        return null;
    }

    /**
     * Form used for a layout bound from several root views; it answers null as well.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        return null;
    }
}
