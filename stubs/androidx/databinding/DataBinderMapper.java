/*
 * Stand-in for the data-binding runtime's DataBinderMapper (the runtime AAR is not served), written
 * by this project: a mapper turns a layout id and its inflated root into a binding. By default it
 * maps nothing, which is all the libraries' mappers do here.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Abstract in the data-binding library; here these return null, 0 or null by default.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
