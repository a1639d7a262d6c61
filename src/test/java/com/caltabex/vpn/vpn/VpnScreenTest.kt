/*
 * Tests the main VPN screen: the connect button, the IP, server and subscription texts, and how
 * raw device status codes become screen states. Most tests click the VpnButton and poll until the
 * device status and the button label agree. Others skip the button and feed status codes straight
 * to the listener that the app registered on the device, then idle the main looper so every posted
 * update runs before the asserts. An uncaught-exception handler catches crashes from background
 * threads.
 */
package com.caltabex.vpn.vpn

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.connect
import com.caltabex.vpn.TestSupport.device
import com.caltabex.vpn.TestSupport.shownFragment
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.TestSupport.viewOfType
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.servers.ServersViewModel
import com.caltabex.vpn.utils.VpnButton
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VpnScreenTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun mainButtonConnectsAndDisconnectsShowingIpServerAndTimeLeft() {
        val activity = TestSupport.openVpnScreen(paid = true)
        // The real IP comes from the account status, so the check does not depend on a fixed
        // value.
        val realIp = VPNUFacade.getInstance().accountManager.status.realIP
        // Waiting for the subscription text makes sure the first status has been handled before
        // the IP and server views are read.
        TestSupport.waitUntil { activity.text(R.id.vpn_tv_time_subscription) == "30 days" }
        assertEquals("Your real IP", activity.text(R.id.vpn_ip_title))
        assertEquals(realIp, activity.text(R.id.vpn_ip))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.vpn_servers_layout_tv_choose).visibility)
        // Before any connection no server is chosen: the prompt to choose one is shown and the
        // country field is hidden.
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.vpn_server_country).visibility)
        val button = activity.viewOfType<VpnButton>()
        assertEquals("Connect", button.label)

        button.performClick()
        TestSupport.waitUntil { device.vpnStatus.statusCode == 7 && button.label == "Disconnect" }
        TestSupport.waitUntil { activity.text(R.id.vpn_ip) == "192.0.2.10" }
        assertEquals("Your virtual IP", activity.text(R.id.vpn_ip_title))
        // With no server picked, the connection is shown as going through the optimal server.
        assertEquals("Optimal server", activity.text(R.id.vpn_server_country))
        assertEquals("Best server for your location", activity.text(R.id.vpn_server_city))
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.vpn_servers_layout_tv_choose).visibility)

        button.performClick()
        TestSupport.waitUntil { device.vpnStatus.statusCode == 1 && button.label == "Connect" }
        TestSupport.waitUntil { activity.text(R.id.vpn_ip_title) == "Your real IP" }
        assertEquals(realIp, activity.text(R.id.vpn_ip))
    }

    /** The account refresh after the connection comes up gets no answer: it is only logged. */
    @Test
    fun accountRefreshWithoutAnAnswerDoesNotCrashTheApp() {
        // Crashes on any thread land in this list; access is synchronized because the handler can
        // run off the main thread.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            val activity = TestSupport.openVpnScreen(paid = true)
            // Going offline after the screen is open leaves the account refresh that follows the
            // connection without an answer.
            VPNUFacade.setOffline(true)
            activity.connect()
            TestSupport.settle(2500)
        } finally {
            // The previous handler is restored in finally, so a failure here cannot leave it
            // replaced for later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
    }

    @Test
    fun serverRememberedByDeviceIsShownWithItsDescription() {
        // The device is set up with a server before the screen opens, so the screen must read the
        // remembered server from the device.
        device.setup(VPNUFacade.getInstance().serversManager.servers.first { it.name == "Germany" }, null, true)
        val activity = TestSupport.openVpnScreen(paid = true)
        TestSupport.waitUntil { activity.text(R.id.vpn_server_country) == "Germany" }
        assertEquals("Frankfurt", activity.text(R.id.vpn_server_city))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.vpn_server_flag).visibility)
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.vpn_servers_layout_tv_choose).visibility)
    }

    @Test
    fun expiredAccountIsSentToPurchaseScreenInsteadOfConnecting() {
        val activity = TestSupport.openVpnScreen(paid = false)
        TestSupport.waitUntil { activity.text(R.id.vpn_tv_time_subscription) == "Expired" }
        activity.viewOfType<VpnButton>().performClick()
        TestSupport.waitUntil { activity.shownFragment() is PurchaseFragment }
        TestSupport.settle()
        assertEquals(1, device.vpnStatus.statusCode)
        // No configured server shows the device was never set up for a connection.
        assertEquals(null, device.lastConfiguredServer)
    }

    @Test
    fun statusCodesMapToThreeScreenStates() {
        val activity = TestSupport.openVpnScreen(paid = true)
        TestSupport.waitUntil { activity.text(R.id.vpn_tv_time_subscription) == "30 days" } // first status handled
        val posted = mutableListOf<Int>()
        // observeForever delivers the value the LiveData already holds, and the clear below drops
        // it so that only the fired codes are counted.
        activity.vpnModel().vpnStatusChangedLiveData.observeForever { posted.add(it) }
        posted.clear()
        // 2 and 3 connecting, 7 connected, 1 and 8-11 disconnected; repeats of 7 and of connecting and unknown codes post nothing.
        for (code in listOf(3, 2, 7, 7, 5, 8, 2, 9, 2, 10, 3, 11, 7, 4, 1)) activity.fire(code)
        // Worked trace: 3 posts 1, 2 is a repeat, 7 posts 2, the second 7 and the 5 post nothing,
        // 8 posts 0, then 2/9, 2/10 and 3/11 give 1,0 three times, 7 posts 2, 4 posts nothing and
        // 1 posts 0. So 0 means disconnected, 1 connecting and 2 connected.
        assertEquals(listOf(1, 2, 0, 1, 0, 1, 0, 1, 0, 2, 0), posted)
        assertEquals("Connect", activity.viewOfType<VpnButton>().label)
        activity.fire(3)
        assertEquals("Connecting", activity.viewOfType<VpnButton>().label)
        activity.fire(7)
        // Code 6 posts nothing, so the button keeps its connected label.
        activity.fire(6)
        assertEquals("Disconnect", activity.viewOfType<VpnButton>().label)
    }

    @Test
    fun accountExpiredWhileConnectedStopsVpnOnAnyStatusButDisconnected() {
        val activity = TestSupport.openVpnScreen(email = "e@example.com", paid = true)
        activity.viewOfType<VpnButton>().performClick()
        TestSupport.waitUntil { device.vpnStatus.statusCode == 7 && activity.viewOfType<VpnButton>().label == "Disconnect" }
        VPNUFacade.setPaid("e@example.com", false)
        activity.fire(1) // makes the app read the account again (after 1.5 s)
        TestSupport.waitUntil { activity.text(R.id.vpn_tv_time_subscription) == "Expired" }
        // Once the screen shows the account as expired, a disconnected status still leaves the
        // connection running.
        activity.fire(1)
        TestSupport.settle(500)
        assertEquals(7, device.vpnStatus.statusCode)
        // Any other status, 8 here, makes the app stop the VPN, which brings the device back to 1.
        activity.fire(8)
        TestSupport.waitUntil { device.vpnStatus.statusCode == 1 }
    }

    private val VpnButton.label get() = (getChildAt(0) as TextView).text.toString()

    private fun VpnActivity.text(id: Int) = view<TextView>(id).text.toString()

    /**
     * The activity's own factory and scope return the same VpnViewModel instance that the screen
     * observes.
     */
    private fun VpnActivity.vpnModel() = ViewModelProviders.of(this, viewModelFactory)[VpnViewModel::class.java]

    /** Reports a device status to the listener that the app registered with the VPN device. */
    private fun VpnActivity.fire(code: Int) {
        // The listener is reached through ServersViewModel's ksApi, and the !! fails the test at
        // once if the app never registered one.
        val ksApi = ViewModelProviders.of(this, viewModelFactory)[ServersViewModel::class.java].ksApi
        ksApi.listener!!.onStatusChanged(VpnStatus(code))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
