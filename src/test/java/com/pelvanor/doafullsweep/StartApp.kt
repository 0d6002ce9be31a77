/*
 * Builds the activity named by the package's launch intent, makes it visible on a fixed 360×640 dp
 * xhdpi screen and runs pending main-thread work. It then draws the window's decor view into an
 * ARGB bitmap and saves that as a lossless PNG.
 */
package com.pelvanor.doafullsweep

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not part of the test suite: the start command (see README). Starts the app as Android does, with
 * the manifest's Application and its launcher activity, and writes a picture of the screen to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Fails with NullPointerException if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // asSubclass fails at once if the launcher class is not an Activity.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), Intent(launch))
            .setup().visible().get()
        // Runs layout and posted work, so the drawing shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Needs the decor view laid out; createBitmap throws if the width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, whose target folder must already exist.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name}; screen written to ${file.absolutePath}")
    }
}
