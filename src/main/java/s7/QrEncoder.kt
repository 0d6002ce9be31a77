package s7

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/** Encodes a code with zxing into a black-on-white bitmap of [size] pixels a side. */
object QrEncoder {
    fun encode(content: String, format: BarcodeFormat, hints: Map<EncodeHintType, Any>, size: Int = 500): Bitmap {
        val matrix = MultiFormatWriter().encode(content, format, size, size, hints)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
