// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// the shared, immutable empty list (yi.q).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class yi extends java.util.AbstractList<Object> implements sh<Object> {
    public static final yi q = new yi();

    private yi() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
