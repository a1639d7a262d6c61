/*
 * Decides whether the app counts as launched. That requires a signed-in current user from the
 * injected API and a running task whose base activity is the VPN activity.
 */
package com.caltabex.vpn.utils

import android.app.ActivityManager
import android.content.Context
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.vpn.VpnActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainUtils @Inject constructor(
        private val context: Context, private val ksApi: KeepSolidApi)   {

    internal fun isAppLaunched(): Boolean  {
        // The user check runs first, so with no current user the task list is never queried.
        return ksApi.currentUser != null && isVpnActivityLoaded()
    }

    private fun isVpnActivityLoaded(): Boolean {
        val am = context.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isLoaded = false

        // Only up to 10 running tasks are examined. The class name match ignores case and stops at
        // the first hit. A task with a null base activity compares as unequal.
        val taskInfo = am.getRunningTasks(10)
        val len = taskInfo.size
        loop@ for (i in 0 until len) {
            val baseActivity = taskInfo[i].baseActivity
            if (baseActivity?.className.equals(
                            VpnActivity::class.java.name,
                            ignoreCase = true)) {
                isLoaded = true
                break@loop
            }
        }
        return isLoaded
    }
}
