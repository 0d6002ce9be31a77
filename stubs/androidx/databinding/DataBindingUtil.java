/*
 * Stand-in for the data-binding runtime's DataBindingUtil (the runtime AAR is not served), written
 * by this project: inflates a layout and hands it to the mappers that the app build generates
 * (androidx.databinding.DataBinderMapperImpl).
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attaching, only the parent's last child is bound, unlike the library, which binds
        // every view the layout added.
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(null, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
        }
        return (T) binding;
    }
}
