package com.caltabex.vpn.settings.protocol

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.click
import com.caltabex.vpn.TestSupport.connect
import com.caltabex.vpn.TestSupport.shownFragment
import com.caltabex.vpn.TestSupport.viewOfType
import com.caltabex.vpn.settings.SettingsFragment
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.VpnButton
import com.caltabex.vpn.vpn.VpnActivity
import com.caltabex.vpn.vpn.VpnFragment
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen is tall enough for every protocol row to be laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ProtocolsTest {

    private val prefs get() = SharedPrefManager(TestSupport.app)
    private val all = listOf("IKEv2 / High speed and a stable connection", "OpenVPN / High speed and a stable connection",
        "Wise UDP / Maximum speed", "Wise TCP / Maximum speed", "WireGuard / Maximum speed")
    private val blocks = listOf(R.id.ll_ike_proto_block, R.id.ll_ovpn_proto_block, R.id.ll_wise_proto_block, R.id.ll_wireguard_proto_block)

    /** The rows when Optimal is on (the others disabled) or off, with [checked] the protocol whose radio is on. */
    private fun expected(optimalOn: Boolean, checked: String, protocols: List<String> = all) =
        listOf("Optimal / The protocol that best suits your current conditions [${if (optimalOn) "on" else "off"}]") +
            protocols.map { "$it [${if (it.startsWith("$checked /")) "x" else " "}]" + if (optimalOn) " disabled" else "" }

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun choosingProtocolRestartsRunningVpn() {
        val activity = TestSupport.openVpnScreen(paid = true)
        activity.connect()
        activity.openProtocols()
        // Optimal is on: the preferred protocol (the first of the account's list) is checked.
        activity.waitForRows(expected(optimalOn = true, checked = "IKEv2"))
        // With the full list every protocol has a description block shown, and the two Wise
        // protocols share one block.
        assertEquals(listOf(true, true, true, true), blocks.map { activity.findViewById<View>(it).isShown })

        // The Optimal row holds the only switch on this screen; turning it off enables the
        // protocol radios.
        activity.viewOfType<SwitchCompat>().performClick()
        activity.waitForRows(expected(optimalOn = false, checked = "IKEv2"))
        activity.choose("OpenVPN")

        // Status 7 is connected. All three must hold: back on the VPN screen, the device set up
        // again with OpenVPN, and the connection up.
        TestSupport.waitUntil { activity.shownFragment() is VpnFragment && protoConfig() == "ovpn" && TestSupport.device.vpnStatus.statusCode == 7 }
        // The VPN screen shows the restarted connection as up again.
        TestSupport.waitUntil { TestSupport.find(activity.viewOfType<VpnButton>(), TextView::class.java)?.text == "Disconnect" }
        assertFalse(prefs.isVpnProtoAuto)
        assertEquals("ovpn", prefs.getVPNUProtoConfigToConnect().protoString)
    }

    @Test
    fun choiceWhileDisconnectedIsKeptUntilOptimalIsOnAgain() {
        val activity = TestSupport.openVpnScreen()
        // The account now offers fewer protocols: only theirs are listed and described.
        prefs.saveProtocolList(listOf("ikev2_udp", "ovpn", "wise_tcp"))
        // IKEv2, OpenVPN and Wise TCP, in the same order as ikev2_udp, ovpn and wise_tcp above.
        val offered = listOf(all[0], all[1], all[3])
        activity.openProtocols()
        activity.waitForRows(expected(optimalOn = true, checked = "IKEv2", offered))
        // With no WireGuard offered, its block is hidden, while Wise TCP alone keeps the Wise
        // block shown.
        assertEquals(listOf(true, true, true, false), blocks.map { activity.findViewById<View>(it).isShown })
        activity.viewOfType<SwitchCompat>().performClick()
        activity.waitForRows(expected(optimalOn = false, checked = "IKEv2", offered))
        activity.choose("Wise TCP")
        activity.waitForRows(expected(optimalOn = false, checked = "Wise TCP", offered))
        // A stopped VPN is not started: the screen stays, the device is never set up.
        TestSupport.settle(500)
        assertTrue(activity.shownFragment() is ProtocolsFragment)
        assertEquals(1, TestSupport.device.vpnStatus.statusCode)
        assertEquals(null, protoConfig())

        activity.onBackPressed()
        TestSupport.settle()
        assertTrue(activity.shownFragment() is SettingsFragment)
        activity.click(R.id.settings_protocols_clicker)
        // The screen first shows the rows it had before; let its new model load them again.
        TestSupport.settle(1000)
        activity.waitForRows(expected(optimalOn = false, checked = "Wise TCP", offered))

        activity.viewOfType<SwitchCompat>().performClick()
        // Turning Optimal on again checks the preferred protocol and drops the radio choice from
        // the connection config.
        activity.waitForRows(expected(optimalOn = true, checked = "IKEv2", offered))
        assertTrue(prefs.isVpnProtoAuto)
        assertEquals(VPNUProtoConfig("ikev2_udp"), prefs.getVPNUProtoConfigToConnect())
    }

    /** A rotation keeps the screen's model, which builds its rows anew: they stay disabled while Optimal is on. */
    @Test
    fun optimalKeepsTheProtocolsDisabledAfterARotation() {
        val controller = TestSupport.openVpnScreenController()
        controller.get().openProtocols()
        controller.get().waitForRows(expected(optimalOn = true, checked = "IKEv2"))
        // The second check fails if rows rebuilt by the kept model come back enabled.
        controller.recreate()
        controller.get().waitForRows(expected(optimalOn = true, checked = "IKEv2"))
    }

    /** The protocol that the VPN device was last set up with; the stand-in keeps it but has no getter. */
    private fun protoConfig(): String? = TestSupport.device.let { c ->
        (c.javaClass.getDeclaredField("protoConfig").apply { isAccessible = true }.get(c) as VPNUProtoConfig?)?.protoString
    }

    private fun VpnActivity.openProtocols() {
        click(R.id.vpn_btn_settings)
        click(R.id.settings_protocols_clicker)
    }


    private fun VpnActivity.rowViews(): List<View> {
        // The recycler is not found before the screen is shown; an empty list lets waitForRows
        // keep polling.
        val recycler = findViewById<RecyclerView>(R.id.protocols_recycler) ?: return emptyList()
        // Child order need not follow adapter order, so rows are sorted by position. Only laid-out
        // children count, which is why the screen is tall.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.sortedBy { recycler.getChildAdapterPosition(it) }
    }

    /** A row as shown: "title / description", then the switch [on]/[off] or the radio [x]/[ ], and whether it is disabled. */
    private fun VpnActivity.rows(): List<String> = rowViews().map { row ->
        val text = "${row.findViewById<TextView>(R.id.standard_recycler_item_title).text} / " +
            row.findViewById<TextView>(R.id.standard_recycler_item_subtitle).text
        // Only the Optimal row has a switch; findViewById gives null in the other rows, which use
        // the radio.
        val switch = row.findViewById<CompoundButton>(R.id.sw_menu_toggle)
        val radio = row.findViewById<CompoundButton>(R.id.rb_radio_button)
        when {
            switch != null -> "$text [${if (switch.isChecked) "on" else "off"}]"
            else -> "$text [${if (radio.isChecked) "x" else " "}]" + if (radio.isEnabled) "" else " disabled"
        }
    }

    private fun VpnActivity.waitForRows(expected: List<String>) {
        try {
            // waitUntil reports a timeout as IllegalStateException, so the catch turns it into an
            // assertEquals failure that prints both row lists.
            TestSupport.waitUntil { rows() == expected }
        } catch (e: IllegalStateException) {
            assertEquals(expected, rows())
        }
    }

    private fun VpnActivity.choose(name: String) {
        // first throws if no title matches exactly, for example a title with its description.
        val row = rowViews().first { it.findViewById<TextView>(R.id.standard_recycler_item_title).text == name }
        // performClick returns true only when the card has a click listener, so this also fails if
        // the row is not clickable.
        assertTrue(row.findViewById<View>(R.id.standard_recycler_item_cv).performClick())
    }
}
