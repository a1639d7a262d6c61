/*
 * Starts the sign-in or VPN activity from any Context. When isNoActivityContext is true, NEW_TASK
 * is added, which Android requires for starts from a non-Activity context, along with SINGLE_TOP.
 */
package com.caltabex.vpn.utils

import android.content.Context
import android.content.Intent
import com.caltabex.vpn.auth.SignInActivity
import com.caltabex.vpn.vpn.VpnActivity

class NavigationManager {

    companion object {
        internal const val EXTRA_SHOW_SIGNOUT_ALERT = "EXTRA_SHOW_SIGNOUT_ALERT"

        @JvmOverloads
        internal fun openVPNActivity(context: Context, isNoActivityContext: Boolean = false) {
            val intent = Intent(context, VpnActivity::class.java)
            if (isNoActivityContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }

        @JvmOverloads
        internal fun openSignInActivity(context: Context, isNoActivityContext: Boolean = false) {
            // Delegates to the full overload with no sign-out alert.
            openSignInActivity(false, context, isNoActivityContext)
        }

        @JvmOverloads
        internal fun openSignInActivity(needToShowLogoutAlert: Boolean, context: Context,
                                    isNoActivityContext: Boolean = false) {
            val intent = Intent(context, SignInActivity::class.java)
            // The extra is put only when an alert is wanted, so otherwise it is absent rather than
            // false.
            if (needToShowLogoutAlert) {
                intent.putExtra(EXTRA_SHOW_SIGNOUT_ALERT, true)
            }
            if (isNoActivityContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }
    }
}
