// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// message builder base, built around a message's default instance.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class fh {
    private final kh defaultInstance;

    public fh(kh defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
