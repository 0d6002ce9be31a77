// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.SpanListMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class d_2 extends fh {
    public d_2(androidx.constraintlayout.core.state.h_2 marker) {
        super(ocr.proto.SpanListMessage.getDefaultInstance());
    }
}
