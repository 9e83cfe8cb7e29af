/*
 * Creates ViewModels for ViewModelProvider by calling an injected Provider looked up by class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory{

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> factories;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> factories) {
        this.factories = factories;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact key match wins; otherwise the first entry whose key is modelClass or a subclass
        // of it is used, e.g. asking for a base class finds a registered subclass, in the map's
        // iteration order.
        Provider<ViewModel> creator = factories.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : factories.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            return modelClass.cast(creator.get());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
