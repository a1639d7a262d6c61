package com.caltabex.vpn.auth

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseViewModel
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.settings.newPasswordError
import com.caltabex.vpn.utils.SharedPrefManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Drives the sign-in screen through LiveData and ObservableFields that the fragment observes. It
 * keeps its state across view recreation, which is why subscribe guards its first run.
 */
class SignInViewModel(private val context: Context, private val ksApi: KeepSolidApi, private val sharedPrefManager: SharedPrefManager) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "SignInViewModel"

        /**
         * Field ids that the layout passes to onTextChanged. Each selects the one error LiveData
         * that is cleared.
         */
        const val EMAIL_ET_ID = 1
        const val PASSWORD_ET_ID = 2
        const val CONF_PASSWORD_ET_ID = 3

        // The states that SignInFragment.setViewState draws
        const val VIEW_STATE_SPLASH = 0
        const val VIEW_STATE_MAIN = 1
        const val VIEW_STATE_EMAIL = 2
        const val VIEW_STATE_SIGN_IN = 3
        const val VIEW_STATE_CREATE_ACCOUNT = 4
    }

    /**
     * Set to true before each service call and to false after it, whatever the outcome.
     */
    val isNeedShowProgressBarLiveData = MutableLiveData<Boolean>()
    val showAlertTextLiveData = MutableLiveData<String>()
    val showErrorForEmailLayoutLiveData = MutableLiveData<String>()
    val showErrorForPasswordLayoutLiveData = MutableLiveData<String>()
    val showErrorForConfirmPasswordLayoutLiveData = MutableLiveData<String>()
    val changeCurrentViewStateLiveData = MutableLiveData<Int>()
    val isNeedShowVpnActivityLiveData = MutableLiveData<Boolean>()
    val isNeedShowNoInternetErrorLiveData = MutableLiveData<Boolean>()

    var email = ObservableField<String>()
    var pass = ObservableField<String>()
    var passConf = ObservableField<String>()
    var checkBoxTerms = ObservableField<Boolean>(false)
    var checkBoxEmail = ObservableField<Boolean>(false)

    /**
     * Set together with each posted state; SignInFragment.onBackPressed also sets it back to 1.
     */
    var currentViewState = VIEW_STATE_SPLASH

    /**
     * Makes the saved sign-in run once per model, not once per view.
     */
    private var isStartSignInChecked = false

    /**
     * Called each time the view is created. Only the first call tries the saved sign-in, while the
     * splash shows; the model outlives a recreated view, which starts from the splash again, so a
     * later call leaves the splash at once for the state already reached.
     */
    fun subscribe() {
        if (isStartSignInChecked) {
            if (currentViewState != VIEW_STATE_SPLASH) {
                leaveSplash(currentViewState)
            }
            return
        }
        isStartSignInChecked = true

        // The splash is left only when no sign-in succeeded. On success the VPN screen is
        // requested instead.
        uiScope.launch {
            val savedEmail = sharedPrefManager.email
            val savedPassword = sharedPrefManager.password
            // Saved credentials come first. A guest saves an empty password, so a guest never
            // takes this branch.
            val isSignedIn = when {
                !TextUtils.isEmpty(savedEmail) && !TextUtils.isEmpty(savedPassword) ->
                    signIn(false, savedEmail, savedPassword, false)
                // Migration turns the guest auto-login off, so the form is shown instead.
                sharedPrefManager.isUserLoggedAsGuest && sharedPrefManager.isGuestAutoLoginAvailable ->
                    signInAsGuest()
                else -> false
            }
            if (!isSignedIn) {
                leaveSplash(VIEW_STATE_MAIN)
            }
        }
    }

    /**
     * What Next does depends on the state: check the email, sign in, or register.
     */
    fun onNextBtnClick() {
        when (currentViewState) {
            VIEW_STATE_MAIN, VIEW_STATE_EMAIL -> {
                if (isEmailCorrect()) {
                    // The state changes only when the check answers, in checkIsUserExist.
                    checkIsUserExist(email.get() ?: "")
                }
            }
            VIEW_STATE_SIGN_IN -> {
                if (isEmailCorrect() && isPasswordEntered()) {
                    // The values are read before launch, so the request uses what was entered at
                    // the time of the click.
                    val emailValue = email.get() ?: ""
                    val password = pass.get() ?: ""
                    uiScope.launch {
                        signIn(false, emailValue, password, false)
                    }
                }
            }
            VIEW_STATE_CREATE_ACCOUNT -> {
                // Both checks run before the return, so both fields show their errors together.
                val isEmailCorrect = isEmailCorrect()
                val isPasswordCorrect = isPasswordCorrect()
                if (!isEmailCorrect || !isPasswordCorrect) {
                    return
                }
                // A null checkbox value counts as terms not accepted.
                if (checkBoxTerms.get() != true) {
                    showAlertTextLiveData.value = context.getString(R.string.error_terms_not_accepted)
                    return
                }
                val emailValue = email.get() ?: ""
                val password = pass.get() ?: ""
                val isMarketingEmails = checkBoxEmail.get() == true
                uiScope.launch {
                    signIn(true, emailValue, password, isMarketingEmails)
                }
            }
        }
    }

    fun onGuestBtnClick() {
        uiScope.launch {
            signInAsGuest()
        }
    }

    fun onForgotPasswordBtnClick() {
        if (!isEmailCorrect()) {
            return
        }
        val emailValue = email.get() ?: ""
        uiScope.launch {
            // Null means the failure was already shown by callService.
            val isSent = callService("onForgotPasswordBtnClick") { ksApi.forgotPassword(emailValue) }
                ?: return@launch
            showAlertTextLiveData.value = if (isSent) {
                context.getString(R.string.forgot_password_success)
            } else {
                context.getString(R.string.forgot_password_error)
            }
        }
    }

    /**
     * Typing in a field clears only that field's error. Unknown ids are ignored.
     */
    fun onTextChanged(etId: Int) {
        when (etId) {
            EMAIL_ET_ID -> showErrorForEmailLayoutLiveData.value = null
            PASSWORD_ET_ID -> showErrorForPasswordLayoutLiveData.value = null
            CONF_PASSWORD_ET_ID -> showErrorForConfirmPasswordLayoutLiveData.value = null
        }
    }

    /**
     * Focus on the email field in the main state opens the email entry state.
     */
    fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus && currentViewState == VIEW_STATE_MAIN) {
            changeViewState(VIEW_STATE_EMAIL)
        }
    }

    /**
     * Keeps the field and the posted value in step. The fragment may read either.
     */
    private fun changeViewState(newViewState: Int) {
        currentViewState = newViewState
        changeCurrentViewStateLiveData.value = newViewState
    }

    /**
     * State 0 in SignInFragment hides the splash and shows the form; the wanted state is drawn
     * after it.
     */
    private fun leaveSplash(newViewState: Int) {
        // setValue, not postValue, is used, so an active observer receives both states, in this
        // order.
        changeViewState(VIEW_STATE_SPLASH)
        changeViewState(newViewState)
    }

    /**
     * A known email (successful response) goes on to sign in, an unknown one (402) to create an
     * account.
     */
    private fun checkIsUserExist(emailValue: String) {
        uiScope.launch {
            // Null means the error was already shown.
            val result = callService("checkIsUserExist") { ksApi.checkIsUserExist(emailValue) }
                ?: return@launch
            when {
                result.isSuccess -> changeViewState(VIEW_STATE_SIGN_IN)
                (result.exception as? KSException)?.response?.responseCode == 402 ->
                    changeViewState(VIEW_STATE_CREATE_ACCOUNT)
                else -> showAlertTextLiveData.value = context.getString(R.string.error_unknown)
            }
        }
    }

    /**
     * Signs in, or registers when isRegistration is true; on success the credentials are saved and
     * the VPN screen is asked for.
     */
    private suspend fun signIn(isRegistration: Boolean, emailValue: String, password: String,
                               isMarketingEmails: Boolean): Boolean {
        // Only success matters here, not the value. A call that itself returns null counts as a
        // failure.
        callService("signIn") {
            ksApi.authInKsBackend(isRegistration, emailValue, password, isMarketingEmails)
        } ?: return false

        // Credentials are saved only after success, so a failed attempt keeps the ones saved
        // earlier.
        sharedPrefManager.saveEmail(emailValue)
        sharedPrefManager.savePassword(password)
        sharedPrefManager.isUserLoggedAsGuest = false
        isNeedShowVpnActivityLiveData.value = true
        return true
    }

    /**
     * A guest keeps no password, so the next start signs in as a guest again only through the
     * guest auto-login.
     */
    private suspend fun signInAsGuest(): Boolean {
        val user = callService("signInAsGuest") { ksApi.authGuestInKsBackend() } ?: return false

        sharedPrefManager.saveEmail(user.email)
        // With an empty password, subscribe skips the saved-credentials branch on the next start.
        sharedPrefManager.savePassword("")
        sharedPrefManager.isUserLoggedAsGuest = true
        isNeedShowVpnActivityLiveData.value = true
        return true
    }

    /**
     * Runs one call to the service with the progress bar shown. A failure is shown and gives null.
     */
    private suspend fun <T> callService(methodName: String, call: suspend () -> T): T? {
        // The finally block hides the bar after success, failure and cancellation alike.
        isNeedShowProgressBarLiveData.value = true
        return try {
            call()
        } catch (e: Exception) {
            showError(e, methodName)
            null
        } finally {
            isNeedShowProgressBarLiveData.value = false
        }
    }

    /**
     * A service answer is shown as an alert; a service that could not be reached (timeout, a
     * KSException without a response, I/O failure) as the no-internet message.
     */
    private fun showError(e: Exception, methodName: String) {
        Log.d(LOG_TAG, "SignInViewModel - Error - $methodName - ${e.message}")
        when (e) {
            is KSException -> if (e.response == null) {
                isNeedShowNoInternetErrorLiveData.value = true
            } else {
                val message = e.response?.responseMessage
                showAlertTextLiveData.value = if (TextUtils.isEmpty(message)) {
                    context.getString(R.string.error_unknown)
                } else {
                    message
                }
            }
            is TimeoutCancellationException, is NullPointerException, is IOException ->
                isNeedShowNoInternetErrorLiveData.value = true
            else -> showAlertTextLiveData.value = if (TextUtils.isEmpty(e.message)) {
                context.getString(R.string.error_unknown)
            } else {
                e.message
            }
        }
    }

    /**
     * Checks for empty first, then the pattern. A valid email also clears any earlier error.
     */
    private fun isEmailCorrect(): Boolean {
        val emailValue: String? = email.get()
        return when {
            emailValue.isNullOrEmpty() -> {
                showErrorForEmailLayoutLiveData.value = context.getString(R.string.error_empty_email)
                false
            }
            !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches() -> {
                showErrorForEmailLayoutLiveData.value = context.getString(R.string.error_invalid_email)
                false
            }
            else -> {
                showErrorForEmailLayoutLiveData.value = null
                true
            }
        }
    }

    private fun isPasswordEntered(): Boolean {
        // TextUtils.isEmpty treats null as empty.
        return if (TextUtils.isEmpty(pass.get())) {
            showErrorForPasswordLayoutLiveData.value = context.getString(R.string.error_empty_password)
            false
        } else {
            showErrorForPasswordLayoutLiveData.value = null
            true
        }
    }

    /**
     * A new password and its confirmation, checked by the rules of the password change in settings.
     */
    private fun isPasswordCorrect(): Boolean {
        val password: String? = pass.get()
        val confirmPassword: String? = passConf.get()
        // Runs first, so the password error shows even when the confirmation is empty too.
        var isCorrect = isPasswordEntered()

        // Checked whether or not the password passed, so both errors can show at once.
        if (TextUtils.isEmpty(confirmPassword)) {
            showErrorForConfirmPasswordLayoutLiveData.value = context.getString(R.string.error_empty_confirm_password)
            isCorrect = false
        } else
            showErrorForConfirmPasswordLayoutLiveData.value = null

        // Only when both fields are non-empty.
        if (isCorrect) {
            // The !! operators hold, since isCorrect stays true only when both fields are
            // non-empty.
            val error = newPasswordError(password!!, confirmPassword!!)
            if (error != null) {
                showErrorForPasswordLayoutLiveData.value = context.getString(error)
                // A mismatch is shown under both fields.
                if (error == R.string.error_password_not_mutch) {
                    showErrorForConfirmPasswordLayoutLiveData.value = context.getString(error)
                }
                isCorrect = false
            }
        }
        return isCorrect
    }
}
