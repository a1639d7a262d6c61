/*
 * Robolectric tests for the purchase screen, reached from the VPN screen that TestSupport opens
 * for a registered account. The first test checks the rendered plan rows, the confirm alert, and
 * the ACTION_VIEW Intent to the shop page. It then stops and restarts the activity around
 * VPNUFacade.setPaid, so the account is read again on return. The second test shows that pressing
 * the VPN button on an unpaid account leads to purchases and that back returns to the VPN screen.
 */
package com.caltabex.vpn.purchase

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.alertText
import com.caltabex.vpn.TestSupport.click
import com.caltabex.vpn.TestSupport.connect
import com.caltabex.vpn.TestSupport.shownFragment
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.TestSupport.viewOfType
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.VpnButton
import com.caltabex.vpn.vpn.VpnFragment
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    private val email = "user@example.com"

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun planOpensItsShopPageAndTheAccountIsRefreshedOnReturn() {
        // The controller is kept so the activity can later be stopped and restarted around the
        // payment.
        val controller = TestSupport.openVpnScreenController(email)
        val activity = controller.get()
        activity.click(R.id.vpn_bottom_view_background)
        assertTrue(activity.shownFragment() is PurchaseFragment)

        val rows = activity.view<RecyclerView>(R.id.purchase_recycler)
        // There are four rows: three plans and a final description row that is a bare TextView.
        TestSupport.waitUntil { rows.childCount == 4 }
        assertEquals(listOf("1 Month", "9.99 USD"), rowTexts(rows.getChildAt(0)))
        assertEquals(listOf("3 Months - SAVE 25%", "26.99 USD"), rowTexts(rows.getChildAt(1)))
        assertEquals(listOf("1 Year - SAVE 46%", "77.99 USD"), rowTexts(rows.getChildAt(2)))
        assertEquals(listOf(activity.getString(R.string.purchase_description)), rowTexts(rows.getChildAt(3)))

        rows.getChildAt(1).performClick()
        // Tapping the 3-month plan opens a confirm alert whose text starts with its name and
        // price; the positive button opens the shop page.
        TestSupport.waitUntil { alertText()?.startsWith("3 Months - SAVE 25% for 26.99 USD") == true }
        TestSupport.shownAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val shop = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("https://shop.example/vpnservice3months", shop.dataString)

        // Bought on the shop page; back in the app the account is read again.
        controller.pause().stop()
        VPNUFacade.setPaid(email, true)
        controller.restart().start().resume()
        val prefs = SharedPrefManager(TestSupport.app)
        // The refreshed account is seen through this pref being set after the purchase.
        TestSupport.waitUntil { prefs.showMigrationSheetAfterPurchase() }

        activity.click(R.id.btn_close)
        assertTrue(activity.shownFragment() is VpnFragment)
        // The VPN screen shows the new subscription time, and connecting now works.
        TestSupport.waitUntil { activity.view<TextView>(R.id.vpn_tv_time_subscription).text.toString() == "30 days" }
        activity.connect()
    }

    @Test
    fun expiredAccountIsSentToPurchasesAndBackReturnsToVpnScreen() {
        val activity = TestSupport.openVpnScreenController(email).get()
        // The account is unpaid, so the VPN button leads to PurchaseFragment.
        activity.viewOfType<VpnButton>().performClick()
        TestSupport.waitUntil { activity.shownFragment() is PurchaseFragment }
        activity.onBackPressed()
        TestSupport.settle(100)
        assertTrue(activity.shownFragment() is VpnFragment)
        // Going back to the VPN screen leaves the device's status code at 1.
        assertEquals(1, TestSupport.device.vpnStatus.statusCode)
    }

    /**
     * The description row is a TextView itself; plan rows give their name and price texts, in that
     * order.
     */
    private fun rowTexts(row: View): List<String> =
        if (row is TextView) listOf(row.text.toString())
        else listOf(R.id.item_purchase_name, R.id.item_purchase_price).map { row.findViewById<TextView>(it).text.toString() }
}
