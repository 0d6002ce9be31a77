// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// list type of repeated fields.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface sh<E> extends java.util.List<E> {
}
