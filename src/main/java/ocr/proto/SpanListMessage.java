/*
 * Holds an int count and two sh list fields, spans_ and ids_, with one shared default instance. o
 * returns, per code, a constant, a zi whose array names sa_2.class, a new instance, a d_2 or the
 * default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sa_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class SpanListMessage extends kh implements oi {
    private static final SpanListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private sh spans_;
    private sh ids_;

    static {
        // The default is stored before kh.k receives it.
        SpanListMessage spanListMessage = new SpanListMessage();
        DEFAULT_INSTANCE = spanListMessage;
        kh.k(SpanListMessage.class, spanListMessage);
    }

    public SpanListMessage() {
        // spans_ and ids_ both start as the same yi.q object, so neither is null on a new
        // instance.
        yi yiVar = yi.q;
        this.spans_ = yiVar;
        this.ids_ = yiVar;
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(4, null) gives i2 == 3 and returns a new SpanListMessage with count_ 0.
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
                return new d_2((androidx.constraintlayout.core.state.h_2) null);
            }
            return new SpanListMessage();
        }
        // sa_2.class sits third among five entries; the others are strings.
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", sa_2.class, "", ""});
    }

    public static SpanListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
