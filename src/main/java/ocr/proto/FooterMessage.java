/*
 * A message type with one shared default object, made when the class loads and registered through
 * kh.k. getDefaultInstance and o return the very same object.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class FooterMessage extends kh implements oi {
    private static final FooterMessage DEFAULT_INSTANCE;

    static {
        FooterMessage instance = new FooterMessage();
        DEFAULT_INSTANCE = instance;
        kh.k(FooterMessage.class, instance);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Trace of i - 1: 1 gives the byte 1, 3 a zi over the default with an empty string and no
        // objects, 4 a fresh FooterMessage, 5 an fh over the default, and 6 the default. Any other
        // i gives null.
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
                return new fh(DEFAULT_INSTANCE);
            }
            return new FooterMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[0]);
    }

    public static FooterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
