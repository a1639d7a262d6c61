package com.caltabex.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.caltabex.vpn.TestSupport.shownTexts
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric creates VpnApp from the manifest and launches SignInActivity; once the
 * splash has passed, the visible texts are printed and the window is written to
 * target/sign-in.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    /**
     * The full launch runs as a test so that Robolectric builds the app as the manifest declares.
     */
    @Test
    fun start() {
        val activity = TestSupport.launchSignIn()
        val root = activity.window.decorView
        // Waits until the splash image is hidden, which happens when the sign-in screen leaves the
        // splash state.
        TestSupport.waitUntil { root.findViewById<View>(R.id.sign_in_splash_img).visibility != View.VISIBLE }
        activity.shownTexts().filter { it.isNotBlank() }.forEach(::println)
        // Needs a laid-out window. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/sign-in.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
