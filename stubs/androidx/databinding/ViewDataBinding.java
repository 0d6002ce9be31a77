/*
 * Stand-in for the data-binding runtime's ViewDataBinding (the runtime AAR is not served), written
 * by this project with only the members that its generated-style bindings call: it maps the tagged
 * views of a layout, observes LiveData and Observable fields for a binding and re-runs its
 * executeBindings on the main thread after a change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object[] mRegistrations;
    private LifecycleOwner mLifecycleOwner;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistrations = new Object[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed only while an owner is set; a new owner takes them over. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (Object registration : mRegistrations) {
            if (registration instanceof LiveDataListener) {
                ((LiveDataListener) registration).observe();
            }
        }
    }

    /** Bindings observe no one here, so there is nobody to notify. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Returns true when the field now watches another object than before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (unregisterIfChanged(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, observable);
            mRegistrations[localFieldId] = listener;
            listener.observe();
        }
        return true;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (unregisterIfChanged(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            PropertyListener listener = new PropertyListener(localFieldId, observable);
            mRegistrations[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    /** Drops the old registration of the field unless it already watches target (then true). */
    private boolean unregisterIfChanged(int localFieldId, Object target) {
        Object old = mRegistrations[localFieldId];
        if (old instanceof LiveDataListener) {
            if (((LiveDataListener) old).target == target) {
                return true;
            }
            ((LiveDataListener) old).target.removeObserver((LiveDataListener) old);
        } else if (old instanceof PropertyListener) {
            if (((PropertyListener) old).target == target) {
                return true;
            }
            ((PropertyListener) old).target.removeOnPropertyChangedCallback((PropertyListener) old);
        } else if (target == null) {
            return true;
        }
        mRegistrations[localFieldId] = null;
        return false;
    }

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            target.removeObserver(this);
            if (mLifecycleOwner != null) {
                ((LiveData<Object>) target).observe(mLifecycleOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    private final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        PropertyListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * A root tagged "layout/name_N" goes to slot N, a view tagged "binding_N" to slot N and a view
     * whose id is in viewsWithIds to the slot given there. A child of a tagged view whose tag is
     * "layout/name_0" and that the includes name for that view is bound as its own binding.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes == null || index < 0 ? null : includes.layouts[index];
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : findInclude(child, included, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(View child, String[] layouts, int from) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return -1;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        for (int i = from; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The layouts that a binding includes, by the slot of the view that holds them. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
