/*
 * Runs the first-run path as a single test and records each screen. show lays a view out 1080 px
 * wide, draws it to a PNG file and prints the visible texts found by a recursive walk. The test
 * starts the servers, launches the splash screen, captures the privacy dialog and accepts it. It
 * then waits for the next started activity and builds the login screen from that intent.
 */
package com.zallevio.test_core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zallevio.test_core.activity.LaunchActivity
import com.zallevio.test_core.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command's walk (./run): the app under Robolectric against the stand-in servers, through
 * the first run a user sees — splash, privacy dialog, accept, login — printing each screen's visible
 * texts and saving a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRun {

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Hidden views and their children are skipped. A blank TextView shows its hint in
        // brackets, and one with neither text nor hint adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(name: String, root: View) {
        val width = 1080
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // A bitmap cannot have zero height, so empty content still gets 1 px, and tall screens are
        // cut off at 2400.
        val height = root.measuredHeight.coerceIn(1, 2400)
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name ($file)")
        texts(root).forEach { println("   $it") }
    }

    private fun screen(activity: Activity) = activity.window.decorView

    @Test
    fun walk() {
        AppServers.start()
        println("shop stand-in: ${AppServers.shop.baseUrl()}  chat stand-in: ${AppServers.chat.httpUrl()}")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        show("1-splash", screen(launch))
        val dialog = ShadowDialog.getLatestDialog()
        show("2-privacy", dialog.window!!.decorView)
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        // The intent is stored in next as a side effect, because buildActivity needs it after the
        // wait.
        AppServers.waitFor { shadowOf(launch).nextStartedActivity?.also { next = it } != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        show("3-login", screen(login))
    }

    private var next: Intent? = null
}
