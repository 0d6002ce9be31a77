/*
 * Checks ExtraBlockMessage parsing against hand-built protobuf wire bytes. Well-formed fields of
 * every wire type are read without error and leave the message at its defaults. Each malformed
 * input throws IllegalArgumentException. Calls on the default instance with numbers 1 and 3 to 6
 * must give the results listed in the test.
 */
package ocr.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zi;
import org.junit.Test;

public class ExtraBlockMessageTest {

    /**
     * Each int is cut to its low byte, so 0x96 becomes -106; this lets the tables use values above
     * 127.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void parseSkipsFieldsOfEveryWireType() {
        byte[] input = bytes(
                0x08, 0x96, 0x01,                    // 1: varint 150
                0x11, 1, 2, 3, 4, 5, 6, 7, 8,       // 2: fixed64
                0x1A, 0x02, 'h', 'i',               // 3: length-delimited
                0x23, 0x28, 0x05, 0x24,             // 4: group holding 5: varint
                0x2D, 1, 2, 3, 4);                  // 5: fixed32
        ExtraBlockMessage parsed = ExtraBlockMessage.parseFrom(input, new wg());
        ExtraBlockMessage fresh = new ExtraBlockMessage();
        // Parsing must give a new object rather than the shared default, yet every field compared
        // below matches a fresh message.
        assertNotSame(ExtraBlockMessage.getDefaultInstance(), parsed);
        assertEquals(fresh.getCount(), parsed.getCount());
        assertEquals("", parsed.getText());
        // The item list is expected to be exactly yi.q, holding nothing.
        assertSame(yi.q, parsed.getItems());
        assertEquals(0, parsed.getItems().size());
    }

    @Test
    public void methodsAnswerByNumber() {
        // Each call passes a number and null. The test expects a byte 1, objects of the named
        // types, a new message for 4, and the default itself for 6.
        ExtraBlockMessage def = ExtraBlockMessage.getDefaultInstance();
        assertEquals((byte) 1, def.o(1, null));
        assertTrue(def.o(3, null) instanceof zi);
        Object created = def.o(4, null);
        assertTrue(created instanceof ExtraBlockMessage);
        assertNotSame(def, created);
        assertTrue(def.o(5, null) instanceof a5_2);
        assertSame(def, def.o(6, null));
        assertTrue(HeldMessage.getDefaultInstance().o(5, null) instanceof ResultBuilder);
    }

    @Test
    public void malformedInputThrows() {
        byte[][] bad = {
            bytes(0x08, 0x96),          // truncated varint
            bytes(0x0E, 0x00),          // wire type 6
            bytes(0x1A, 0x05, 'a'),     // length past the end
            bytes(0x11, 1, 2, 3),       // truncated fixed64
            bytes(0x23, 0x08, 0x01),    // unterminated group
            bytes(0x24),                // stray end-group
        };
        // Each input must throw IllegalArgumentException. The AssertionError thrown otherwise is
        // not caught by that handler, so it fails the test.
        for (byte[] input : bad) {
            try {
                ExtraBlockMessage.parseFrom(input, null);
                throw new AssertionError("no exception");
            } catch (IllegalArgumentException expected) {
                // malformed input is reported this way
            }
        }
    }
}
