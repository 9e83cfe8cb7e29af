// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates in the application module: it merges the app's mapper with the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DataBinderMapperImpl extends DataBinderMapper {
    /** The app's generated mappers, found by their fixed class names. */
    private static final String[] APP_MAPPERS = {"unnamed.MainDataBinderMapper", "unnamed.AppDataBinderMapper"};

    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mExisting = new HashSet<>();

    DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            try {
                // App mappers are looked up by name and a missing one is skipped; the library's
                // generated class constructs the app's mapper directly.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // That mapper is not in the build.
            }
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
