package unnamed;

import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory{

    private final Map<Class<? extends ViewModel>, DependencyProvider<ViewModel>> factories;

    public ViewModelFactory(Map<Class<? extends ViewModel>, DependencyProvider<ViewModel>> factories) {
        this.factories = factories;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        DependencyProvider<ViewModel> creator = factories.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, DependencyProvider<ViewModel>> entry : factories.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Any failure from the provider or the cast is rethrown unchecked.
        try {
            return modelClass.cast(creator.get());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
