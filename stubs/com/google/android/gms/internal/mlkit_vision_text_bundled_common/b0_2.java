// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.IndexedTextMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class b0_2 extends fh {
    public b0_2(androidx.constraintlayout.core.motion.a_2 marker) {
        super(ocr.proto.IndexedTextMessage.getDefaultInstance());
    }
}
