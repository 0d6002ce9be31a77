/*
 * Holds a text string plus an Object slot, value_, with an int valueCase_. Its code-3 array names
 * WrapperMessage.class, and ContainerHolderMessage in turn names this class. o also returns, per
 * code, a constant, a new instance, a y3 or the default.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y3;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class ValueHolderMessage extends kh implements oi {
    private static final ValueHolderMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String text_ = "";
    private Object value_;
    /**
     * On a new instance valueCase_ is 0 while value_ is null.
     */
    private int valueCase_ = 0;

    static {
        // DEFAULT_INSTANCE is set before kh.k is called with it.
        ValueHolderMessage valueHolderMessage = new ValueHolderMessage();
        DEFAULT_INSTANCE = valueHolderMessage;
        kh.k(ValueHolderMessage.class, valueHolderMessage);
    }

    @Override
    public final Object o(int i, kh khVar) {
        // Example: o(5, null) gives i2 == 4 and returns a new y3 built with a null argument.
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
                return new y3((androidx.constraintlayout.core.motion.a_2) null);
            }
            return new ValueHolderMessage();
        }
        // Five entries: four strings, with WrapperMessage.class last.
        Object[] objArr = new Object[5];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = WrapperMessage.class;
        return new zi(DEFAULT_INSTANCE, "", objArr);
    }

    public static ValueHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
