/*
 * Shared base for Robolectric tests that run the real app. launcher builds the home activity
 * through its whole lifecycle, next starts whatever activity the last one asked for, and waitFor
 * pumps the paused main looper while background threads finish. The reading helpers give the
 * latest toast, every stored Record and the decoded text of a code picture. After each test Koin
 * is stopped and the database singleton is closed and cleared, so the next test's app starts both
 * afresh.
 */
package com.pelvanor.doafullsweep

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pelvanor.doafullsweep.data.bean.Record
import com.pelvanor.doafullsweep.data.db.MineDataBase
import com.pelvanor.doafullsweep.module.home_tab.HomeTabActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Base of the app's Robolectric tests: the app as the manifest starts it, and helpers to drive it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    @After
    fun stopApp() {
        // Each test's Application starts Koin again, which needs the previous context stopped
        // first.
        stopKoin()
        MineDataBase.instance?.close()
        // Cleared after closing, so the next test does not find the closed instance.
        MineDataBase.instance = null
    }

    /**
     * setup runs create, start and resume, and idle then runs anything those steps posted.
     */
    fun launcher(): HomeTabActivity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }

    /**
     * Under Robolectric's paused looper, posted main-thread work runs only when the looper is
     * idled.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while Room and uploads work on their threads. */
    fun waitFor(done: () -> Boolean) {
        // Gives up after 15 s, when check throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (done()) return
            // Checked after done(), so a condition that turns true right at the deadline still
            // passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives worker threads time to progress between passes of the looper.
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [from] asked for last, as Android would. */
    fun <T : Activity> next(from: Activity): T {
        // Prefers an activity started for a result and otherwise takes a plain start; each call
        // takes that intent off Robolectric's queue.
        val intent = shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, Intent(intent)).setup().get().also { idle() }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Runs the DAO read to completion on the test thread; a null list fails the test.
     */
    fun records(): List<Record> = runBlocking { MineDataBase.DatabaseHolder.getDatabase().recordDao().getAll()!! }

    /** The text of the code in the picture at [path], read with zxing. */
    fun decode(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path)
        // ARGB pixels row by row, with the bitmap's width as the stride.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Throws NotFoundException when no code can be found in the picture.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    val app get() = RuntimeEnvironment.getApplication()
}
