/*
 * Wraps the VPN SDK facade to sign users in, track account status, keep a server list, and start
 * or stop the VPN. `initUserData` runs after each successful sign-in and fills the shared session
 * state. That state is `currentUser` plus `serversList`, which holds only non-VPS servers.
 * `startVPN` and `setupVpnWithoutStart` later read this state to pick a server. Blocking SDK calls
 * run on `Dispatchers.IO`, and the sign-in and purchase calls are also capped by a 15-second
 * timeout. `logout` stops the VPN, resets the protocol preferences and clears the session state
 * and the listener.
 */
package com.caltabex.vpn.network

import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSRequest
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSResponse
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.transport.KSTransport
import com.keepsolid.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus
import com.keepsolid.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VpnStatus
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.vpn.VpnStatusChangedListener
import com.caltabex.vpn.utils.Result
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.models.CurrentUser
import com.caltabex.vpn.utils.models.PurchaseInfo

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A single instance is shared by every injection site, so all callers see the same session state.
 */
@Singleton
class KeepSolidApi @Inject constructor(var sharedPrefManager: SharedPrefManager) {

    /**
     * Null until `initUserData` runs and set back to null by `logout`; several methods use `!!` on
     * it and so require a signed-in user.
     */
    var currentUser: CurrentUser? = null

    /**
     * Set and cleared only through the two flag methods and `logout`.
     */
    var isConnecting = false
    /**
     * Rebuilt by `initUserData` from the SDK's servers, with VPS entries dropped, and cleared by
     * `logout`.
     */
    var serversList = mutableListOf<VPNUServer>()
    var lastSelectedServerFromServerList: VPNUServer? = null
    /**
     * Written only by `setConnectionStateHolder` and kept separate from `isConnecting`.
     */
    var connectionStateHolder: Boolean = false
    /**
     * Kept so that `removeVpnStatusListener` can unregister the same instance that was added.
     */
    var listener: VpnStatusChangedListener? = null

