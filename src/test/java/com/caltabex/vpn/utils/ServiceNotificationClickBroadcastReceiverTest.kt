/*
 * Sends an explicit broadcast to the notification-click receiver and checks the activity it
 * starts: the VPN screen, flagged to open in a new task.
 */
package com.caltabex.vpn.utils

import android.content.Intent
import com.caltabex.vpn.TestSupport
import com.caltabex.vpn.TestSupport.app
import com.caltabex.vpn.vpn.VpnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceNotificationClickBroadcastReceiverTest {

    @Test
    fun notificationClickOpensVpnScreenInNewTask() {
        app.sendBroadcast(Intent(app, ServiceNotificationClickBroadcastReceiver::class.java))
        // The receiver is expected to start exactly one activity, taken here as the next started
        // intent.
        val intent = TestSupport.nextStarted()
        assertEquals(VpnActivity::class.java.name, intent.component?.className)
        // A start from a receiver's context has no task of its own, so the new-task flag must be
        // set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
