/*
 * Carries a count, a text string and an sh items list, exposed through getters, and can be rebuilt
 * from raw bytes through parseFrom. parseFrom starts from the shared default instance. The o
 * dispatch returns, per code, a constant, a zi that names NamedItemMessage.class, a new instance,
 * an a5_2 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class ExtraBlockMessage extends kh implements oi {
    private static final ExtraBlockMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private sh items_;
    private String text_ = "";

    static {
        // The default must be stored before kh.k runs, because parseFrom hands DEFAULT_INSTANCE to
        // kh.s.
        ExtraBlockMessage extraBlockMessage = new ExtraBlockMessage();
        DEFAULT_INSTANCE = extraBlockMessage;
        kh.k(ExtraBlockMessage.class, extraBlockMessage);
    }

    public ExtraBlockMessage() {
        // A freshly built message has items_ set to yi.q, so getItems does not return null for it.
        this.items_ = yi.q;
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(6, null) gives i2 == 5 and returns DEFAULT_INSTANCE, while o(2, null) gives
        // i2 == 1 and returns null.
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
                return new a5_2((w4_2) null);
            }
            return new ExtraBlockMessage();
        }
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", NamedItemMessage.class});
    }

    public static ExtraBlockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Hands the default instance, the bytes and the wg value to kh.s and casts the result; the
     * cast succeeds only when kh.s returns this type.
     */
    public static ExtraBlockMessage parseFrom(byte[] bArr, wg wgVar) {
        return (ExtraBlockMessage) kh.s(DEFAULT_INSTANCE, bArr, wgVar);
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getText() {
        return this.text_;
    }

    /**
     * Returns the stored sh object itself, so the caller shares it with this message.
     */
    public final sh getItems() {
        return this.items_;
    }
}
