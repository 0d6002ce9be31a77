/*
 * Stand-in for the data-binding runtime's MergedDataBinderMapper (the runtime AAR is not served),
 * written by this project: asks the app's mapper and every mapper it depends on, in that order.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's class, getLayoutId and convertBrIdToString are not overridden, so they give
 * 0 and null whatever mappers were added.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : mMappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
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
