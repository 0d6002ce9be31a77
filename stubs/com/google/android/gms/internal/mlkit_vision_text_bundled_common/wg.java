// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// extension registry; accepted by kh.s and otherwise unused.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class wg {
}
