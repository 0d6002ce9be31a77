// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// placeholder field type; no members are used.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class kc_2 {
}
