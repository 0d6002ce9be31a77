/*
 * Covers the middle tab's scan button. scanScreen grants the camera permission, registers one
 * camera and opens the scan screen, and returnResult passes that screen's result back to the
 * launcher as Android would. One test feeds the camera preview a frame holding a QR code; another
 * answers the picture picker with a picture of the code. Both expect the code's text to appear in
 * the middle page's field. The last test checks the toasts for an empty result and for a picture
 * with no code. JpegYuvImage replaces the YUV-to-JPEG step that the camera path goes through.
 */
package com.pelvanor.doafullsweep.module.middle_page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.hardware.Camera
import android.view.TextureView
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.databinding.FragmentScanBinding
import com.pelvanor.doafullsweep.databinding.FragmentTabHomeBinding
import com.pelvanor.doafullsweep.module.home_tab.HomeTabActivity
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanFragment
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.io.File
import java.io.OutputStream

class ScanTest : AppTest() {

    /** The middle page (tab "扫码") and the scan screen its scan button opened, on a device with a camera. */
    private fun scanScreen(): Triple<HomeTabActivity, MiddlePageFragment, ScanFragment> {
        // The permission and camera 0 give the scan screen a camera to open; the intent checked
        // below asks for id 0.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Gives every media source default info, so the shadow player accepts any sound a scan
        // plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val home = launcher()
        home.binding<FragmentTabHomeBinding>().tabBar.getChildAt(1).performClick()
        idle()
        val page = home.supportFragmentManager.findFragmentByTag("MiddlePageFragment") as MiddlePageFragment
        (page.mViewBinding.root as ViewGroup).getChildAt(1).performClick()
        return Triple(home, page, next(home))
    }

    /** Hands the scan screen's result to the page that opened it, as Android does. */
    private fun returnResult(home: Activity, scan: Activity, code: Int = shadowOf(scan).resultCode, data: Intent? = shadowOf(scan).resultIntent) {
        // Robolectric does not deliver a finished activity's result on its own. The code and data
        // default to what the scan screen set.
        shadowOf(home).receiveResult(scan.intent, code, data)
        idle()
    }

    /**
     * A 240×240 matrix shared by the camera frame and the picture. qr[x, y] is true where a module
     * is dark.
     */
    private val qr = QRCodeWriter().encode("https://example.com/scan", BarcodeFormat.QR_CODE, 240, 240)

