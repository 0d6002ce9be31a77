// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// message base. Each message answers o(method, arg) by method number (i - 1):
// 0 isInitialized byte, 2 schema info (zi), 3 new instance, 4 new builder, 5 default instance.
// kh.s parses the protobuf wire format; since no field map is known, every field is skipped.
// Malformed input throws IllegalArgumentException.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class kh<M, B> {
    private static final Map<Class<?>, kh> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    private static final int MAX_GROUP_DEPTH = 100;

    public abstract Object o(int i, kh khVar);

    public static void k(Class<?> cls, kh defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public static kh s(kh defaultInstance, byte[] bytes, wg registry) {
        kh message = (kh) defaultInstance.o(4, null);
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            int tag = readTag(bytes, pos);
            if ((tag & 7) == 4) {
                throw new IllegalArgumentException("Unexpected end-group tag");
            }
            skipField(bytes, pos, tag, 0);
        }
        return message;
    }

    private static int readTag(byte[] bytes, int[] pos) {
        long tag = readVarint(bytes, pos);
        if ((tag >>> 3) == 0 || (tag >>> 32) != 0) {
            throw new IllegalArgumentException("Invalid tag: " + tag);
        }
        return (int) tag;
    }

    private static void skipField(byte[] bytes, int[] pos, int tag, int depth) {
        switch (tag & 7) {
            case 0:
                readVarint(bytes, pos);
                return;
            case 1:
                skipBytes(bytes, pos, 8);
                return;
            case 2:
                skipBytes(bytes, pos, readVarint(bytes, pos));
                return;
            case 3:
                if (depth >= MAX_GROUP_DEPTH) {
                    throw new IllegalArgumentException("Groups nested too deeply");
                }
                while (true) {
                    if (pos[0] >= bytes.length) {
                        throw new IllegalArgumentException("Truncated group");
                    }
                    int inner = readTag(bytes, pos);
                    if ((inner & 7) == 4) {
                        if ((inner >>> 3) != (tag >>> 3)) {
                            throw new IllegalArgumentException("Mismatched end-group tag");
                        }
                        return;
                    }
                    skipField(bytes, pos, inner, depth + 1);
                }
            case 5:
                skipBytes(bytes, pos, 4);
                return;
            default:
                throw new IllegalArgumentException("Invalid wire type: " + (tag & 7));
        }
    }

    private static long readVarint(byte[] bytes, int[] pos) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new IllegalArgumentException("Truncated varint");
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static void skipBytes(byte[] bytes, int[] pos, long count) {
        if (count < 0 || count > bytes.length - pos[0]) {
            throw new IllegalArgumentException("Field length past the end of input");
        }
        pos[0] += (int) count;
    }
}
