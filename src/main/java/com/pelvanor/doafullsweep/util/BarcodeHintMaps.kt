/*
 * One read-only map, built when the object first loads and shared by every decode that passes it.
 */
package com.pelvanor.doafullsweep.util

import com.google.zxing.DecodeHintType

/** Hints for decoding a code from a picture: try harder, text in UTF-8. */
object BarcodeHintMaps {
    val hints: Map<DecodeHintType, Any> = mapOf(
        DecodeHintType.TRY_HARDER to true,
        DecodeHintType.CHARACTER_SET to "utf-8"
    )
}
