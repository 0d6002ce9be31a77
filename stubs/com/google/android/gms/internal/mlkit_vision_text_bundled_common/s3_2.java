// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.FlagTextMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class s3_2 extends fh {
    public s3_2(j3_2 marker) {
        super(ocr.proto.FlagTextMessage.getDefaultInstance());
    }
}
