/*
 * Holds a single sh list field, pairs_, with one shared default instance. Its code-3 array names
 * LongPairMessage.class, and ValueHolderMessage in turn names this class. o returns, per code, a
 * constant, that zi, a new instance, an a2_2 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class WrapperMessage extends kh implements oi {
    private static final WrapperMessage DEFAULT_INSTANCE;
    private sh pairs_;

    static {
        // The default is stored before kh.k receives it.
        WrapperMessage wrapperMessage = new WrapperMessage();
        DEFAULT_INSTANCE = wrapperMessage;
        kh.k(WrapperMessage.class, wrapperMessage);
    }

    public WrapperMessage() {
        // pairs_ starts as the shared yi.q object, so it is not null after construction.
        yi yiVar = yi.q;
        this.pairs_ = yiVar;
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(6, null) gives i2 == 5 and returns DEFAULT_INSTANCE, while codes above 6
        // return null.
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
                return new a2_2((androidx.constraintlayout.core.b_2) null);
            }
            return new WrapperMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", LongPairMessage.class});
    }

    public static WrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
