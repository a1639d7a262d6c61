/*
 * Groups a user's email and password with a temporary-account flag, account status, user info and
 * a nullable last configured server; only email is read-only, and every field is module-internal.
 */
package com.caltabex.vpn.utils.models

import com.keepsolid.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus
import com.keepsolid.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer

data class CurrentUser(
    internal val email: String,
    internal var password: String,
    internal var tempAccount: Boolean,
    internal var accountStatus: KSAccountStatus,
    internal var ksUserInfo: KSAccountUserInfo,
    internal var lastConfiguredServer: VPNUServer?
)
