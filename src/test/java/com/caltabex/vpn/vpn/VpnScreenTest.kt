package com.caltabex.vpn.vpn

import android.widget.TextView
import com.caltabex.vpn.R
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.view
import com.caltabex.vpn.TestSupport.viewOfType
import com.caltabex.vpn.utils.VpnButton
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnScreenTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun mainButtonConnectsAndDisconnects() {
        val activity = TestSupport.openVpnScreen(paid = true)
        val button = activity.viewOfType<VpnButton>()
        button.performClick()
        TestSupport.waitUntil { VPNUFacade.getInstance().vpnuConfigurator.vpnStatus.statusCode == 7 }
        TestSupport.settle()
        println(activity.view<TextView>(R.id.vpn_ip).text)
        button.performClick()
        TestSupport.waitUntil { VPNUFacade.getInstance().vpnuConfigurator.vpnStatus.statusCode == 1 }
    }
}
