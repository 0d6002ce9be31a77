// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.FloatRatioMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class n1_2 extends fh {
    public n1_2(androidx.constraintlayout.core.state.b_2 marker) {
        super(ocr.proto.FloatRatioMessage.getDefaultInstance());
    }
}
