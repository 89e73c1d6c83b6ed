package com.evrobex.avatar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evrobex.avatar.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Not a test (no *Test name): the README's run command. Starts the local replacement server, points the app at it,
 * starts the launcher activity under Robolectric, follows the activities the app itself opens, and prints what each
 * screen shows; the last screen is also written to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun run() {
        System.setProperty("avatar.server", StubServer.start())
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(System.getProperty("avatar.activity", LAUNCHER)).asSubclass(Activity::class.java)).setup().get()
        settle()
        for (step in 0 until 3) {
            show(activity)
            val next: Intent = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().get()
            settle()
        }
        show(activity)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("=== dialog over ${activity.javaClass.simpleName} ===")
            printTexts(it.window!!.decorView, 1)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screenshot.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${bitmap.width}x${bitmap.height} -> $png")
        StubServer.stop()
    }

    private fun show(activity: Activity) {
        println("=== visible texts of ${activity.javaClass.simpleName} ===")
        printTexts(activity.window.decorView, 1)
    }

    private fun printTexts(view: View, depth: Int) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("    ".repeat(depth) + "${view.javaClass.simpleName}: \"${view.text}\"")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), depth + 1)
    }

    /** Lets the app's network callbacks (OkHttp threads posting to the main looper) arrive. */
    private fun settle() {
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    companion object {
        const val LAUNCHER = "com.evrobex.avatar.activity.guide.SplashActivity"
    }
}
