package com.caltabex.vpn.utils

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver

/**
 * Receives the click on the VPN service notification and brings up the VPN screen. The receiver
 * is not an activity, so the screen is opened in a new task.
 */
class ServiceNotificationClickBroadcastReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Injects through the application's injector first.
        super.onReceive(context, intent)
        NavigationManager.openVPNActivity(context, true)
    }
}
