/*
 * Holds a long id and a float ratio with one shared default instance. o returns, per code, a
 * constant, a zi with three string entries, a new instance, an n1_2 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class FloatRatioMessage extends kh implements oi {
    private static final FloatRatioMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long id_;
    /**
     * Starts at 0.5 rather than 0, so both new instances and the default hold 0.5 until it is
     * changed.
     */
    private float ratio_ = 0.5f;

    static {
        FloatRatioMessage floatRatioMessage = new FloatRatioMessage();
        DEFAULT_INSTANCE = floatRatioMessage;
        kh.k(FloatRatioMessage.class, floatRatioMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(4, null) gives i2 == 3 and builds a new instance whose ratio_ is 0.5 and id_
        // is 0.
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
                return new n1_2((androidx.constraintlayout.core.state.b_2) null);
            }
            return new FloatRatioMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static FloatRatioMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
