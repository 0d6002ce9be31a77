// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder used by ocr.proto.NamedItemMessage (q2_2 marker) and ocr.proto.ComplexBlockMessage (r2_2 marker).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class z2_2 extends fh {
    public z2_2(q2_2 marker) {
        super(ocr.proto.NamedItemMessage.getDefaultInstance());
    }

    public z2_2(r2_2 marker) {
        super(ocr.proto.ComplexBlockMessage.getDefaultInstance());
    }
}
