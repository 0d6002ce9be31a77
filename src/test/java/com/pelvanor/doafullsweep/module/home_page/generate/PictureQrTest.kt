/*
 * Tests the picture-code flow against local servers started fresh for each test. pick drives the
 * home page to the picture form, grants the permission if one is asked, and feeds the picker's
 * result callback a file, which the page copies into app storage. Submitting either uploads the
 * copy to the storage server and encodes its link, or, when the app server already knows the
 * picture's MD5, encodes the link it returns without uploading. Other cases cover refusal of a
 * picture over 10 MB, a copy that fails, uploads failing with -5 for an expired token and -7 for
 * an unreadable file, and an app-server answer carrying its own message.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Base64
import android.view.ViewGroup
import app.global.AppGlobals
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelvanor.doafullsweep.AppTest
import com.pelvanor.doafullsweep.data.net.NetConfig
import com.pelvanor.doafullsweep.module.home_page.HomePageFragment
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultFragment
import com.pelvanor.doafullsweep.util.PicturePreviewDialog
import com.welsalia.base.util.ContainerActivity
import concurrent.UploadPool
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import servers.AppServer
import servers.LocalServers
import java.io.File
import java.io.RandomAccessFile
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch

class PictureQrTest : AppTest() {
    /**
     * Storage and app servers, started before each test and stopped after it.
     */
    private lateinit var servers: LocalServers

    @Before
    fun startServers() { servers = LocalServers().start() }

    @After
    fun stopServers() = servers.stop()

    /** From the launcher to the picture page: add picture, grant the permission, the picker answers [file]. */
    private fun pick(file: File): Pair<ContainerActivity, GenerateFragment> {
        val home = launcher()
        val homePage = home.supportFragmentManager.findFragmentByTag("HomePageFragment") as HomePageFragment
        (homePage.mViewBinding.root as ViewGroup).getChildAt(1).performClick()
        val container = next<ContainerActivity>(home)
        val page = container.supportFragmentManager.fragments.single() as GenerateFragment
        // The picker ignores a start within 600 ms of its last one, and Robolectric's clock starts again in each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        (page.mViewBinding.ivPicture.parent as ViewGroup).getChildAt(1).performClick()
        // Only when the page asked for a permission: grant it on the application, then deliver the
        // result as the system would.
        shadowOf(container).lastRequestedPermission?.let { asked ->
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            container.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            idle()
        }
        // Calls the picker's result listener directly instead of going through its screens.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = file.path }))
        // The copy is made off the main thread, so this waits for filePath to be filled.
        waitFor { page.viewModel.filePath.value!!.isNotEmpty() }
        return container to page
    }

    private fun submit(page: GenerateFragment) = (page.mViewBinding.ivPicture.parent as ViewGroup).getChildAt(2).performClick()

    @Test
    fun newPictureIsUploadedAndItsLinkEncodedThenKnownByItsMd5() {
        val file = File(app.cacheDir, "pic.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Lowercase hex of each digest byte; the format maps negative bytes to two digits, so -1
        // gives "ff".
        val md5 = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
        // The storage key is a fixed prefix, then the MD5, then the file name with no separator.
        val key = "product-matrix/qrcode-generator/${md5}pic.png"

        val (container, page) = pick(file)
        val copy = File(page.viewModel.filePath.value!!)
        // The copy keeps its name under the external files directory action/img.
        assertEquals(File(app.getExternalFilesDir("action/img"), "pic.png"), copy)
        assertArrayEquals(file.readBytes(), copy.readBytes())
        assertEquals("pic.png", page.viewModel.contentText.value)
        assertTrue(page.mViewBinding.ivPicture.isShown)
        page.mViewBinding.ivPicture.performClick()
        // Tapping the picture opens the preview dialog.
        assertTrue(ShadowDialog.getLatestDialog() is PicturePreviewDialog)
        submit(page)
        waitFor { container.isFinishing }
        // The storage holds the exact bytes under the MD5-based key.
        assertArrayEquals(file.readBytes(), servers.storage.files[key]!!.toByteArray())
        val record = records().single()
        assertEquals(copy.path, record.picturePath)
        // A newly uploaded picture's QR holds the link URL-encoded, so its colon and slashes
        // appear escaped.
        assertEquals(URLEncoder.encode("http://cdn.example/$key", "utf-8"), decode(record.qrCodePath!!))
        val result = next<ContainerActivity>(container).supportFragmentManager.fragments.single() as GenerateResultFragment
        assertEquals(record.id, result.viewModel.record.id)

        // The same picture again: the server knows its MD5 and answers the link (88888), no upload.
        val (again, page2) = pick(file)
        submit(page2)
        waitFor { again.isFinishing }
        // Here the link is encoded as given, without URL-encoding, unlike the first upload.
        assertEquals("http://cdn.example/$key", decode(records().first { it.id != record.id }.qrCodePath!!))
        // Two submits leave one record on the app server.
        assertEquals(1, servers.appServer.records.size)
    }

    @Test
    fun tooLargePictureIsRefusedAndUploadsWithABadTokenOrAnUnreadableFileFail() {
        // A sparse file exactly one byte over 10 MiB, the smallest size the limit refuses.
        val big = File(app.cacheDir, "big.png").apply { RandomAccessFile(this, "rw").use { it.setLength(10L * 1048576 + 1) } }
        val (_, page) = pick(big)
        submit(page)
        assertEquals("仅限上传10MB以内图片", lastToast())
        // The refused picture's path is cleared.
        assertEquals("", page.viewModel.filePath.value)
        // The picture's visibility updates from posted work, so the looper runs before isShown is
        // read.
        idle()
        assertFalse(page.mViewBinding.ivPicture.isShown)
        // A picture that can't be copied is not taken.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = File(app.cacheDir, "gone.png").path }))
        // A path that does not exist makes the copy fail, which is logged under the tag "app".
        waitFor { ShadowLog.getLogsForTag("app").any { it.msg.startsWith("复制图片失败") } }
        assertEquals("", page.viewModel.filePath.value)

        // Each failure is logged with its code and ends the loading; nothing reaches the storage.
        val vm = page.viewModel.apply { filePath.value = File(app.getExternalFilesDir("action/img"), "big.png").path }
        // Starts the loading state, runs an upload whose success fails the test, runs meanwhile,
        // then waits for the failure's log line and for loading to end.
        fun failsWith(code: Int, token: String, meanwhile: () -> Unit = {}) {
            vm.showLoadingDialog("处理中...")
            qrCodeUpload(vm, token, "key") { fail() }
            meanwhile()
            // The trailing space matches sendError's "code=-5 msg=…" so one code cannot match a
            // longer one that starts with it.
            waitFor { ShadowLog.getLogsForTag("app").any { "code=$code " in it.msg } && vm.loadingText.value == null }
        }
        // The token's third part is URL-safe Base64 JSON whose deadline of 1 is long past, so the
        // upload is refused with -5.
        failsWith(-5, "standin-ak:sign:" + Base64.encodeToString("{\"deadline\":1}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)) // expired
        // Uploads run one at a time: the picture is deleted while an earlier one still runs.
        val earlier = CountDownLatch(1)
        // The pool's task blocks until earlier is counted down, which keeps the next upload
        // waiting.
        UploadPool.executor.submit { earlier.await() }
        // With a valid token the upload still waits behind the blocked task, so the file is gone
        // before it is read and the read fails with -7.
        failsWith(-7, AppServer.issueToken("big.png")) { File(vm.filePath.value!!).delete(); earlier.countDown() }
        // Neither failed upload reached the storage.
        assertTrue(servers.storage.files.isEmpty())
    }

    @Test
    fun otherAnswerShowsTheServersMessageAndRequestsCarryTheCommonHeaders() {
        val server = MockWebServer().apply { start() }
        // A JSON answer with a code the page does not treat as success; its msg should become the
        // toast.
        server.enqueue(MockResponse().setBody("""{"code":40003,"msg":"今日生成次数已用完"}"""))
        // The app's API requests now go to the mock server.
        AppGlobals.defaultConfig.baseUrl = server.url("/").toString()
        // The header is set only while pick runs and is cleared before submit, yet the request
        // below still carries it, so the headers in force while the page opened are what get sent.
        NetConfig.COMMON_HEADERS = mapOf("channel" to "test")
        // A text file with a .png name is accepted by pick, since only its path is needed.
        val (_, page) = pick(File(app.cacheDir, "note.png").apply { writeText("a note") })
        NetConfig.COMMON_HEADERS = mapOf()
        submit(page)
        // The server's message is shown as it is, and loading ends.
        waitFor { lastToast() == "今日生成次数已用完" && page.viewModel.loadingText.value == null }
        // takeRequest returns the first request the mock server received.
        assertEquals("test", server.takeRequest().getHeader("channel"))
        server.shutdown()
    }
}
