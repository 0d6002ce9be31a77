// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// schema-info object returned by a message's o(3, ...); it only holds what it is given.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zi {
    private final kh defaultInstance;
    private final String info;
    private final Object[] objects;

    public zi(kh defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
