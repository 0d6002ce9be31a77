// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.ExtraBlockMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class a5_2 extends fh {
    public a5_2(w4_2 marker) {
        super(ocr.proto.ExtraBlockMessage.getDefaultInstance());
    }
}
