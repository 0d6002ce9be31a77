/*
 * Holds a single Object slot, value_, together with an int valueCase_, and keeps one shared
 * default instance. Its code-3 array names PrimaryValueMessage.class and
 * AlternateValueMessage.class. o also returns, per code, a constant, a new instance, an i2_2 or
 * the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class PairHolderMessage extends kh implements oi {
    private static final PairHolderMessage DEFAULT_INSTANCE;
    private Object value_;
    /**
     * On a new instance valueCase_ is 0 while value_ is null.
     */
    private int valueCase_ = 0;

    static {
        // The default is stored before kh.k is called with it.
        PairHolderMessage pairHolderMessage = new PairHolderMessage();
        DEFAULT_INSTANCE = pairHolderMessage;
        kh.k(PairHolderMessage.class, pairHolderMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(2, null) gives i2 == 1, which no branch matches, so it returns null.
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
                return new i2_2((androidx.appcompat.view.a_2) null);
            }
            return new PairHolderMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", PrimaryValueMessage.class, AlternateValueMessage.class});
    }

    public static PairHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
