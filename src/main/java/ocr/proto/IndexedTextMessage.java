/*
 * Holds an int index and a text string with one shared default instance; NamedItemMessage's code-3
 * array names this class. o returns, per code, a constant, a zi, a new instance, a b0_2 or the
 * default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class IndexedTextMessage extends kh implements oi {
    private static final IndexedTextMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int index_;
    /**
     * index_ starts at 0, and text_ starts empty rather than null.
     */
    private String text_ = "";

    static {
        // The default is stored before kh.k receives it.
        IndexedTextMessage indexedTextMessage = new IndexedTextMessage();
        DEFAULT_INSTANCE = indexedTextMessage;
        kh.k(IndexedTextMessage.class, indexedTextMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(1, null) gives i2 == 0 and returns 1, while o(7, null) gives i2 == 6 and
        // returns null.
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
                return new b0_2((androidx.constraintlayout.core.motion.a_2) null);
            }
            return new IndexedTextMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static IndexedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
