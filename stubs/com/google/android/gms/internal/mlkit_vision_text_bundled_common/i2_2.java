// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.PairHolderMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class i2_2 extends fh {
    public i2_2(androidx.appcompat.view.a_2 marker) {
        super(ocr.proto.PairHolderMessage.getDefaultInstance());
    }
}
