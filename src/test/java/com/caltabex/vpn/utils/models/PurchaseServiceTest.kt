/*
 * Checks that PurchaseService.parse inverts toString for each value, ignores case and falls back
 * to UNDEF for any text that matches no value.
 */
package com.caltabex.vpn.utils.models

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseServiceTest {

    @Test
    fun parseReadsWhatToStringWritesIgnoringCaseAndUnknownIsUndef() {
        assertEquals(listOf("vpn", "checklistvpn", "vpnslot", "vpnip", "vpnserver", "undef"), PurchaseService.values().map { it.toString() })
        PurchaseService.values().forEach { assertEquals(it, PurchaseService.parse(it.toString())) }
        // Upper case still parses, so parse compares without regard to case.
        assertEquals(PurchaseService.VPN_IP, PurchaseService.parse("VPNIP"))
        // The hyphen keeps the text from matching any value.
        assertEquals(PurchaseService.UNDEF, PurchaseService.parse("vpn-ip"))
    }
}
