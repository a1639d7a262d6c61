package com.caltabex.vpn.utils

import com.caltabex.vpn.TestSupport
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The protocol rules: the account's list, the preferred protocol, auto mode and the user's choice. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefManagerProtocolsTest {

    private val prefs = SharedPrefManager(TestSupport.app)

    private fun toConnect() = prefs.getVPNUProtoConfigToConnect().protoString

    @Test
    fun autoFollowsPreferredAndChoiceIsKeptWhileListed() {
        // The first supported entry of the account's list is preferred; unknown entries are kept in the list.
        prefs.saveProtocolList(listOf("foo", "ovpn", "ikev2_udp"))
        // The unknown entry foo is stored as given, not filtered out.
        assertEquals(listOf("foo", "ovpn", "ikev2_udp"), prefs.protocolList)
        // foo is skipped because it is not supported, so the first supported entry, ovpn, is
        // preferred.
        assertEquals("ovpn", prefs.preferredProtocol.protoString)
        assertTrue(prefs.isVpnProtoAuto)
        assertEquals("ovpn", toConnect())

        prefs.isVpnProtoAuto = false
        prefs.saveCurrentVPNUProtoConfig(VPNUProtoConfig("ikev2_udp"))
        assertEquals("ikev2_udp", toConnect())
        prefs.isVpnProtoAuto = true
        // The stored choice does not count while auto mode is on.
        assertEquals("ovpn", toConnect())

        // A choice that the new list still offers stays, though the preferred protocol changes.
        prefs.isVpnProtoAuto = false
        prefs.saveProtocolList(listOf("wise_udp", "ovpn"))
        assertFalse(prefs.isVpnProtoAuto)
        // ovpn, not ikev2_udp. Switching auto on above replaced the saved choice with the
        // preferred protocol. Otherwise the unlisted choice would have turned auto back on.
        assertEquals("ovpn", toConnect())

        // A choice that the new list no longer offers turns auto mode on again.
        prefs.saveCurrentVPNUProtoConfig(VPNUProtoConfig("ikev2_udp"))
        prefs.saveProtocolList(listOf("wise_tcp", "ovpn"))
        assertTrue(prefs.isVpnProtoAuto)
        // wise_tcp is now first in the list, so it becomes the preferred protocol.
        assertEquals("wise_tcp", toConnect())
    }

    @Test
    fun emptyListMeansEverySupportedProtocol() {
        assertEquals(VPNUProtoConfig.getSupportedProtocolsString(), prefs.protocolList)
        prefs.saveProtocolList(emptyList())
        assertEquals(VPNUProtoConfig.getSupportedProtocolsString(), prefs.protocolList)
        // ikev2_udp is the first supported protocol, so it is preferred when the list is empty.
        assertEquals("ikev2_udp", prefs.preferredProtocol.protoString)
        assertEquals("ikev2_udp", toConnect())
    }
}
