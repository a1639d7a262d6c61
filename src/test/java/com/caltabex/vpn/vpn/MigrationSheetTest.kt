/*
 * Drives the VPN screen as a signed-in guest to test when the bottom sheet that asks for an
 * account appears, and checks the logout that follows a refresh of a removed account. Each test
 * starts from a reset state, signs in through the real sign-in screen's guest auto-login, then
 * counts connect and disconnect cycles that wait on both the device status and the button label.
 * The sheet's visibility is read straight from its view, and the screens that follow are checked
 * through the next started intent.
 */
package com.caltabex.vpn.vpn

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.app
import com.caltabex.vpn.TestSupport.click
import com.caltabex.vpn.TestSupport.device
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.TestSupport.viewOfType
import com.caltabex.vpn.auth.SignInActivity
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.VpnButton
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sheet that asks a guest to create an account, and the forced logout after an account refresh. */
@RunWith(RobolectricTestRunner::class)
class MigrationSheetTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun paidGuestGetsSheetOnThirdDisconnectAndMigrateOpensSignInWithoutGuestAutoLogin() {
        // After two full cycles the sheet is still hidden, and the third one shows it.
        val activity = openPaidGuestVpnScreen()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.settings_alert_dot).visibility)
        activity.connectAndDisconnect()
        activity.connectAndDisconnect()
        assertFalse(activity.sheetShown())
        activity.connectAndDisconnect()
        TestSupport.waitUntil { activity.sheetShown() }

        // Choosing to migrate finishes the VPN screen, opens sign-in, and turns off guest
        // auto-login so that sign-in does not log straight back in as the guest.
        activity.click(R.id.migrate_btn)
        val intent = TestSupport.nextStarted()
        assertEquals(SignInActivity::class.java.name, intent.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(SharedPrefManager(app).isGuestAutoLoginAvailable)
    }

    @Test
    fun closingKeepsSheetEveryThirdDisconnectUnlessDontShowIsChecked() {
        val activity = openPaidGuestVpnScreen()
        // Closing the sheet without the check box only restarts the count: it shows again after
        // three more disconnects, at the sixth in all.
        repeat(3) { activity.connectAndDisconnect() }
        TestSupport.waitUntil { activity.sheetShown() }
        activity.click(R.id.migrate_close)
        assertFalse(activity.sheetShown())

        activity.connectAndDisconnect()
        activity.connectAndDisconnect()
        assertFalse(activity.sheetShown())
        activity.connectAndDisconnect()
        TestSupport.waitUntil { activity.sheetShown() }

        // With the check box ticked before closing, three further cycles no longer bring the sheet
        // back.
        activity.view<CheckBox>(R.id.migrate_dont_show_check_box).performClick()
        activity.click(R.id.migrate_close)
        repeat(3) { activity.connectAndDisconnect() }
        assertFalse(activity.sheetShown())
    }

    @Test
    fun guestGetsSheetOnFirstConnectAfterPurchaseOnly() {
        // The flag set before sign-in makes the sheet appear on the first connect, and the app
        // clears it so the sheet shows only once.
        SharedPrefManager(app).setShowMigrationSheetAfterPurchase(true)
        val activity = openPaidGuestVpnScreen()
        activity.viewOfType<VpnButton>().performClick()
        TestSupport.waitUntil { activity.sheetShown() }
        assertFalse(SharedPrefManager(app).showMigrationSheetAfterPurchase())
    }

    @Test
    fun removedAccountIsLoggedOutAfterStatusChange() {
        // Removing the account after sign-in means the refresh that the next status change
        // triggers finds no account.
        val activity = TestSupport.openVpnScreen(email = "gone@example.com", paid = true)
        VPNUFacade.removeAccount("gone@example.com")
        activity.viewOfType<VpnButton>().performClick()
        val intent = TestSupport.nextStarted()
        assertEquals(SignInActivity::class.java.name, intent.component?.className)
        assertTrue(activity.isFinishing)
        // The logout clears the stored password, and the device is left at status 1 rather than
        // connected.
        assertEquals("", SharedPrefManager(app).password)
        assertEquals(1, device.vpnStatus.statusCode)
    }

    /** Signs in as a paid guest through the guest auto-login that the sign-in screen runs by itself. */
    private fun openPaidGuestVpnScreen(): VpnActivity {
        // A temporary-login registration gives a guest user name, which is then marked paid and
        // flagged as a guest so that sign-in logs in by itself.
        val guest = VPNUFacade.getInstance().authorizer.registerWithTemporaryLogin("company.example", null).userName
        VPNUFacade.setPaid(guest, true)
        SharedPrefManager(app).isUserLoggedAsGuest = true
        TestSupport.launchSignIn()
        val intent = TestSupport.nextStarted()
        assertEquals(VpnActivity::class.java.name, intent.component?.className)
        // The activity is built from the captured intent so that it gets whatever extras sign-in
        // passed along.
        val activity = Robolectric.buildActivity(VpnActivity::class.java, intent).setup().get()
        TestSupport.settle()
        return activity
    }

    private fun VpnActivity.sheetShown() = view<View>(R.id.account_migration_bottom_sheet).visibility == View.VISIBLE

    private fun VpnActivity.connectAndDisconnect() {
        val button = viewOfType<VpnButton>()
        val label = button.getChildAt(0) as TextView
        button.performClick()
        // Both the device status and the button text must change, so the screen has handled the
        // status and not only the device.
        TestSupport.waitUntil { device.vpnStatus.statusCode == 7 && label.text == "Disconnect" }
        button.performClick()
        TestSupport.waitUntil { device.vpnStatus.statusCode == 1 && label.text == "Connect" }
        TestSupport.settle(300) // the sheet check runs after the stop
    }
}
