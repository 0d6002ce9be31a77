// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// empty marker type for a builder constructor's null argument.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class q2_2 {
}
