/*
 * Turns a view click into a call on one shared listener, tagged with the id given at construction.
 */
package bindingcallback;

import android.view.View;

/** A binding's click listener that reports the click to the binding with its source id. */
public final class OnClickCallback implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The id is fixed at construction, so one listener can serve several views and still tell
        // which one fired.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
