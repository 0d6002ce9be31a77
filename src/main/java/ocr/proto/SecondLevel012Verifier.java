/*
 * Accepts only 0, 1 and 2 through a, so a(3) returns false; ResultBlockMessage embeds INSTANCE in
 * its code-3 array.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nh;

public final class SecondLevel012Verifier implements nh {
    public static final SecondLevel012Verifier INSTANCE = new SecondLevel012Verifier();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
