// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.WrapperMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class a2_2 extends fh {
    public a2_2(androidx.constraintlayout.core.b_2 marker) {
        super(ocr.proto.WrapperMessage.getDefaultInstance());
    }
}