    private fun picture(scan: Activity, dark: (Int, Int) -> Boolean): ArrayList<LocalMedia> {
        // Pixel index i maps to x = i % 240 and y = i / 240, so index 481 is (1, 2). Dark pixels
        // are black and the rest are white.
        val bitmap = Bitmap.createBitmap(IntArray(240 * 240) { if (dark(it % 240, it / 240)) Color.BLACK else Color.WHITE }, 240, 240, Bitmap.Config.ARGB_8888)
        val file = File(scan.cacheDir, "picked.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return arrayListOf(LocalMedia().apply { path = file.path })
    }

    /** The device's YUV-to-JPEG step, whose native half Robolectric lacks: a JPEG of the Y plane. */
    @Implements(YuvImage::class)
    class JpegYuvImage {
        /**
         * The YuvImage being shadowed; its yuvData and width supply the frame.
         */
        @RealObject lateinit var real: YuvImage

        @Implementation
        fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
            // Crop pixel i reads row rect.top + i / w and column rect.left + i % w of the Y plane,
            // which fills the first width × height bytes. The mask with 0xFF turns byte -1 into
            // 255 (white) and leaves 0 as black.
            val pixels = IntArray(rect.width() * rect.height()) {
                val l = real.yuvData[(rect.top + it / rect.width()) * real.width + rect.left + it % rect.width()].toInt() and 0xFF
                Color.rgb(l, l, l)
            }
            // The grey bitmap is compressed as a JPEG at the requested quality into the stream,
            // and the result of that compress call is returned.
            return Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }

    @Test
    @Config(shadows = [JpegYuvImage::class])
    fun cameraScanFillsTheField() {
        val (home, page, scan) = scanScreen()
        with(scan.intent) {
            // The scan screen is opened with the ZXing scan action, a prompt, camera 0, beep and
            // barcode image turned on, and no format limit.
            assertEquals("com.google.zxing.client.android.SCAN", action)
            assertEquals("请对准二维码", getStringExtra("PROMPT_MESSAGE"))
            assertEquals(0, getIntExtra("SCAN_CAMERA_ID", -1))
            assertTrue(getBooleanExtra("BEEP_ENABLED", false) && getBooleanExtra("BARCODE_IMAGE_ENABLED", false) && !hasExtra("SCAN_FORMATS"))
        }
        // The preview starts on the view's texture; the shadow camera then hands it a frame showing the code.
        val view = scan.binding<FragmentScanBinding>().zxingBarcodeScanner.barcodeView
        waitFor { view.previewSize != null }
        val texture = view.getChildAt(0) as TextureView
        // The texture view is given a surface texture, and the test calls its listener itself so
        // the preview can start on it.
        texture.setSurfaceTexture(SurfaceTexture(0))
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(texture.surfaceTexture!!, texture.width, texture.height)
        // getCameraManager is private in CameraInstance, so it is reached by reflection to get the
        // camera that the shadow hands frames through.
        val getManager = CameraInstance::class.java.getDeclaredMethod("getCameraManager").apply { isAccessible = true }
        val camera = (getManager.invoke(view.cameraInstance) as CameraManager).camera
        val (w, h) = view.previewSize.width to view.previewSize.height
        // An NV21-sized frame: w × h luma bytes plus half as many chroma bytes. For a 640×480
        // preview that is 460800 bytes.
        val frame = ByteArray(w * h * 3 / 2) {
            // The code is centred. For w = 640 the x offset is (640 − 240) / 2 = 200, so columns
            // 200 to 439 carry the code. Every other byte is -1, which reads as 255, white.
            val (x, y) = it % w - (w - 240) / 2 to it / w - (h - 240) / 2
            if (x in 0 until 240 && y in 0 until 240 && qr[x, y]) 0 else -1
        }
        // The frame is handed in again on every check until decoding succeeds and the scan screen
        // finishes.
        waitFor { shadowOf(camera).invokePreviewCallback(frame); scan.isFinishing }
        returnResult(home, scan)
        assertEquals("https://example.com/scan", page.mViewBinding.etContent.text.toString())
    }

    @Test
    fun pictureScanFillsTheField() {
        val (home, page, scan) = scanScreen()
        // The picker ignores taps within 600 ms of its last one (or of the start of the clock).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (scan.binding<FragmentScanBinding>().root as ViewGroup).getChildAt(2).performClick()
        // The tap starts the picture selector's activity.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        // Answers as the picker would after a choice, by calling the selector config's result
        // listener with the QR picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picture(scan) { x, y -> qr[x, y] })
        waitFor { scan.isFinishing }
        returnResult(home, scan)
        assertEquals("https://example.com/scan", page.mViewBinding.etContent.text.toString())
    }

    @Test
    fun scansThatReadNothingToast() {
        val (home, page, scan) = scanScreen()
        // RESULT_OK with an empty Intent carries no scan text, which should toast 暂未扫描到数据.
        returnResult(home, scan, Activity.RESULT_OK, Intent())
        assertEquals("暂未扫描到数据", lastToast())
        // A plain white picture holds no code. The callback toasts 暂未识别到数据 and neither finishes
        // the scan screen nor fills the field.
        ScanResultCallback(scan).onResult(picture(scan) { _, _ -> false })
        waitFor { lastToast() == "暂未识别到数据" }
        assertTrue(!scan.isFinishing && page.mViewBinding.etContent.text.isEmpty())
    }
}
