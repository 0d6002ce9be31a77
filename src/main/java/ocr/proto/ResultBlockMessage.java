/*
 * Holds header, body, extra and footer fields, an int status and a cached byte,
 * memoizedIsInitialized. Code 1 reads that byte and the fall-through branch writes it, so o's
 * answer for code 1 depends on earlier calls. The code-3 array embeds
 * SecondLevel012Verifier.INSTANCE.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ta_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class ResultBlockMessage extends kh implements oi {
    private static final ResultBlockMessage DEFAULT_INSTANCE;
    private t8_2 body_;
    private int bitField0;
    private ta_2 extra_;
    private FooterMessage footer_;
    private k4 header_;
    private int status_;
    /**
     * Starts at 2, a value the fall-through branch never writes, which only sets 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // DEFAULT_INSTANCE is assigned before kh.k receives it.
        ResultBlockMessage resultBlockMessage = new ResultBlockMessage();
        DEFAULT_INSTANCE = resultBlockMessage;
        kh.k(ResultBlockMessage.class, resultBlockMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        int i2 = i - 1;
        if (i2 == 0) {
            // Returns the cached byte, unlike the sibling classes, which always return 1 here.
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 == 2) {
            return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SecondLevel012Verifier.INSTANCE, "", ""});
        } else if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    // Example: o(2, x) with x non-null stores 1, and a later o(1, null) returns 1.
                    // o(2, null) instead stores 0.
                    this.memoizedIsInitialized = khVar == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new f_2((androidx.lifecycle.h_2) null);
        } else {
            return new ResultBlockMessage();
        }
    }

    public static ResultBlockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
