// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.ResultBlockMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class f_2 extends fh {
    public f_2(androidx.lifecycle.h_2 marker) {
        super(ocr.proto.ResultBlockMessage.getDefaultInstance());
    }
}
