/*
 * Holds a single sh list field plus a shared default instance, and answers the same code-based o
 * dispatch as the other message classes here. Its code-3 result pairs the default with
 * ValueHolderMessage.class, which ties this message to that type.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.sh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;

public final class ContainerHolderMessage extends kh implements oi {
    private static final ContainerHolderMessage DEFAULT_INSTANCE;
    private sh values_;

    static {
        // The default is stored before kh.k is called with it, so getDefaultInstance never sees
        // null afterwards.
        ContainerHolderMessage containerHolderMessage = new ContainerHolderMessage();
        DEFAULT_INSTANCE = containerHolderMessage;
        kh.k(ContainerHolderMessage.class, containerHolderMessage);
    }

    public ContainerHolderMessage() {
        // values_ starts as the shared yi.q object and is never null on a new instance.
        yi yiVar = yi.q;
        this.values_ = yiVar;
    }

    @Override
    public final Object o(int i, kh khVar) {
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
                // Code 5 (i2 == 4) yields a new q0_2 constructed with a null argument.
                return new q0_2((android.support.v4.media.b_2) null);
            }
            return new ContainerHolderMessage();
        }
        // The array holds one string entry followed by ValueHolderMessage.class.
        return new zi(DEFAULT_INSTANCE, "", new Object[]{"", ValueHolderMessage.class});
    }

    public static ContainerHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
