/*
 * Shows the settings screen and a change-password panel inside one layout, and switches between
 * them with slide animations while a flag records which one is visible. A view model obtained in
 * onCreate feeds LiveData for the progress dialog, password field errors, result messages and the
 * current protocol name. Row clicks either call into the model or navigate with showFragment.
 * Observers and listeners are attached in onCreateView, so each new view is wired again. Back
 * navigation first closes the password panel and only then leaves for the VPN screen.
 */
package com.caltabex.vpn.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils.KSStringProviderManager
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.base.IOnBackPressed
import com.caltabex.vpn.databinding.FragmentSettingsBinding
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.settings.protocol.ProtocolsFragment
import com.caltabex.vpn.utils.AnimationUtils
import com.caltabex.vpn.utils.ShowMsgManager
import com.caltabex.vpn.vpn.VpnFragment
import java.util.Locale
import javax.inject.Inject

class SettingsFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var model: SettingsViewModel
    /**
     * True from showChangePasswordScreen until showSettingsScreen, and onBackPressed reads it to
     * decide whether back closes the panel or leaves the screen.
     */
    private var isChangePasswordOnScreen = false
    /**
     * Non-null only while the logout confirmation is showing; both the logout button and the
     * account row open it, and this field keeps a second dialog from stacking on the first.
     */
    private var logoutDialog: AlertDialog? = null

    override val layoutRes: Int
        get() = R.layout.fragment_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is created here, before onCreateView binds and observes it, and is scoped to
        // the fragment rather than to its view.
        model = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.model = model
        // Observers are registered against the view's lifecycle, so those of an earlier view are
        // gone when onCreateView adds them again.
        subscribe()
        model.subscribe()
        return binding.root
    }

    private fun subscribe() {
        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer<Boolean> { show ->
            if (show == true) {
                showProgressbarDialog()
            } else {
                hideProgressbarDialog()
            }
        })

        applyStatusBarSpacerHeight(binding.insetTopSpacer)
        applyStatusBarSpacerHeight(binding.insetTopSpacerPassChange)
        // Account type is read once per view creation: a temporary account hides the account and
        // change-password rows and shows the temporary-account view instead.
        setViewStateBasedOnAccount(model.isTempAcc())

        binding.settingsClose.setOnClickListener {
            onBackPressed()
        }

        binding.settingBtnLogout.setOnClickListener {
            showLogOutDialog()
        }

        binding.settingsAccClicker.setOnClickListener {
            showLogOutDialog()
        }

        binding.settingsPurchaseClicker.setOnClickListener {
            showFragment(PurchaseFragment::class.java.simpleName)
        }

        binding.settingsChangePasswordClicker.setOnClickListener {
            showChangePasswordScreen()
        }

        binding.settingsRateUsClicker.setOnClickListener {
            showRateUsScreen()
        }

        binding.settingsSupportClicker.setOnClickListener {
            showEmailScreen()
        }

        binding.settingsProtocolsClicker.setOnClickListener {
            showProtocolsScreen()
        }

        binding.migrateBtn.setOnClickListener {
            model.doOnMigrate()
        }

        model.showErrorForCurrentPassLayoutLiveData.observe(viewLifecycleOwner, Observer<String> { error ->
            binding.changePasswordCurrentEtLayout.isErrorEnabled = error != null
            binding.changePasswordCurrentEtLayout.error = error
        })

        model.showErrorForNewPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer<String> { error ->
            binding.changePasswordNewPassEtLayout.isErrorEnabled = error != null
            binding.changePasswordNewPassEtLayout.error = error
        })

        model.showErrorForConfirmPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer<String> { error ->
            binding.changePasswordConfNewPassEtLayout.isErrorEnabled = error != null
            binding.changePasswordConfNewPassEtLayout.error = error
        })

        binding.changePasswordBackBtn.setOnClickListener {
            showSettingsScreen()
        }

        binding.changePasswordConfNewPassEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.confirmBtnClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        model.showAlertTextLiveData.observe(viewLifecycleOwner, Observer<String> { text ->
            if (text == null) {
                return@Observer
            }

            hideKeyboard()
            // A text equal to the "done" string means success, so it gets a toast and the panel
            // closes. Any other text, such as a wrong-password message, opens an error dialog and
            // leaves the panel open for another try.
            when (text) {
                activity!!.getString(R.string.done) -> {
                    ShowMsgManager.showShortToast(activity!!, text)
                    showSettingsScreen()
                }
                else -> ShowMsgManager.showAlertDialog(activity!!, activity!!.getString(R.string.error),
                        text, activity!!.getString(R.string.btn_ok_title)).show()
            }
        })

        model.currentProtoNameLiveData.observe(viewLifecycleOwner, Observer<String> {
            binding.settingsProtocolsTvSecond.text = it
        })
    }

    private fun showEmailScreen() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The activity is started from a fragment's context, so this flag puts the mail app in its
        // own task.
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // This MIME type limits the handlers offered to email clients.
        emailIntent.type = "vnd.android.cursor.item/email"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(KSStringProviderManager.getInstance().stringProvider.supportAddress))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity!!.getString(R.string.email_subject))
        emailIntent.putExtra(Intent.EXTRA_TEXT, getSupportEmailBody())

        // If no app can take the intent, startActivity throws, and the user gets a toast instead
        // of a crash.
        try {
            startActivity(emailIntent)
        } catch (ex: Exception) {
            ShowMsgManager.showLongToast(activity!!, activity!!.getString(R.string.no_email_app_error))
        }
    }

    private fun showChangePasswordScreen() {
        isChangePasswordOnScreen = true
        AnimationUtils.hideSlideUpWithAlpha(binding.settingsLayout)
        AnimationUtils.showSlidedUpWithAlpha(binding.changePasswordLayout)
    }

    private fun setViewStateBasedOnAccount(isTempAccount: Boolean) {
        if (isTempAccount) {
            binding.settingsAccClicker.visibility = View.GONE
            binding.settingsChangePasswordClicker.visibility = View.GONE
            binding.clTempAccountView.visibility = View.VISIBLE
        } else {
            binding.settingsAccClicker.visibility = View.VISIBLE
            binding.settingsChangePasswordClicker.visibility = View.VISIBLE
            binding.clTempAccountView.visibility = View.GONE
        }
    }

    private fun showSettingsScreen() {
        isChangePasswordOnScreen = false
        // Clearing the fields on each exit means the panel opens empty the next time.
        model.clearPasswordFields()
        AnimationUtils.hideSlideDownWithAlpha(binding.changePasswordLayout)
        AnimationUtils.showSlideDownWithAlpha(binding.settingsLayout)
    }

    private fun showRateUsScreen() {
        val playIntent = Intent(Intent.ACTION_VIEW)
        playIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.caltabex.vpn")
        startActivity(playIntent)
    }

    private fun showProtocolsScreen() {
        showFragment(ProtocolsFragment::class.java.simpleName)
    }

    private fun showLogOutDialog() {
        // A second tap while the dialog is open does nothing.
        if (logoutDialog != null) {
            return
        }

        logoutDialog = ShowMsgManager.showAlertDialog(activity!!, activity!!.getString(R.string.information),
                activity!!.getString(R.string.log_out_confirm), activity!!.getString(R.string.log_out),
                Runnable { model.doOnLogOut() }, activity!!.getString(R.string.cancel))

        // Any dismissal, by either button or by tapping outside, resets the field so the next tap
        // can open the dialog again.
        logoutDialog!!.setOnDismissListener { logoutDialog = null }

        logoutDialog!!.show()
    }

    private fun getSupportEmailBody(): String {
        // The body holds device model, Android release, app version, account email and language,
        // one per line. The language uses the three-letter ISO code, for example "eng" rather than
        // "en".
        return StringBuilder()
                .append(activity!!.getString(R.string.feedback_email_body_title)).append(" ").append(Build.MODEL).append("\n")
                .append("Android version: ").append(Build.VERSION.RELEASE).append("\n")
                .append("App version: ").append("1.4").append("\n")
                .append("Account: ").append(model.email.get()).append("\n")
                .append("Device language ISO: ").append(Locale.getDefault().isO3Language).toString()
    }

    override fun onBackPressed(): Boolean {
        // Back with the password panel open returns to the settings list. Back from the list goes
        // to the VPN screen. Both paths return false.
        if (isChangePasswordOnScreen) {
            showSettingsScreen()
        } else {
            showFragment(VpnFragment::class.java.simpleName)
        }
        return false
    }
}
