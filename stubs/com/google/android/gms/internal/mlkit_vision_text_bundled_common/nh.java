// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// enum value verifier.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface nh {
    boolean a(int value);
}
