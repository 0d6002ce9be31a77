/*
 * Holds a name string and an sh entries list, typed against z2_2 through its kh parameters. Its
 * code-5 result is a z2_2, which matches that parameter. Its code-3 array names
 * IndexedTextMessage.class, and ExtraBlockMessage in turn names this class.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class NamedItemMessage extends kh<NamedItemMessage, z2_2> implements oi {
    private static final NamedItemMessage DEFAULT_INSTANCE;
    private int bitField0;
    private sh entries_;
    private String name_;

    static {
        // DEFAULT_INSTANCE is set before kh.k receives it.
        NamedItemMessage namedItemMessage = new NamedItemMessage();
        DEFAULT_INSTANCE = namedItemMessage;
        kh.k(NamedItemMessage.class, namedItemMessage);
    }

    /**
     * Unlike the sibling classes, name_ is set here instead of at its declaration; the effect is
     * the same, since it is empty and not null after construction.
     */
    public NamedItemMessage() {
        this.entries_ = yi.q;
        this.name_ = "";
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(5, null) gives i2 == 4 and returns a new z2_2 built with a null argument.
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
                return new z2_2((q2_2) null);
            }
            return new NamedItemMessage();
        }
        // IndexedTextMessage.class sits third of the four entries, between string entries.
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", IndexedTextMessage.class, ""});
    }

    public static NamedItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
