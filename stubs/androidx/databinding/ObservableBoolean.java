/*
 * Stand-in for the data-binding runtime's ObservableBoolean (the runtime AAR is not served), written
 * by this project on the served Observable interface: a boolean that tells its callbacks when it
 * changes, with property id 0 (BR._all).
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableBoolean implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
