/*
 * Sets up an fh with a message default instance; each constructor picks which default it uses.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.oi;

public final class ResultBuilder extends fh implements oi {
    public ResultBuilder() {
        super(BuiltMessage.getDefaultInstance());
    }

    /**
     * The int argument is not used. It only selects this overload, which starts from HeldMessage's
     * default instead of BuiltMessage's.
     */
    public ResultBuilder(int i) {
        super(HeldMessage.getDefaultInstance());
    }
}
