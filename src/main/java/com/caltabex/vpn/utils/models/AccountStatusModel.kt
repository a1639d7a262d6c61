/*
 * Immutable snapshot of real and virtual IP, optional server, connection flag, remaining-time text
 * and expiry.
 */
package com.caltabex.vpn.utils.models

import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer

data class AccountStatusModel(
    val realIP: String,
    val virtualIP: String? = "",
    val server: VPNUServer? = null,
    val isConnectionEnabled: Boolean,
    val timeLeft: String,
    val expired: Boolean
)
