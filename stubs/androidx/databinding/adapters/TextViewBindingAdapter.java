/*
 * Stand-in for the data-binding runtime's TextViewBindingAdapter (the runtime AAR is not served):
 * sets a text only when it differs from the shown one, so a rebind keeps the cursor of a field.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