    /**
     * Picks a server, records it on the user, configures the SDK and starts it. For example, with
     * no user server, no SDK server and `serversList` [A, B], A is chosen; an empty list at that
     * point makes `serversList[0]` throw.
     */
    internal suspend fun startVPN() {
        withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val configurator = facade.vpnuConfigurator

            val lastConfiguredServer: VPNUServer?

            // Prefer the user's last server, then the SDK's, then the first available one
            lastConfiguredServer = if (currentUser?.lastConfiguredServer != null) {
                currentUser?.lastConfiguredServer!!
            } else {
                if (configurator.lastConfiguredServer != null) {
                    configurator.lastConfiguredServer
                } else {
                    serversList[0]
                }
            }

            // Storing the choice back makes later calls reuse this server; the safe call makes it
            // a no-op when no one is signed in.
            currentUser?.lastConfiguredServer = lastConfiguredServer

            // The third `setup` argument is the negation of this flag, so a pending reload passes
            // false. Unlike `setupVpnWithoutStart`, this path leaves the flag set.
            val isProfileReloadNeeded = sharedPrefManager.isProfileReloadNeeded
            configurator.prepare()
            configurator.setup(
                lastConfiguredServer,
                sharedPrefManager.getVPNUProtoConfigToConnect(),
                !isProfileReloadNeeded
            )
            configurator.startVpn()
        }
    }

    /**
     * Uses the same server choice and setup as `startVPN` but does not start the VPN. Afterwards
     * it clears the reload flag, so the next setup passes true.
     */
    internal suspend fun setupVpnWithoutStart() {
        withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val configurator = facade.vpnuConfigurator

            val lastConfiguredServer: VPNUServer?

            lastConfiguredServer = if (currentUser?.lastConfiguredServer != null) {
                currentUser?.lastConfiguredServer!!
            } else {
                if (configurator.lastConfiguredServer != null) {
                    configurator.lastConfiguredServer
                } else {
                    serversList[0]
                }
            }

            currentUser?.lastConfiguredServer = lastConfiguredServer

            val isProfileReloadNeeded = sharedPrefManager.isProfileReloadNeeded
            configurator.prepare()
            configurator.setup(
                lastConfiguredServer,
                sharedPrefManager.getVPNUProtoConfigToConnect(),
                !isProfileReloadNeeded
            )
            // Reached only if `setup` returned normally; if it throws, the flag stays true and the
            // next attempt still requests a reload.
            sharedPrefManager.isProfileReloadNeeded = false
        }
    }

    internal suspend fun stopVpn() {
        withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val configurator = facade.vpnuConfigurator

            configurator.stopVpn()
        }
    }


    /**
     * Registers the listener with the configurator and remembers it for later removal.
     */
    internal fun setVpnStatusListener(listener: VpnStatusChangedListener) {
        val facade = VPNUFacade.getInstance()
        val configurator = facade.vpnuConfigurator
        this.listener = listener
        configurator.addOnStatusChangedListener(listener)
    }

    internal fun removeVpnStatusListener() {
        val facade = VPNUFacade.getInstance()
        val configurator = facade.vpnuConfigurator
        configurator.removeOnStatusChangedListener(listener)
        listener = null
    }

    /**
     * Reads the configurator's current status on the IO dispatcher.
     */
    internal suspend fun getVpnStatus(): VpnStatus {
        return withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val configurator = facade.vpnuConfigurator
            return@withContext configurator.vpnStatus
        }
    }

    /**
     * Waits a fixed 1500 ms, then copies the account manager's status onto the current user.
     */
    internal suspend fun updateAccountStatus() {
        return withContext(Dispatchers.IO) {
            delay(1500)
            // Throws `NullPointerException` when no user is signed in.
            val user = currentUser!!
            val facade = VPNUFacade.getInstance()
            val accountManager = facade.accountManager
            user.accountStatus = accountManager.status
        }
    }

    /**
     * Asks the backend about an email and wraps a normal response in `Result`. A 402 answer comes
     * back as a `Result` that carries the exception, and any other `KSException` propagates, so
     * callers must handle both outcomes.
     */
    internal suspend fun checkIsUserExist(email: String): Result<KSResponse> {
        return withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val request: KSRequest = facade.requestBuilder.buildAuthRequest(
                IS_USER_EXIST_ACTION_NAME
            )
            // The request goes out without an access token, so no session is needed for this
            // check.
            request.useAccessToken = false
            request.putParameterObject(
                USER_EMAIL_PARAM_NAME,
                email
            )
            val requestTransport: KSTransport = facade.requestTransport
            var response: KSResponse?
            try {
                response = requestTransport.sendRequest(request)
                println("dsadas")
                return@withContext Result(response!!)
            } catch (ksException: KSException) {
                // A 402 response is returned to the caller instead of being thrown
                return@withContext if (ksException.response?.responseCode == 402) {
                    Result(
                        ksException.response,
                        null,
                        ksException
                    )
                } else {
                    throw ksException
                }
            }
        }
    }

    /**
     * Registration first tries to migrate the temporary login and falls back to a plain
     * registration on 502. Login signs out any other user first. Both paths end in `initUserData`
     * with the real password, so the result is never marked as a guest.
     */
    internal suspend fun authInKsBackend(
        isRegistration: Boolean,
        email: String,
        password: String,
        isMarketingEmails: Boolean
    ): CurrentUser {
        // The timeout wraps the dispatcher switch, so the whole operation, including the IO hop,
        // must finish within 15000 ms or a timeout cancellation exception is thrown.
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                val userAccountInfo: KSAccountUserInfo =
                    if (isRegistration) {
                        try {
                            val facade = VPNUFacade.getInstance()
                            val authorizer = facade.authorizer
                            authorizer.migrateFromTemporaryLogin(
                                "company.example",
                                email,
                                password,
                                isMarketingEmails
                            )
                        } catch (ksException: KSException) {
                            // Falls back to a plain registration when migration answers with 502
                            if (ksException.response?.responseCode == 502) {
                                val facade = VPNUFacade.getInstance()
                                val authorizer = facade.authorizer
                                authorizer.registerWithLogin(email, password, isMarketingEmails)
                            } else {
                                throw ksException
                            }
                        }
                    } else {
                        // Example: with `a@x` signed in, a login as `b@x` first runs `logout`,
                        // which stops the VPN and clears the state. A repeat login as `a@x` skips
                        // this step.
                        if (currentUser != null && currentUser?.email != email) {
                            logout()
                        }
                        val facade = VPNUFacade.getInstance()
                        val authorizer = facade.authorizer
                        authorizer.authorizeWithLogin(email, password)
                    }
                return@withContext initUserData(userAccountInfo, password)
            }
        }
    }

    /**
     * Signs in with a temporary login, creating one when the backend answers 302. Other failures
     * propagate, and a timeout applies as in the other sign-in calls.
     */
    internal suspend fun authGuestInKsBackend(): CurrentUser {
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                var userAccountInfo: KSAccountUserInfo
                try {
                    val facade = VPNUFacade.getInstance()
                    val authorizer = facade.authorizer
                    userAccountInfo = authorizer.authorizeWithTemporaryLogin("company.example")
                } catch (ksException: KSException) {
                    // A 302 response leads to registering a new temporary login
                    if (ksException.response?.responseCode == 302) {
                        val facade = VPNUFacade.getInstance()
                        val authorizer = facade.authorizer
                        userAccountInfo = authorizer.registerWithTemporaryLogin("company.example", null)
                    } else {
                        throw ksException
                    }
                }

                // The empty password makes `initUserData` mark this user as a guest.
                return@withContext initUserData(userAccountInfo, "")
            }
        }
    }

    /**
     * Unlike the registration path of `authInKsBackend`, any `KSException` here propagates with no
     * fallback.
     */
    internal suspend fun migrateToPermanentAccount(
        email: String,
        password: String,
        isMarketingEmails: Boolean
    ): CurrentUser {
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                val facade = VPNUFacade.getInstance()
                val authorizer = facade.authorizer
                val userAccountInfo = authorizer.migrateFromTemporaryLogin(
                    "company.example",
                    email,
                    password,
                    isMarketingEmails
                )
                // The password is passed on, so initUserData no longer marks the user as a guest.
                return@withContext initUserData(userAccountInfo, password)
            }
        }
    }

    /**
     * Returns the SDK's boolean answer unchanged.
     */
    internal suspend fun forgotPassword(email: String): Boolean {
        return withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val authorizer = facade.authorizer
            return@withContext authorizer.recoverPassword(email)
        }
    }


    /**
     * Sends the old and new passwords in one authorized request and reports whether the backend
     * marked the result successful. Transport exceptions propagate to the caller.
     */
    internal suspend fun changePass(oldPass: String, newPass: String): Boolean {
        return withContext(Dispatchers.IO) {
            val facade = VPNUFacade.getInstance()
            val requestTransport = facade.requestTransport

            val requestData = HashMap<String, String>()
            requestData["password"] = oldPass
            requestData["newpassword"] = newPass
            val request: KSRequest = facade.requestBuilder.buildAuthRequest(
                "changeaccountpassword",
                requestData
            )
            val responseData = requestTransport.sendRequest(request)
            return@withContext responseData.isResultSuccessful()
        }
    }

    /**
     * Requests the Android VPN purchases and parses the response body as JSON. Each element of its
     * `purchases` array becomes one `PurchaseInfo`.
     */
    internal suspend fun getPurchases(): MutableList<PurchaseInfo> {
        return withTimeout(REQUEST_TIMEOUT) {
            withContext(Dispatchers.IO) {
                val purchasesList = mutableListOf<PurchaseInfo>()
                val facade = VPNUFacade.getInstance()
                val requestTransport = facade.requestTransport
                val request = facade.requestBuilder.buildKeepSolidAPIRequest("purchases_by_services")
                request.putParameterObject("purchase_platform", "Android")
                request.putParameterObject("product", "vpn")
                val response = requestTransport.sendRequest(request)
                // A body without a `purchases` array makes `getJSONArray` throw `JSONException`.
                // An empty array yields an empty list.
                val purchases = JSONObject(response.responseMessage).getJSONArray("purchases")
                for (i in 0 until purchases.length()) {
                    purchasesList.add(PurchaseInfo(purchases.optJSONObject(i)))
                }
                return@withContext purchasesList
            }
        }
    }

    /**
     * Not a suspend function, so it runs on the caller's thread; every sign-in method here calls
     * it from inside the IO context. It rebuilds the server list, creates a new `currentUser` and
     * then applies the account status.
     */
    internal fun initUserData(userAccountInfo: KSAccountUserInfo, password: String): CurrentUser {
        val facade = VPNUFacade.getInstance()
        val configurator = facade.vpnuConfigurator
        configurator.prepare()
        val serversManager = facade.serversManager
        val accountManager = facade.accountManager
        // Clearing first keeps repeated sign-ins from adding duplicate servers.
        serversList.clear()
        // VPS servers are left out of the list
        serversManager.servers.forEach {
            if (!it.isVps) {
                serversList.add(
                    it
                )
            }
        }
        val accountStatus = accountManager.status
        // The email comes from the SDK's account info, not from the text the user typed.
        val email = userAccountInfo.userName
        val isGuestUser = password.isEmpty()
        currentUser = CurrentUser(
            email,
            password,
            isGuestUser,
            accountStatus,
            userAccountInfo,
            configurator.lastConfiguredServer
        )

        // Must come after the assignment above, because it dereferences `currentUser` with `!!`.
        manageAndSaveAccountStatus(accountStatus)
        return currentUser!!
    }


    internal fun setConnectionFlagEnabled() {
        isConnecting = true
    }

    internal fun setConnectionFlagDisabled() {
        isConnecting = false
    }

    /**
     * Returns true only when a status exists and is neither a trial nor expired. A missing user or
     * status throws `NullPointerException`, which is caught and yields false. For example, an
     * expired paid account gives false.
     */
    internal fun isUserHasPurchases(): Boolean {
        var validationStatus = false
        try {
            if (!currentUser!!.accountStatus!!.isTrialPeriod && !currentUser!!.accountStatus!!.isExpired) {
                validationStatus = true
            }

        } catch (e: NullPointerException) {
        }
        return validationStatus
    }

    /**
     * A null status returns early, so nothing is saved and the reload flag is untouched. Saving
     * the protocol list can change the preferred protocol, which is why it is read before and
     * after the save. Example: with auto selection on, a change from X to Y sets the reload flag;
     * with auto off, the flag is never set.
     */
    private fun manageAndSaveAccountStatus(accountStatus: KSAccountStatus?) {
        if (accountStatus == null) {
            return
        }
        currentUser!!.accountStatus = accountStatus
        val isAutoSelected = sharedPrefManager.isVpnProtoAuto
        val cachedProtoSelection = sharedPrefManager.preferredProtocol
        sharedPrefManager.saveProtocolList(accountStatus.availableProtocol)
        // A changed automatic protocol choice requires the VPN profile to be reloaded
        if (isAutoSelected) {
            val selectedProtoSelection = sharedPrefManager.preferredProtocol
            if (cachedProtoSelection != selectedProtoSelection) {
                sharedPrefManager.isProfileReloadNeeded = true
            }
        }
    }


    internal fun setConnectionStateHolder(isConnecting: Boolean) {
        connectionStateHolder = isConnecting
    }

    /**
     * Stops the VPN before the SDK logout. It then resets the protocol preferences to automatic
     * and uninitialized, drops the user and connection flag, unregisters the listener and empties
     * the server list.
     */
    internal suspend fun logout() {
        stopVpn()
        val facade = VPNUFacade.getInstance()
        val configurator = facade.vpnuConfigurator
        configurator.onLogout()
        sharedPrefManager.setPreferredProtocolsInitialized(false)
        sharedPrefManager.isVpnProtoAuto = true
        currentUser = null
        isConnecting = false
        removeVpnStatusListener()
        serversList.clear()
    }

    companion object {
        /**
         * Milliseconds, giving 15 seconds for sign-in, migration and purchase calls.
         */
        private const val REQUEST_TIMEOUT = 15000L
        /**
         * Action name passed to the request builder for the user-existence check.
         */
        private const val IS_USER_EXIST_ACTION_NAME = "04161eb489"
        private const val USER_EMAIL_PARAM_NAME = "email"
    }

}
