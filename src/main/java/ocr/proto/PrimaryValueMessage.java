/*
 * A message type with one default object, made when the class loads and passed to kh.k.
 * getDefaultInstance and o both hand back that same object.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class PrimaryValueMessage extends kh implements oi {
    private static final PrimaryValueMessage DEFAULT_INSTANCE;

    static {
        PrimaryValueMessage instance = new PrimaryValueMessage();
        DEFAULT_INSTANCE = instance;
        kh.k(PrimaryValueMessage.class, instance);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Trace of i - 1: i of 1 gives the byte 1, 3 a zi over the default with an empty string
        // and no objects, 4 a new PrimaryValueMessage, 5 an fh over the default, and 6 the
        // default. Any other i gives null.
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
            return new PrimaryValueMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[0]);
    }

    public static PrimaryValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
