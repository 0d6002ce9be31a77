package barcode

import android.content.Intent

/** The scanner's answer as its result extras give it. */
class ScanResult(
    val contents: String?,
    val formatName: String?,
    val rawBytes: ByteArray?,
    val orientation: Int?,
    val errorCorrectionLevel: String?,
    val imagePath: String?,
    val originalIntent: Intent?
)
