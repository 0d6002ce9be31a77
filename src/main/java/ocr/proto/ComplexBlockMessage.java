/*
 * Defines a message type with an int bit field, two single-object fields (extra_, other_), three
 * sh list fields and a name string, backed by one shared default instance. The static block builds
 * and stores that default before anything can read it. The constructor gives every list field the
 * same starting object. o maps an integer code to a result: a constant, a zi built from the
 * default, a fresh instance, a z2_2 object, or the default itself.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.r2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.z2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class ComplexBlockMessage extends kh implements oi {
    private static final ComplexBlockMessage DEFAULT_INSTANCE;
    private int bitField0;
    private p7_2 extra_;
    private kc_2 other_;
    private sh items_;
    private sh leaves_;
    private sh nodes_;
    private String name_ = "";

    static {
        // DEFAULT_INSTANCE is assigned before kh.k receives the instance, so the static field is
        // already set while that call runs.
        ComplexBlockMessage complexBlockMessage = new ComplexBlockMessage();
        DEFAULT_INSTANCE = complexBlockMessage;
        kh.k(ComplexBlockMessage.class, complexBlockMessage);
    }

    public ComplexBlockMessage() {
        // All three list fields begin as the one yi.q object rather than null, while extra_ and
        // other_ stay null.
        yi yiVar = yi.q;
        this.items_ = yiVar;
        this.nodes_ = yiVar;
        this.leaves_ = yiVar;
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Codes are shifted down by one. o(1, …) reaches i2 == 0 and returns 1, and o(4, …) gives
        // i2 == 3 and a new instance. o(2, …) and any code above 6 fall through to null.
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
                return new z2_2((r2_2) null);
            }
            return new ComplexBlockMessage();
        }
        // Each code-3 call builds a fresh seven-entry array, and none of its entries names a
        // class.
        Object[] objArr = new Object[7];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        return new zi(DEFAULT_INSTANCE, "", objArr);
    }

    public static ComplexBlockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
