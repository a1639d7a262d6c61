package com.caltabex.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltabex.vpn.auth.SignInActivity
import com.caltabex.vpn.base.ViewModelFactory
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.VpnButton
import com.caltabex.vpn.vpn.VpnActivity
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VPNUConfigurator
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Steps the tests share: a clean SDK stand-in, a main looper run until a condition holds (the app
 * works on background threads and posts back), and the way into the VPN screen that the app
 * itself takes (saved credentials, sign-in screen, VpnActivity).
 */
object TestSupport {

    /**
     * The cast holds only while the manifest names VpnApp as the application.
     */
    val app: VpnApp get() = RuntimeEnvironment.getApplication() as VpnApp

    /** A new stand-in state, and no view models cached process-wide from an earlier test. */
    fun reset() {
        // Both hold state across tests in one process, so each test starts from here.
        VPNUFacade.reset()
        ViewModelFactory.clear()
    }

    /**
     * Measured in real time. Throws IllegalStateException once timeoutMs passes with the condition
     * still false.
     */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            // Advances the paused main looper by 50 ms of its clock. The real sleep that follows
            // lets background threads run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Lets the main looper and the background work run for about [ms] milliseconds. */
    fun settle(ms: Long = 300) {
        // Unlike waitUntil, this always runs the full time and has no condition to stop on.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun register(email: String, password: String) {
        // Creates the account that a later sign-in with the same credentials uses.
        VPNUFacade.getInstance().authorizer.registerWithLogin(email, password, false)
    }

    /**
     * setup() runs the activity through create, start, resume and visible.
     */
    fun launchSignIn(): SignInActivity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()

    /** The next activity that the app started, waited for. */
    fun nextStarted(): Intent {
        // Peeking leaves the intent queued, so the following call removes exactly the one waited
        // for.
        val shadowApp = shadowOf(app)
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        return shadowApp.nextStartedActivity
    }

    /** Saves the account's credentials, as a finished sign-in does, and lets the app sign in by itself. */
    fun openVpnScreenController(email: String = "user@example.com", password: String = "password1", paid: Boolean = false): ActivityController<VpnActivity> {
        // Account and preferences come before the launch, because the view model reads them on its
        // first subscribe.
        register(email, password)
        if (paid) VPNUFacade.setPaid(email, true)
        SharedPrefManager(app).run { saveEmail(email); savePassword(password) }
        launchSignIn()
        val intent = nextStarted()
        // Fails the test when the app started anything else, such as after a failed sign-in.
        check(intent.component?.className == VpnActivity::class.java.name) { "not sent to the VPN screen: $intent" }
        // Robolectric does not start the next activity itself, so it is built here from the intent
        // the app sent.
        val controller = Robolectric.buildActivity(VpnActivity::class.java, intent).setup()
        settle()
        return controller
    }

    fun openVpnScreen(email: String = "user@example.com", password: String = "password1", paid: Boolean = false): VpnActivity =
        openVpnScreenController(email, password, paid).get()

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id) ?: error("no view ${resources.getResourceEntryName(id)}")

    inline fun <reified T : View> Activity.viewOfType(): T = find(window.decorView, T::class.java) ?: error("no ${T::class.java.simpleName} shown")

    fun <T : View> find(view: View, type: Class<T>): T? {
        // Hidden subtrees are skipped. isShown is false when this view or any ancestor is not
        // visible.
        if (!view.isShown) return null
        if (type.isInstance(view)) return type.cast(view)
        // Depth-first, so the first match in layout order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    val device: VPNUConfigurator get() = VPNUFacade.getInstance().vpnuConfigurator

    /** Taps the VPN button and waits until the device is connected. */
    fun Activity.connect() {
        viewOfType<VpnButton>().performClick()
        waitUntil { device.vpnStatus.statusCode == 7 }
    }

    fun FragmentActivity.shownFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The texts shown in the window, in layout order. */
    fun Activity.shownTexts(): List<String> = mutableListOf<String>().also { collectTexts(window.decorView, it) }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Same skipping of hidden views as find, so only texts on screen are collected.
        if (!view.isShown) return
        if (view is TextView) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    /** The alert dialog on screen, if any. */
    fun shownAlert(): AlertDialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is AlertDialog } as AlertDialog?

    fun alertText(): String? = shownAlert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun Activity.click(id: Int) {
        // performClick returns false when the view has no click listener. The settle afterwards
        // lets the click's work post back.
        check(view<View>(id).performClick()) { "no click handler on ${resources.getResourceEntryName(id)}" }
        settle(100)
    }
}
