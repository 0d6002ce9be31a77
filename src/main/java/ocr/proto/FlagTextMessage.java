/*
 * Holds a boolean flag and a text string with one shared default instance. o returns, per code, a
 * constant, a zi with three string entries, a new instance, an s3_2 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class FlagTextMessage extends kh implements oi {
    private static final FlagTextMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag_;
    /**
     * Starts as an empty string rather than null, and flag_ starts false.
     */
    private String text_ = "";

    static {
        // DEFAULT_INSTANCE is set before kh.k receives it.
        FlagTextMessage flagTextMessage = new FlagTextMessage();
        DEFAULT_INSTANCE = flagTextMessage;
        kh.k(FlagTextMessage.class, flagTextMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(5, null) gives i2 == 4 and returns a new s3_2. Code 2 and codes above 6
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
                return new s3_2((j3_2) null);
            }
            return new FlagTextMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public static FlagTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
