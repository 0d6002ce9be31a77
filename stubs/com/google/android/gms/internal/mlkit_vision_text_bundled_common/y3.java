// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.ValueHolderMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class y3 extends fh {
    public y3(androidx.constraintlayout.core.motion.a_2 marker) {
        super(ocr.proto.ValueHolderMessage.getDefaultInstance());
    }
}
