/*
 * Wraps a single HeldMessage field with one shared default instance. o returns, per code, a
 * constant, a zi with two string entries, a new instance, a q5_2 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class ListHolderMessage extends kh implements oi {
    private static final ListHolderMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * No initializer is present, so held_ is null on every new instance, including the default.
     */
    private HeldMessage held_;

    static {
        // DEFAULT_INSTANCE is assigned before kh.k is called with it.
        ListHolderMessage listHolderMessage = new ListHolderMessage();
        DEFAULT_INSTANCE = listHolderMessage;
        kh.k(ListHolderMessage.class, listHolderMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(6, null) gives i2 == 5 and returns the shared default rather than a copy.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new q5_2((androidx.lifecycle.h_2) null);
            }
            return new ListHolderMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public static ListHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
