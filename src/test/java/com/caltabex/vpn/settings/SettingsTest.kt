/*
 * Robolectric tests for the settings screen opened from the VPN screen, using TestSupport to open
 * accounts and read alerts, toasts and started Intents. They check the account details shown,
 * logging out, the rows that open mail, store and other screens, the guest-only view, and every
 * rule of the change-password form. The fields list fixes the order of the current, new and
 * confirmation inputs, and both changePassword() and errors() rely on it.
 */
package com.caltabex.vpn.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.alertText
import com.caltabex.vpn.TestSupport.click
import com.caltabex.vpn.TestSupport.connect
import com.caltabex.vpn.TestSupport.shownFragment
import com.caltabex.vpn.TestSupport.shownTexts
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.auth.SignInActivity
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.settings.protocol.ProtocolsFragment
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.vpn.VpnActivity
import com.caltabex.vpn.vpn.VpnFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.auth.KSAccountStore
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * A getter, so each read builds a new SharedPrefManager and sees what the app last wrote.
     */
    private val prefs get() = SharedPrefManager(TestSupport.app)

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun settingsShowAccountAndLogOutReturnsToSignIn() {
        val activity = TestSupport.openVpnScreen(paid = true)
        activity.connect()
        activity.click(R.id.vpn_btn_settings)

        assertTrue(activity.shownFragment() is SettingsFragment)
        // For a paid, connected account the screen shows the email, the remaining time and the
        // protocol label, and hides the temporary-account view.
        assertTrue(activity.shownTexts().containsAll(listOf("user@example.com", "30 days")))
        assertEquals("IKEv2", activity.view<TextView>(R.id.settings_protocols_tv_second).text.toString())
        assertEquals(View.GONE, activity.view<View>(R.id.cl_temp_account_view).visibility)

        activity.click(R.id.setting_btn_logout)
        TestSupport.waitUntil { alertText() == "Are you sure you want to log out?" }
        // Confirming the logout starts SignInActivity, finishes this activity and clears the saved
        // password; the wait covers the device's status code reaching 1.
        TestSupport.shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(SignInActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("", prefs.password)
        TestSupport.waitUntil { TestSupport.device.vpnStatus.statusCode == 1 }
    }

    @Test
    fun settingsRowsOpenMailRateUsPurchasesProtocols() {
        val activity = TestSupport.openVpnScreen()
        activity.click(R.id.vpn_btn_settings)

        activity.click(R.id.settings_support_clicker)
        // Support opens an ACTION_SEND mail with the support address, a subject, and a body that
        // names the account.
        val mail = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@lumenlink.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Support request", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Account: user@example.com"))

        activity.click(R.id.settings_rate_us_clicker)
        val rate = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.caltabex.vpn", rate.dataString)

        // The purchase row opens PurchaseFragment; close goes back to the VPN screen, so settings
        // is opened again before protocols.
        activity.click(R.id.settings_purchase_clicker)
        assertTrue(activity.shownFragment() is PurchaseFragment)

        activity.click(R.id.btn_close)
        activity.click(R.id.vpn_btn_settings)
        activity.click(R.id.settings_protocols_clicker)
        assertTrue(activity.shownFragment() is ProtocolsFragment)

        // Back steps one screen at a time: protocols to settings, then settings to the VPN screen.
        back(activity)
        assertTrue(activity.shownFragment() is SettingsFragment)
        back(activity)
        assertTrue(activity.shownFragment() is VpnFragment)
    }

    @Test
    fun guestSeesMigrateWhichOpensSignInWithoutGuestAutoLogin() {
        prefs.isUserLoggedAsGuest = true
        TestSupport.launchSignIn()
        // The guest flag makes launchSignIn start VpnActivity, and its Intent is used to build the
        // activity under test.
        val activity = Robolectric.buildActivity(VpnActivity::class.java, TestSupport.nextStarted()).setup().get()
        TestSupport.settle()
        activity.click(R.id.vpn_btn_settings)

        // A guest sees the temporary-account view and neither the change-password row nor the
        // account row.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.cl_temp_account_view).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.settings_change_password_clicker).visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.settings_acc_clicker).visibility)
        // Managing the password opens sign-in and turns off guest auto-login so the form is shown.
        activity.click(R.id.settings_tv_manage_password)

        assertEquals(SignInActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertEquals(false, prefs.isGuestAutoLoginAvailable)
    }

    @Test
    fun changePasswordChecksEveryRuleAndSavesTheNewPassword() {
        val activity = TestSupport.openVpnScreen(password = "password1")
        activity.click(R.id.vpn_btn_settings)
        activity.click(R.id.settings_change_password_clicker)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.change_password_layout).visibility)

        // Fills and submits the form, then returns the errors for the current, new and
        // confirmation fields, in that order, with null where a field has none.
        fun rejected(current: String, new: String, confirm: String = new): List<String?> {
            changePassword(activity, current, new, confirm)
            return errors(activity)
        }
        val mismatch = "Passwords do not match"
        // Each case fails only its own rule: empty fields mark all three, a wrong current password
        // marks only the first, a mismatch marks new and confirm, and length, spaces and non-Latin
        // letters mark only the new password.
        assertEquals(listOf("Enter your current password", "Enter a new password", "Confirm the new password"), rejected("", ""))
        assertEquals(listOf("The current password is wrong", null, null), rejected("wrong-old", "newpass123"))
        assertEquals(listOf(null, mismatch, mismatch), rejected("password1", "newpass123", "newpass124"))
        assertEquals(listOf(null, "The password must have at least 8 characters", null), rejected("password1", "short1"))
        assertEquals(listOf(null, "The password must not contain spaces", null), rejected("password1", "new pass123"))
        assertEquals(listOf(null, "The password may contain only Latin letters, digits and symbols", null), rejected("password1", "pässwörd123"))

        // The password was changed elsewhere: the app's local check passes, the service refuses.
        KSAccountStore.getInstance().changePassword("password1", "elsewhere1")
        // The app's local check passes, but the service refuses, and the refusal is shown as an
        // alert.
        changePassword(activity, "password1", "newpass123", "newpass123")
        TestSupport.waitUntil { alertText() == "Wrong current password" }
        TestSupport.shownAlert()!!.dismiss()
        // Restoring the old password lets the next attempt succeed.
        KSAccountStore.getInstance().changePassword("elsewhere1", "password1")

        changePassword(activity, "password1", "newpass123", "newpass123")
        // On success a "Done" toast appears, the settings layout is shown again, and the new
        // password is saved and accepted by the authorizer.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "Done" }
        assertEquals(View.VISIBLE, activity.view<View>(R.id.settings_layout).visibility)
        assertEquals("newpass123", prefs.password)
        VPNUFacade.getInstance().authorizer.authorizeWithLogin("user@example.com", "newpass123")
    }

    @Test
    fun logOutClearsSharedSettingsModelForTheNextAccount() {
        val first = TestSupport.openVpnScreen("first@example.com", "password1")
        first.click(R.id.vpn_btn_settings)
        first.click(R.id.setting_btn_logout)
        TestSupport.waitUntil { TestSupport.shownAlert() != null }
        TestSupport.shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Takes the SignInActivity Intent so that later nextStarted() calls see only new starts.
        TestSupport.nextStarted()

        val second = TestSupport.openVpnScreen("second@example.com", "password2")
        second.click(R.id.vpn_btn_settings)
        // The settings show the second account's email, and its password change is saved, so
        // nothing of the first account is kept.
        assertTrue(second.shownTexts().contains("second@example.com"))
        second.click(R.id.settings_change_password_clicker)
        changePassword(second, "password2", "newpass123", "newpass123")
        TestSupport.waitUntil { prefs.password == "newpass123" }
    }

    private fun back(activity: FragmentActivity) {
        // The 100 ms settle lets the fragment transaction from back finish before the caller
        // checks the shown fragment.
        activity.onBackPressed()
        TestSupport.settle(100)
    }

    private fun changePassword(activity: FragmentActivity, current: String, new: String, confirm: String) {
        // Texts are paired with fields by position, so the argument order must match fields.
        fields.zip(listOf(current, new, confirm)).forEach { (id, text) -> activity.view<TextInputLayout>(id).editText!!.setText(text) }
        // The first MaterialButton inside the form is taken as its submit button; the 200 ms
        // settle lets the result appear.
        TestSupport.find(activity.view(R.id.change_password_layout), MaterialButton::class.java)!!.performClick()
        TestSupport.settle(200)
    }

    private val fields = listOf(R.id.change_password_current_et_layout, R.id.change_password_new_pass_et_layout, R.id.change_password_conf_new_pass_et_layout)

    /**
     * An error is read as a String, or null when the field shows none.
     */
    private fun errors(activity: FragmentActivity) = fields.map { activity.view<TextInputLayout>(it).error?.toString() }
}
