/*
 * Backs a settings screen that shows the account email, time left and the name of the chosen VPN
 * protocol, and handles logout, leaving guest mode and password changes. The UI binds the password
 * inputs to the ObservableFields and observes the LiveData fields for errors, alerts, progress and
 * navigation. confirmBtnClick validates through isPasswordCorrect and newPasswordError, then calls
 * KeepSolidApi in a coroutine and saves the result through SharedPrefManager. The saved password
 * in savedCurrentPass is what the typed current password is checked against. subscribe refreshes
 * the display values.
 */
package com.caltabex.vpn.settings

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig.ProtocolType
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig.Transport
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseViewModel
import com.caltabex.vpn.base.ViewModelFactory
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.utils.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel (private val context: Context, private val ksApi: KeepSolidApi, private val sharedPrefManager: SharedPrefManager) : BaseViewModel() {

    companion object {
        /**
         * Ids the UI passes to onTextChanged to say which password field was edited; any other
         * value does nothing.
         */
        const val PASSWORD_ET_ID = 1
        const val NEW_PASSWORD_ET_ID = 2
        const val CONF_NEW_PASSWORD_ET_ID = 3
    }

    val showVpnFragmentLiveData = MutableLiveData<Boolean>()
    val showSignInActivityLiveData = MutableLiveData<Boolean>()
    val isNeedShowProgressBarLiveData = MutableLiveData<Boolean>()

    /**
     * Error text shown under each password field; null clears that error.
     */
    val showErrorForCurrentPassLayoutLiveData = MutableLiveData<String>()
    val showErrorForNewPasswordLayoutLiveData = MutableLiveData<String>()
    val showErrorForConfirmPasswordLayoutLiveData = MutableLiveData<String>()
    val showAlertTextLiveData = MutableLiveData<String>()
    val currentProtoNameLiveData = MutableLiveData<String>()

    var email = ObservableField<String>(sharedPrefManager.email)
    var expires = ObservableField<String>()

    var currentPass = ObservableField<String>()
    var newPass = ObservableField<String>()
    var newPassConf = ObservableField<String>()

    /**
     * Starts as the stored password and is replaced after each successful change, so a second
     * change on the same screen is checked against the new password.
     */
    private var savedCurrentPass: String? = sharedPrefManager.password
    /**
     * Set before the request starts and reset in finally, so taps made while a change is running
     * return early.
     */
    private var isChangePasswordStarted = false

    fun subscribe() {
        // expires keeps its old value when there is no current user or account status.
        ksApi.currentUser?.accountStatus?.let {
            expires.set(it.timeLeftString)
        }
        email.set(sharedPrefManager.email)
        checkCurrentProtoName()
    }

    /**
     * The inner catch only logs, and finally sends the sign-in event either way. Because
     * savePassword("") runs first, the stored password is already cleared even if logout throws.
     */
    fun doOnLogOut() = uiScope.launch {
        try {
            try {
                withContext(Dispatchers.IO) {
                    sharedPrefManager.savePassword("")
                    ViewModelFactory.clear()
                    ksApi.logout()
                }
            } catch (e: Exception) {
                Log.d("SettingsViewModel", "SettingsViewModel - Error - doOnLogOut - ${e.message}")
            }
        } finally {
            showSignInActivityLiveData.value = true
        }
    }

    fun doOnMigrate() = uiScope.launch {
        // Guest auto-login is switched off before the sign-in screen opens.
        sharedPrefManager.isGuestAutoLoginAvailable = false
        showSignInActivityLiveData.value = true
    }

    fun confirmBtnClick() {
        if (!isPasswordCorrect() || isChangePasswordStarted)
            return

        // Validation runs synchronously before launching. Nothing is sent if any field fails.
        isNeedShowProgressBarLiveData.value = true
        isChangePasswordStarted = true

        uiScope.launch {
            try {
                val currentPassword = currentPass.get() ?: ""
                val newPassword = newPass.get() ?: ""

                ksApi.changePass(currentPassword, newPassword)
                // After the server change, the user signs in again with the new password. Then the
                // in-memory user, the prefs and savedCurrentPass are updated in that order. If a
                // call throws, the later steps are skipped and the exception message becomes the
                // alert.
                ksApi.authInKsBackend(false, ksApi.currentUser!!.email, newPassword, false)
                ksApi.currentUser!!.password = newPassword
                sharedPrefManager.savePassword(newPassword)
                savedCurrentPass = newPassword
                showAlertTextLiveData.value = context.getString(R.string.done)
            } catch (e: Exception) {
                showAlertTextLiveData.value = e.message
                Log.d("SettingsViewModel", "SettingsViewModel - Error - confirmBtnClick - ${e.message}")
            } finally {
                // Fields and errors are cleared on success and on failure alike.
                clearPasswordFields()
                isNeedShowProgressBarLiveData.value = false
                isChangePasswordStarted = false
            }
        }
    }

    fun isTempAcc() = ksApi.currentUser!!.tempAccount

    /**
     * Each field is checked and given its own error, with no early return, and the result is false
     * if any check fails. For example, if the current password is correct and "abc" is typed in
     * both new fields, all three fields are non-empty. newPasswordError then returns
     * error_bad_password, which is shown only under the new-password field.
     */
    private fun isPasswordCorrect(): Boolean {
        val currentPassword: String? = currentPass.get()
        val newPassword: String? = newPass.get()
        val newConfirmPassword: String? = newPassConf.get()
        var isCorrect = true

        when {
            currentPassword.isNullOrEmpty() -> {
                showErrorForCurrentPassLayoutLiveData.value = context.getString(R.string.error_empty_current_password)
                isCorrect = false
            }
            // This is a plain string comparison with the saved password. If savedCurrentPass is
            // null, any non-empty input fails here.
            currentPassword != savedCurrentPass -> {
                showErrorForCurrentPassLayoutLiveData.value = context.getString(R.string.error_invalid_current_password)
                isCorrect = false
            }
            else -> {
                showErrorForCurrentPassLayoutLiveData.value = null
            }
        }

        if (TextUtils.isEmpty(newPassword)) {
            showErrorForNewPasswordLayoutLiveData.value = context.getString(R.string.error_empty_new_password)
            isCorrect = false
        } else
            showErrorForNewPasswordLayoutLiveData.value = null

        if (TextUtils.isEmpty(newConfirmPassword)) {
            showErrorForConfirmPasswordLayoutLiveData.value = context.getString(R.string.error_empty_confirm_password)
            isCorrect = false
        } else
            showErrorForConfirmPasswordLayoutLiveData.value = null

        // Only when all three fields are non-empty. The values are non-null here, because the
        // empty checks above already set isCorrect to false for null.
        if (isCorrect) {
            val error = newPasswordError(newPassword!!, newConfirmPassword!!)
            if (error != null) {
                showErrorForNewPasswordLayoutLiveData.value = context.getString(error)
                // A mismatch is shown under both fields.
                if (error == R.string.error_password_not_mutch) {
                    showErrorForConfirmPasswordLayoutLiveData.value = context.getString(error)
                }
                isCorrect = false
            }
        }
        return isCorrect
    }

    fun onTextChanged(etId: Int) {
        when (etId) {
            PASSWORD_ET_ID -> showErrorForCurrentPassLayoutLiveData.value = null
            NEW_PASSWORD_ET_ID -> showErrorForNewPasswordLayoutLiveData.value = null
            CONF_NEW_PASSWORD_ET_ID -> showErrorForConfirmPasswordLayoutLiveData.value = null
        }
    }

    /**
     * Maps the saved protocol config to a label. WISE is labelled UDP only for the UDP transport,
     * and every other transport gets the TCP label. A null or unlisted protocol type gives an
     * empty string. postValue lets the result be set from any thread.
     */
    private fun checkCurrentProtoName() {
        val proto = sharedPrefManager.getVPNUProtoConfigToConnect()
        val protoName: String = when (proto.protocolType) {
            null -> ""
            ProtocolType.OVPN -> context.getString(R.string.proto_openvpn)
            ProtocolType.WISE -> if (proto.transport == Transport.UDP) {
                    context.getString(R.string.proto_wise_udp)
                } else {
                    context.getString(R.string.proto_wise_tcp)
                }
            ProtocolType.IKEV2 -> context.getString(R.string.proto_ikev2)
            ProtocolType.WIREGUARD -> context.getString(R.string.proto_wireguard)
            else -> ""
        }
        currentProtoNameLiveData.postValue(protoName)
    }

    private fun removeAllFavoritesServers(){
        sharedPrefManager.saveFavorite(hashSetOf())
    }

    override fun onCleared() {
        // On teardown, the inputs, field errors and alert are reset.
        super.onCleared()
        clearPasswordFields()
        showAlertTextLiveData.value = null
    }

    fun clearPasswordFields() {
        showErrorForCurrentPassLayoutLiveData.value = null
        showErrorForNewPasswordLayoutLiveData.value = null
        showErrorForConfirmPasswordLayoutLiveData.value = null

        currentPass.set("")
        newPass.set("")
        newPassConf.set("")
    }
}

/**
 * The rules for a non-empty new password and its confirmation: the message of the first rule that
 * fails, so just one message is shown, or null when the password is accepted.
 */
internal fun newPasswordError(password: String, confirmPassword: String): Int? = when {
    // Rules are checked in order and the first failure wins. "abc def12" (9 characters) passes the
    // match and length checks and returns error_space_in_password, so the format check is never
    // reached. "pässword1" has no space and passes the first three checks, then fails only the
    // format check.
    password != confirmPassword -> R.string.error_password_not_mutch
    password.length < 8 -> R.string.error_bad_password
    // A space falls inside the printable range of the format check, so this separate check is what
    // rejects it.
    password.contains(" ") -> R.string.error_space_in_password
    // only printable ASCII characters, at least 8 of them
    !password.matches("^[ -~]{8,}$".toRegex()) -> R.string.error_bad_password_format
    else -> null
}
