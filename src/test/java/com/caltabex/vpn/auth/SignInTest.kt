/*
 * Robolectric tests that drive SignInActivity only through its views and check what it starts,
 * saves and shows. Each test calls launch() to build a fresh activity, then moves through the
 * screen's states with type(), tap() and the toPasswordState()/toCreateState() helpers. The
 * activity's answers are awaited with TestSupport.waitUntil. Results are read from the next
 * started Intent, from SharedPrefManager, from TextInputLayout errors and from the shown alert or
 * toast. holdTheService() blocks account requests so that timeouts, progress and background
 * answers can be tested, and it must be released before the test ends.
 */
package com.caltabex.vpn.auth

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.alertText
import com.caltabex.vpn.TestSupport.shownFragment
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.utils.ProgressDialog
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.vpn.VpnActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The sign-in screen (GUIDE jobs 1-5), driven through its views with the app's own graph and the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Reassigned by every launch(), so lifecycle calls such as pause(), stop() and restart()
     * always act on the newest activity.
     */
    private lateinit var controller: ActivityController<SignInActivity>
    private lateinit var activity: SignInActivity
    /**
     * A getter, not a stored value: each read builds a new SharedPrefManager over TestSupport.app,
     * so assertions see what the activity wrote.
     */
    private val prefs get() = SharedPrefManager(TestSupport.app)

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun startShowsTheFormAfterTheSplash() {
        launch()
        // Once launch() has waited for the form, the splash image is hidden and the main state
        // shows Next and guest buttons, but no password field yet.
        assertFalse(activity.view<View>(R.id.sign_in_splash_img).isShown)
        assertTrue(button(R.string.sign_in_btn_next_title).isShown)
        assertTrue(button(R.string.btn_guest).isShown)
        assertFalse(layout(R.id.sign_in_pass_et_layout).isShown)
    }

    @Test
    fun startSignsInWithSavedCredentialsOrShowsTheFormWhenTheyFail() {
        TestSupport.register("user@example.com", "password1")
        // Saved credentials that match a registered account make launchSignIn go straight to
        // VpnActivity without any typing.
        prefs.run { saveEmail("user@example.com"); savePassword("password1") }
        TestSupport.launchSignIn()
        assertEquals(VpnActivity::class.java.name, TestSupport.nextStarted().component?.className)

        // The saved password no longer matches the account, so the automatic sign-in fails; the
        // form stays, the alert appears and no activity is started.
        prefs.savePassword("changed-elsewhere")
        launch()
        TestSupport.waitUntil { alertText() == "Wrong email or password" }
        // Robolectric hands out each started Intent once, so null here means nothing was started
        // after the earlier VpnActivity was taken by nextStarted().
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }

    @Test
    fun signInWithExistingAccount() {
        TestSupport.register("user@example.com", "password1")
        launch()
        type(R.id.sign_in_email_et_layout, "user@example.com")
        tap(R.string.sign_in_btn_next_title)
        // Whether the email has an account is decided asynchronously; the password field and the
        // forgot-password button only appear for a known email.
        TestSupport.waitUntil { layout(R.id.sign_in_pass_et_layout).isShown }
        assertTrue(button(R.string.btn_forgot_password).isShown)
        type(R.id.sign_in_pass_et_layout, "password1")
        tap(R.string.sign_in)
        assertEquals(VpnActivity::class.java.name, TestSupport.nextStarted().component?.className)
        // A successful sign-in stores both the email and the password that were typed.
        assertEquals("user@example.com", prefs.email)
        assertEquals("password1", prefs.password)
    }

    @Test
    fun signInShowsItsErrors() {
        TestSupport.register("user@example.com", "password1")
        launch()
        // Next with an empty email shows the empty-email error; "user@example", which has no dot
        // after the at sign, shows the invalid-email error instead.
        tap(R.string.sign_in_btn_next_title)
        assertEquals(string(R.string.error_empty_email), errorOf(R.id.sign_in_email_et_layout))
        type(R.id.sign_in_email_et_layout, "user@example")
        tap(R.string.sign_in_btn_next_title)
        assertEquals(string(R.string.error_invalid_email), errorOf(R.id.sign_in_email_et_layout))

        toPasswordState("user@example.com")
        // An empty password is caught locally; a wrong one goes to the service and comes back as
        // the alert, with no activity started.
        tap(R.string.sign_in)
        assertEquals(string(R.string.error_empty_password), errorOf(R.id.sign_in_pass_et_layout))
        type(R.id.sign_in_pass_et_layout, "wrong-password")
        tap(R.string.sign_in)
        TestSupport.waitUntil { alertText() == "Wrong email or password" }
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }

    /**
     * A service that does not answer within the sign-in timeout (15 s of the main looper's clock),
     * or whose request fails without an answer, counts as no internet.
     */
    @Test
    fun signInWithoutAnswerShowsNoInternet() {
        TestSupport.register("user@example.com", "password1")
        launch()
        toPasswordState("user@example.com")
        type(R.id.sign_in_pass_et_layout, "password1")
        // From here on, account requests cannot be answered until release is counted down.
        val release = holdTheService()
        try {
            tap(R.string.sign_in)
            assertTrue(progressShown())
            // Advances the main looper's clock 16 s, one second past the 15 s timeout, so the
            // timeout fires while the request is still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        } finally {
            // Released in finally so the daemon thread never keeps the account store locked for
            // the rest of the run, even if an assertion above fails.
            release.countDown()
        }
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.error_no_internet) }
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
        // After a timeout no password is saved and the progress dialog is dismissed.
        assertEquals("", prefs.password)
        assertFalse(progressShown())

        // Clears the toast from the first half so the next wait cannot pass on that old message.
        ShadowToast.reset()
        // Offline, the request fails without an answer; that counts as no internet too, giving the
        // same toast and no alert.
        VPNUFacade.setOffline(true)
        tap(R.string.sign_in)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.error_no_internet) }
        assertNull(alertText())
    }

    /** The answer comes while the app is in the background: back in front, the progress is gone. */
    @Test
    fun progressEndsWhenTheAnswerComesInTheBackground() {
        TestSupport.register("user@example.com", "password1")
        launch()
        toPasswordState("user@example.com")
        // The service is held so the forgot-password request is still open when the activity is
        // paused, stopped and saves its state.
        val release = holdTheService()
        tap(R.string.btn_forgot_password)
        assertTrue(progressShown())
        controller.pause().stop().saveInstanceState(Bundle())
        // The answer is let through only while the activity is stopped; settle() lets it arrive
        // before the activity comes back to the front.
        release.countDown()
        TestSupport.settle()
        controller.restart().resume()
        TestSupport.waitUntil { alertText() == string(R.string.forgot_password_success) }
        assertFalse(progressShown())
    }

    @Test
    fun createAccount() {
        launch()
        toCreateState("new@example.com")
        fill("password1", "password1")
        // Both boxes are ticked: the terms box is needed to create an account, and the emails box
        // is ticked as well.
        box(R.id.sign_in_terms_layout).performClick()
        box(R.id.sign_in_layout_emails_agree).performClick()
        tap(R.string.btn_create)
        assertEquals(VpnActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertEquals("new@example.com", prefs.email)
        // A last check outside the UI, authorizing with the new email and password through
        // VPNUFacade's authorizer.
        VPNUFacade.getInstance().authorizer.authorizeWithLogin("new@example.com", "password1")
    }

    @Test
    fun createAccountRulesShowTheirErrorsAndCallNoService() {
        launch()
        toCreateState("new@example.com")
        // The terms box is ticked first, so every error below comes from the password rules and
        // not from the terms check.
        box(R.id.sign_in_terms_layout).performClick()
        fill("password1", "password2")
        tap(R.string.btn_create)
        // A mismatch marks both password fields; changing the confirmation text clears that
        // field's error at once.
        assertEquals(string(R.string.error_password_not_mutch), errorOf(R.id.sign_in_pass_et_layout))
        assertEquals(string(R.string.error_password_not_mutch), errorOf(R.id.sign_in_pass_conf_et_layout))
        type(R.id.sign_in_pass_conf_et_layout, "password")
        assertNull(errorOf(R.id.sign_in_pass_conf_et_layout))

        // Each password is typed into both fields, so only its own rule can fail: "short1" has 6
        // characters, "pass word1" has a space, and "pässwörd1" has non-Latin letters.
        for ((password, message) in listOf(
            "short1" to R.string.error_bad_password,
            "pass word1" to R.string.error_space_in_password,
            "pässwörd1" to R.string.error_bad_password_format
        )) {
            fill(password, password)
            tap(R.string.btn_create)
            assertEquals(string(message), errorOf(R.id.sign_in_pass_et_layout))
        }

        // A second click unticks the terms box, so valid, matching passwords now stop at the terms
        // alert.
        box(R.id.sign_in_terms_layout).performClick()
        fill("password1", "password1")
        tap(R.string.btn_create)
        TestSupport.waitUntil { alertText() == string(R.string.error_terms_not_accepted) }
        assertNull(errorOf(R.id.sign_in_pass_et_layout))
        // No account is made and nothing is started when a rule fails.
        assertFalse(KSAccountStore.getInstance().hasAccount("new@example.com"))
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }

    @Test
    fun guestSignInAndItsAutoLogin() {
        launch()
        // Guest sign-in opens VpnActivity and marks the user as a guest in prefs.
        tap(R.string.btn_guest)
        assertEquals(VpnActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertTrue(prefs.isUserLoggedAsGuest)

        // While guest auto-login is allowed, the next launch goes straight to VpnActivity.
        TestSupport.launchSignIn()
        assertEquals(VpnActivity::class.java.name, TestSupport.nextStarted().component?.className)

        // With auto-login turned off, a launch that has settled starts nothing and stays on the
        // form.
        prefs.isGuestAutoLoginAvailable = false
        launch()
        TestSupport.settle()
        assertNull(shadowOf(TestSupport.app).nextStartedActivity)
    }

    @Test
    fun forgotPasswordShowsTheSuccessOrErrorText() {
        TestSupport.register("user@example.com", "password1")
        launch()
        toPasswordState("user@example.com")
        // The email typed earlier belongs to a registered account, so the reset request succeeds.
        tap(R.string.btn_forgot_password)
        TestSupport.waitUntil { alertText() == string(R.string.forgot_password_success) }

        // The first alert is dismissed so that alertText() reads the next one, not the success
        // text.
        ShadowDialog.getLatestDialog().dismiss()
        type(R.id.sign_in_email_et_layout, "unknown@example.com")
        tap(R.string.btn_forgot_password)
        TestSupport.waitUntil { alertText() == string(R.string.forgot_password_error) }
    }

    @Test
    fun backReturnsToTheMainState() {
        TestSupport.register("user@example.com", "password1")
        launch()
        // Focusing the email field shows the back control after a short settle; back() then
        // returns to the main state.
        layout(R.id.sign_in_email_et_layout).editText!!.requestFocus()
        TestSupport.settle(100)
        assertTrue(activity.view<View>(R.id.sign_in_back_layout).isShown)
        back()

        toPasswordState("user@example.com")
        back()

        // An email with no account leads to the create state, with the confirmation field and the
        // terms box.
        type(R.id.sign_in_email_et_layout, "new@example.com")
        toCreateState("new@example.com")
        back()

        // In the main state, back is not handled by the form and finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun back() {
        // Presses back, lets the screen settle, and checks that the activity stays open and
        // returns to the main state from any sub-state.
        activity.onBackPressed()
        TestSupport.settle(100)
        assertFalse(activity.isFinishing)
        assertFalse(activity.view<View>(R.id.sign_in_back_layout).isShown)
        assertFalse(layout(R.id.sign_in_pass_et_layout).isShown)
        assertFalse(layout(R.id.sign_in_pass_conf_et_layout).isShown)
        assertTrue(button(R.string.btn_guest).isShown)
        assertTrue(button(R.string.sign_in_btn_next_title).isShown)
    }

    /** The sign-in service answers no request until the returned latch is counted down. */
    private fun holdTheService(): CountDownLatch {
        // locked tells the caller the monitor is taken, and release frees it.
        val locked = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The daemon thread holds the monitor of the KSAccountStore instance until release is
        // counted down, so any code that synchronizes on that instance waits; being a daemon, it
        // cannot keep the JVM alive.
        thread(isDaemon = true) { synchronized(KSAccountStore.getInstance()) { locked.countDown(); release.await() } }
        // Waits until the monitor is surely held, so the first request after this call already
        // blocks.
        locked.await()
        return release
    }

    private fun launch() {
        // setup() takes the activity through create, start, resume and visible before the splash
        // wait begins.
        controller = Robolectric.buildActivity(SignInActivity::class.java).setup()
        activity = controller.get()
        // The form counts as ready only when both the email field and the guest button are shown,
        // which is after the splash.
        TestSupport.waitUntil { layout(R.id.sign_in_email_et_layout).isShown && button(R.string.btn_guest).isShown }
    }

    private fun toPasswordState(email: String) {
        type(R.id.sign_in_email_et_layout, email)
        tap(R.string.sign_in_btn_next_title)
        TestSupport.waitUntil { layout(R.id.sign_in_pass_et_layout).isShown }
    }

    /**
     * Expects the typed email to have no account, so Next leads to the confirmation field and the
     * terms box.
     */
    private fun toCreateState(email: String) {
        type(R.id.sign_in_email_et_layout, email)
        tap(R.string.sign_in_btn_next_title)
        TestSupport.waitUntil { layout(R.id.sign_in_pass_conf_et_layout).isShown }
        assertTrue(activity.view<View>(R.id.sign_in_terms_layout).isShown)
    }

    private fun fill(password: String, confirmation: String) {
        type(R.id.sign_in_pass_et_layout, password)
        type(R.id.sign_in_pass_conf_et_layout, confirmation)
    }

    private fun string(id: Int) = activity.getString(id)

    /**
     * False when there is no fragment with PROGRESS_TAG, when it is not a ProgressDialog, when it
     * has no dialog, or when the dialog is not showing; the !! fails the test if no fragment is
     * shown at all.
     */
    private fun progressShown() = (activity.shownFragment()!!.childFragmentManager
        .findFragmentByTag(BaseFragment.PROGRESS_TAG) as? ProgressDialog)?.dialog?.isShowing == true

    private fun layout(id: Int) = activity.view<TextInputLayout>(id)

    /**
     * Null when the layout shows no error, which the tests use to assert that an error was
     * cleared.
     */
    private fun errorOf(id: Int) = layout(id).error?.toString()

    /**
     * Sets the text directly, with no key events; listeners on the text still see the change.
     */
    private fun type(layoutId: Int, text: String) = layout(layoutId).editText!!.setText(text)

    /**
     * The first CheckBox inside the given layout; the !! fails the test if there is none.
     */
    private fun box(layoutId: Int) = TestSupport.find(activity.view(layoutId), CheckBox::class.java)!!

    /** The shown button with this text (the buttons have no ids). */
    private fun button(text: Int): MaterialButton {
        // Searches depth-first from the decor view and returns the first shown MaterialButton
        // whose text equals the string, following child order; it throws if none matches.
        val wanted = string(text)
        fun search(v: View): MaterialButton? = when {
            v is MaterialButton && v.isShown && v.text.toString() == wanted -> v
            v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { search(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return search(activity.window.decorView) ?: error("no button \"$wanted\" shown")
    }

    private fun tap(text: Int) {
        // check() fails the test when performClick() returns false, which happens when the button
        // has no click listener; the 100 ms settle lets the click's effects run.
        check(button(text).performClick())
        TestSupport.settle(100)
    }
}
