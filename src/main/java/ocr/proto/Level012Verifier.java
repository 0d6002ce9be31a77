/*
 * Accepts only the integers 0, 1 and 2 through a, so a(3) and a(-1) both return false.
 */
package ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nh;

public final class Level012Verifier implements nh {
    public static final Level012Verifier INSTANCE = new Level012Verifier();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
