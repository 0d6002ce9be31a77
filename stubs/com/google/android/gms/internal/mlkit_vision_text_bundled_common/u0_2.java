// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.LongPairMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class u0_2 extends fh {
    public u0_2(a.a_2 marker) {
        super(ocr.proto.LongPairMessage.getDefaultInstance());
    }
}
