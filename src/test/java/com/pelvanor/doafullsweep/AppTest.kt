package com.pelvanor.doafullsweep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.pelvanor.doafullsweep.data.db.MineDataBase
import com.pelvanor.doafullsweep.module.home_tab.HomeTabActivity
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
        stopKoin()
        MineDataBase.instance?.close()
        MineDataBase.instance = null
    }

    fun launcher(): HomeTabActivity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while Room and uploads work on their threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [from] asked for last, as Android would. */
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, Intent(intent)).setup().get().also { idle() }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    val app get() = RuntimeEnvironment.getApplication()
}
