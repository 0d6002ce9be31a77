/*
 * Holds two long values with one shared default instance; WrapperMessage's code-3 array names this
 * class. o returns, per code, a constant, a zi, a new instance, a u0_2 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class LongPairMessage extends kh implements oi {
    private static final LongPairMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Both longs start at 0 on new instances.
     */
    private long first_;
    private long second_;

    static {
        // The default is stored before kh.k receives it.
        LongPairMessage longPairMessage = new LongPairMessage();
        DEFAULT_INSTANCE = longPairMessage;
        kh.k(LongPairMessage.class, longPairMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(3, null) gives i2 == 2 and builds a zi with three string entries.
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
                return new u0_2((a.a_2) null);
            }
            return new LongPairMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static LongPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
