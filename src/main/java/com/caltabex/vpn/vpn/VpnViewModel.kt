/*
 * Turns VPN status callbacks from ksApi into a three-value connection state and publishes it,
 * along with account and IP details, through LiveData fields that the UI observes.
 * vpnViewSubscribed is the entry point: it reads the current status, registers a listener that
 * sends every later status into vpnStatusChanged, and applies any server picked from a list.
 * Button taps go through onVpnBtnClick, which opens purchases for an expired account or else
 * starts, stops or reconnects the VPN; the network calls run in GlobalScope coroutines.
 * currentVpnState is the shared state that suppresses repeated transitions, and ksApi.currentUser
 * is dereferenced with !! throughout, so a user must exist before these methods run.
 */
package com.caltabex.vpn.vpn

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener
import com.caltabex.vpn.base.BaseViewModel
import com.caltabex.vpn.base.ViewModelFactory
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.models.AccountStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VpnViewModel(
    private val ksApi: KeepSolidApi,
    private val sharedPrefManager: SharedPrefManager
) : BaseViewModel() {

    /**
     * Holds VPN_DISCONNECTED, VPN_CONNECTING or VPN_CONNECTED; postValue lets background
     * coroutines set it.
     */
    val vpnStatusChangedLiveData = MutableLiveData<Int>()
    val accountStatusChangedLiveData = MutableLiveData<AccountStatusModel>()
    val isNeedShowPurchasesScreenLiveData = MutableLiveData<Boolean>()
    val showSignInActivityLiveData = MutableLiveData<Boolean>()
    val showMigrateBottomSheetLiveData = MutableLiveData<Boolean>()
    val showSettingsNotifyDotLiveData = MutableLiveData<Boolean>()

    companion object {
        val LOG_TAG = ViewModel::class.java.simpleName
        const val VPN_DISCONNECTED = 0
        const val VPN_CONNECTING = 1
        const val VPN_CONNECTED = 2
    }

    /**
     * Changed only in vpnStatusChanged; the early returns there rely on it to drop repeated
     * statuses.
     */
    private var currentVpnState = VPN_DISCONNECTED
    private var realIP: String? = null // cached real IP

    fun vpnViewSubscribed() {
        // The listener below is registered without waiting for this status read.
        uiScope.launch {
            try {
                val vpnStatus = ksApi.getVpnStatus()
                // When connectionStateHolder is set, the real status is skipped once and a
                // synthetic status 2 is pushed, which vpnStatusChanged maps to VPN_CONNECTING;
                // clearing the flag limits this to one subscription.
                if (ksApi.connectionStateHolder) {
                    vpnStatusChanged(VpnStatus(2))
                    ksApi.connectionStateHolder = false

                } else {
                    vpnStatusChanged(vpnStatus)
                }
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - vpnViewSubscribed - getVpnStatus - " + e.message)
            }
        }
        // From here on every status reported by ksApi reaches vpnStatusChanged until onCleared
        // removes the listener.
        ksApi.setVpnStatusListener(VpnStatusChangedListener { status -> vpnStatusChanged(status) })
        checkLastSelectedServerFromServerList()

        checkFakeLoggedInUser()
    }

    private fun checkFakeLoggedInUser(){
        showSettingsNotifyDotLiveData.postValue(sharedPrefManager.isUserLoggedAsGuest)
    }

    fun disableMigrationSheet(){
        sharedPrefManager.setCanShowMigrationSheet(false)
    }

    fun doOnMigrate(): Job {
        return uiScope.launch {
            sharedPrefManager.isGuestAutoLoginAvailable = false
            showSignInActivityLiveData.value = true
        }
    }

    private fun checkLastSelectedServerFromServerList() {
        // Acts only if a list selection exists, no connect is in progress and that server is not
        // already connected; onVpnBtnClick(true) then starts from disconnected or reconnects from
        // connected.
        if (ksApi.lastSelectedServerFromServerList != null && currentVpnState != VPN_CONNECTING && !equalsSelectedServerWithCurrent()) {
            ksApi.currentUser!!.lastConfiguredServer = ksApi.lastSelectedServerFromServerList
            onVpnBtnClick(true)
        }
    }

    private fun vpnStatusChanged(vpnStatus: VpnStatus) {
        // An expired account forces a stop for every status except 1; the when below still runs,
        // so the UI also gets the reported state.
        if (ksApi.currentUser!!.accountStatus.isExpired() && vpnStatus.statusCode != 1) {
            beginStopVPN()
        }
        when (vpnStatus.statusCode) {
            7 -> {
                // Repeated code 7 is ignored, so the IP refresh, account reload and pending server
                // check run once per connection.
                if (currentVpnState == VPN_CONNECTED) return
                currentVpnState = VPN_CONNECTED
                updateIpOnScreen()
                vpnStatusChangedLiveData.postValue(VPN_CONNECTED)
                ksApi.setConnectionFlagEnabled()
                reloadAccountStatus()
                // A selection made while connecting was skipped by the VPN_CONNECTING check, so it
                // is applied here.
                checkLastSelectedServerFromServerList()
            }
            // Unlike codes 8 to 11, code 1 also reloads the account status; codes not listed
            // change nothing.
            1 -> {
                currentVpnState = VPN_DISCONNECTED
                ksApi.setConnectionFlagDisabled()
                vpnStatusChangedLiveData.postValue(currentVpnState)
                reloadAccountStatus()
            }

            2, 3 -> {
                // onVpnBtnClick pushes status 2 itself before starting, so a following 2 or 3 from
                // the listener is dropped here.
                if (currentVpnState == VPN_CONNECTING) return
                ksApi.setConnectionFlagDisabled()
                currentVpnState = VPN_CONNECTING
                vpnStatusChangedLiveData.postValue(currentVpnState)
                updateIpOnScreen()
            }
            8, 9, 10 -> {
                currentVpnState = VPN_DISCONNECTED
                ksApi.setConnectionFlagDisabled()
                vpnStatusChangedLiveData.postValue(currentVpnState)
            }
            11 -> {
                currentVpnState = VPN_DISCONNECTED
                ksApi.setConnectionFlagDisabled()
                vpnStatusChangedLiveData.postValue(currentVpnState)
            }
        }
    }

    private fun reloadAccountStatus() {
        // Runs on GlobalScope, so it can outlive the ViewModel; the IP panel refreshes only if the
        // update succeeds.
        GlobalScope.launch {
            try {
                ksApi.updateAccountStatus()
                updateIpOnScreen()
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - vpnStatusChangedLiveData - updateIpOnScreen " + e.message)
                if (e is KSException) {
                    val validationResponse = e.response
                    // A KSException with response code 2500, 302 or 323 logs the user out; any
                    // other failure is only logged.
                    if (validationResponse?.getResponseCode() == 2500 ||
                        validationResponse?.getResponseCode() == 302 ||
                        validationResponse?.getResponseCode() == 323) {
                       doOnLogOut()
                    }
                }
            }
        }
    }

    fun doOnLogOut(): Job {
        return uiScope.launch {
            try {
                // The saved password is blanked, cached view models cleared and ksApi logged out,
                // all on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    sharedPrefManager.savePassword("")
                    ViewModelFactory.clear()
                    ksApi.logout()
                }
            } catch (e: Exception) {
                Log.d("SettingsViewModel", "SettingsViewModel - Error - doOnLogOut - " + e.message)
            } finally {
                // In finally, so the sign-in screen is requested even when logout throws.
                showSignInActivityLiveData.value = true
            }
        }
    }

    fun onVpnBtnClick() {
        onVpnBtnClick(false)
    }

    /**
     * updateFromList is true only from checkLastSelectedServerFromServerList; the public overload
     * passes false, so a tap while connected stops even when a list selection is pending.
     */
    private fun onVpnBtnClick(updateFromList: Boolean) {
        if (ksApi.currentUser!!.accountStatus.isExpired()) {
            isNeedShowPurchasesScreenLiveData.postValue(true)
            // Clearing the selection keeps checkLastSelectedServerFromServerList from retrying it
            // for an expired account.
            ksApi.lastSelectedServerFromServerList = null
            return
        }

        // VPN_CONNECTING has no branch, so taps during a connect do nothing.
        when (currentVpnState) {
            VPN_DISCONNECTED -> {
                // The UI shows connecting at once, before the start call in the coroutine returns.
                vpnStatusChanged(VpnStatus(2))
                beginStartedVPN()
            }
            VPN_CONNECTED -> if (ksApi.lastSelectedServerFromServerList != null && updateFromList) {
                reconnectServer()
            } else {
                beginStopVPN()
            }
        }
    }

    private fun reconnectServer() {
        if (ksApi.lastSelectedServerFromServerList == null) return
        GlobalScope.launch {
            try {
                ksApi.stopVpn()
                ksApi.startVPN()
                // The selection is cleared only after both calls succeed, so a failure leaves it
                // pending.
                ksApi.lastSelectedServerFromServerList = null
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - reconnectServer " + e.message)
            }
        }
    }

    private fun beginStartedVPN() : Job{
        return GlobalScope.launch {
            try {
                ksApi.startVPN()
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - onVpnBtnClick - beginStartedVPN " + e.message)
            }
            try {
                // A missing current user throws NullPointerException through !!, which is caught
                // so only the sheet is skipped.
                if (ksApi.currentUser!!.tempAccount && sharedPrefManager.showMigrationSheetAfterPurchase()) {
                    // Resetting the flag shows the post-purchase sheet once.
                    sharedPrefManager.setShowMigrationSheetAfterPurchase(false)
                    showMigrateBottomSheetLiveData.postValue(true)
                }
            } catch (ignored: NullPointerException) {
            }
        }
    }

    private fun beginSetupVPN() : Job{
        return GlobalScope.launch {
            try {
                ksApi.setupVpnWithoutStart()
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - onVpnBtnClick - beginStartedVPN " + e.message)
            }
        }
    }

    private fun beginStopVPN(): Job {
        return GlobalScope.launch {
            try {
                ksApi.stopVpn()
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Exception - VpnViewModel - onVpnBtnClick - beginStopVPN " + e.message)
            }
            try {
                // The sheet after a stop needs a temporary account with purchases, permission from
                // canShowMigrationSheet and isItWasThirdDisconnect all true.
                if (ksApi.currentUser!!.tempAccount && ksApi.isUserHasPurchases() && sharedPrefManager.canShowMigrationSheet()
                    && sharedPrefManager.isItWasThirdDisconnect) {
                    showMigrateBottomSheetLiveData.postValue(true)
                }
            } catch (ignored: NullPointerException) {
            }
        }
    }

    private fun getRealIP(): String {
        val IP = ksApi.currentUser!!.accountStatus.realIP
        // Returns the account's realIP unless it is empty, in which case an empty string is
        // returned.
        return if (IP.length > 0) ksApi.currentUser!!.accountStatus.realIP else ""
    }

    /**
     * The connected flag is read from currentVpnState, so callers update that state first.
     */
    private fun updateIpOnScreen() {
        accountStatusChangedLiveData.postValue(
            AccountStatusModel(
                getRealIP(),
                ksApi.currentUser!!.accountStatus.serverIP,
                ksApi.currentUser!!.lastConfiguredServer,
                currentVpnState == VPN_CONNECTED,
                ksApi.currentUser!!.accountStatus.timeLeftString,
                ksApi.currentUser!!.accountStatus.isExpired())
        )
    }

    private fun cacheRealIp() {
        if (TextUtils.isEmpty(realIP)) {
            realIP = ksApi.currentUser!!.accountStatus.realIP
        }
    }

    private fun equalsSelectedServerWithCurrent(): Boolean {
        // With a null current user the left side is null, which never equals the non-null
        // selection, so the result is false.
        return ksApi.lastSelectedServerFromServerList != null && currentVpnState == VPN_CONNECTED && ksApi.currentUser?.lastConfiguredServer == ksApi.lastSelectedServerFromServerList
    }

    override fun onCleared() {
        super.onCleared()
        // Stops status callbacks to this instance and resets the purchases flag.
        ksApi.removeVpnStatusListener()
        isNeedShowPurchasesScreenLiveData.value = false
    }
}
