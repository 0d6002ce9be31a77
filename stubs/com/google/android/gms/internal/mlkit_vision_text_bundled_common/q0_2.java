// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// builder of ocr.proto.ContainerHolderMessage.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class q0_2 extends fh {
    public q0_2(android.support.v4.media.b_2 marker) {
        super(ocr.proto.ContainerHolderMessage.getDefaultInstance());
    }
}
