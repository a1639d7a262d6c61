/*
 * Drives the sign-in screen: one inflated layout is switched between splash, main, email, sign-in
 * and create-account states, as directed by SignInViewModel. The view model is fetched in
 * onCreate. onCreateView then inflates the binding, wires listeners and LiveData observers, and
 * calls model.subscribe(). From then on the model pushes state changes, progress, alerts, field
 * errors, a no-internet signal and a success flag, and the fragment turns each into view updates.
 * Back handling uses the model's currentViewState together with a keyboard-visibility flag kept in
 * this class.
 */
package com.caltabex.vpn.auth

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils.StringUtils
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.base.IOnBackPressed
import com.caltabex.vpn.databinding.FragmentSignInBinding
import com.caltabex.vpn.utils.AnimationUtils
import com.caltabex.vpn.utils.NavigationManager
import com.caltabex.vpn.utils.ShowMsgManager
import java.util.Calendar
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class SignInFragment @Inject
constructor() : BaseFragment(), IOnBackPressed {

    override val layoutRes: Int get() = R.layout.fragment_sign_in
    // The alert currently on screen. The alert observer shows a new message only while this is
    // null, so one alert is shown at a time, and the dismiss listener sets it back to null.
    private var alertDialog: AlertDialog? = null
    // Set by the keyboard visibility listener registered in subscribe, and forced to false by the
    // on-screen back button. onBackPressed reads it to decide whether a press only hides the
    // keyboard.
    private var isKeyBoardShowing = false


    // Scoped to the fragment and created in onCreate, so it is already set when onCreateView runs.
    private lateinit var model: SignInViewModel

    // Assigned on every onCreateView. onTopInsetSet checks isInitialized so that a call before the
    // first inflation does not throw.
    private lateinit var binding: FragmentSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the instance to this fragment, so the same SignInViewModel and
        // its LiveData survive a configuration change.
        model = ViewModelProviders.of(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        // subscribe reads binding, so it must run after the inflate call above.
        subscribe()
        model.subscribe()
        // Lets the layout's data-binding expressions read from and call into the view model.
        binding.model = model
        binding.signInBottomTv.setText("© " + Calendar.getInstance().get(Calendar.YEAR) + " " + getString(R.string.app_name))
        // Needed for the links in the HTML terms text set below to respond to taps.
        binding.signInTermsTv.setMovementMethod(LinkMovementMethod.getInstance())

        val activity = activity
        // activity!! throws if the fragment is not attached, which is not the case while its view
        // is being created.
        var gdprText = StringUtils.getStringById(activity!!.applicationContext, R.string.gdpr_agree)
        // getColor returns an Int, so these strings are decimal color values. Opaque black, for
        // example, is -16777216, and the replace swaps that text for the link color's decimal
        // value; it changes nothing unless the resource string embeds the color in that form.
        val blackColorText = "" + activity.resources?.getColor(R.color.colorTextBlack)
        val linkColor = "" + activity.resources?.getColor(R.color.colorLink)
        gdprText = gdprText.replace(blackColorText, linkColor)

        // Html.fromHtml turns the adjusted markup into styled spans, including the links that
        // LinkMovementMethod handles.
        binding.signInTermsTv.setText(Html.fromHtml(gdprText))

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        if (alertDialog != null) {
            // Dismissing runs the dismiss listener set in the alert observer, which nulls
            // alertDialog so a later message can open a new alert.
            alertDialog!!.dismiss()
        }
    }

    // Returns true only when already in the main state and the keyboard is hidden; a visible
    // keyboard is hidden first, and any later state falls back to the main one, both returning
    // false.
    override fun onBackPressed(): Boolean {
        if (model.currentViewState != SignInViewModel.VIEW_STATE_SPLASH) {
            if (isKeyBoardShowing) {
                hideKeyboard()
            } else {
                if (model.currentViewState != SignInViewModel.VIEW_STATE_MAIN) {
                    setViewState(SignInViewModel.VIEW_STATE_MAIN)
                    // setViewState only changes views, so the model's state is written here as
                    // well; the next back press then sees the main state and returns true.
                    model.currentViewState = SignInViewModel.VIEW_STATE_MAIN
                } else {
                    return true
                }
            }
        }
        return false
    }

    // Each branch sets visibility only for the views it lists, so views it skips keep whatever the
    // previous state left them as.
    private fun setViewState(stateView: Int) {
        when (stateView) {
            // This branch hides the splash image and progress and reveals the entry form. It
            // leaves the form's gravity as the layout defines it.
            SignInViewModel.VIEW_STATE_SPLASH -> {
                hideKeyboard()
                binding.signInSplashImg.setVisibility(View.GONE)
                binding.signInSplashProgress.setVisibility(View.GONE)
                AnimationUtils.showSlideUp(binding.signInBottomTv)
                binding.signInBtnNext.setVisibility(View.VISIBLE)
                binding.signInEmailEtLayout.setVisibility(View.VISIBLE)
                binding.signInImgMain.setVisibility(View.VISIBLE)
                binding.signInBtnGuest.setVisibility(View.VISIBLE)
                binding.orTv.setVisibility(View.VISIBLE)
                binding.signInWelcomeSign.setVisibility(View.VISIBLE)
                binding.signInLoginToProtectSign.setVisibility(View.VISIBLE)
                binding.signInEmailEt.clearFocus()
            }
            SignInViewModel.VIEW_STATE_MAIN -> {
                hideKeyboard()
                // All three field errors are cleared, so stale validation messages are not shown
                // on the next entry into a form state.
                binding.signInEmailEtLayout.setError(null)
                binding.signInPassEtLayout.setError(null)
                binding.signInPassConfEtLayout.setError(null)
                binding.signInBtnNext.setText(activity?.resources?.getString(R.string.sign_in_btn_next_title))
                binding.signInBackLayout.setVisibility(View.GONE)

                binding.signInPassEtLayout.setVisibility(View.GONE)
                binding.signInPassConfEtLayout.setVisibility(View.GONE)
                binding.signInTermsLayout.setVisibility(View.GONE)
                binding.signInLayoutEmailsAgree.setVisibility(View.GONE)
                binding.signInBtnForgotPassword.setVisibility(View.GONE)

                // Main state anchors the form to the bottom; email entry moves it to the top. Both
                // cast to FrameLayout.LayoutParams, so the parent must be a FrameLayout.
                val mainLayoutParams = binding.signInMainLayout.getLayoutParams() as FrameLayout.LayoutParams
                mainLayoutParams.gravity = Gravity.BOTTOM
                binding.signInMainLayout.setLayoutParams(mainLayoutParams)

                binding.signInImgMain.setVisibility(View.VISIBLE)
                binding.signInBottomTv.setVisibility(View.VISIBLE)

                binding.signInBtnGuest.setVisibility(View.VISIBLE)
                binding.orTv.setVisibility(View.VISIBLE)
                binding.signInWelcomeSign.setVisibility(View.VISIBLE)
                binding.signInLoginToProtectSign.setVisibility(View.VISIBLE)


                binding.signInEmailEt.clearFocus()
            }
            SignInViewModel.VIEW_STATE_EMAIL -> {
                // Only the password errors are cleared here; an email error set by the model is
                // left as it is.
                binding.signInPassEtLayout.setError(null)
                binding.signInPassConfEtLayout.setError(null)
                binding.signInBackLayoutTvTitle.setText(activity?.resources?.getString(R.string.enter_your_email))

                binding.signInBtnNext.setText(activity?.resources?.getString(R.string.sign_in_btn_next_title))

                binding.signInBackLayout.setVisibility(View.VISIBLE)

                binding.signInBtnGuest.setVisibility(View.VISIBLE)
                binding.orTv.setVisibility(View.VISIBLE)
                binding.signInBottomTv.setVisibility(View.GONE)

                binding.signInImgMain.setVisibility(View.GONE)

                binding.signInPassEtLayout.setVisibility(View.GONE)
                binding.signInPassConfEtLayout.setVisibility(View.GONE)
                binding.signInTermsLayout.setVisibility(View.GONE)
                binding.signInLayoutEmailsAgree.setVisibility(View.GONE)


                binding.signInBtnForgotPassword.setVisibility(View.GONE)

                binding.signInWelcomeSign.setVisibility(View.GONE)
                binding.signInLoginToProtectSign.setVisibility(View.GONE)


                val loginLayoutParams = binding.signInMainLayout.getLayoutParams() as FrameLayout.LayoutParams
                loginLayoutParams.gravity = Gravity.TOP
                binding.signInMainLayout.setLayoutParams(loginLayoutParams)

                // post defers the focus request to the view's message queue, after the gravity
                // change above. Gaining focus fires the listener from subscribe, which reports
                // true to model.onFocusChange.
                binding.signInEmailEt.post(Runnable { binding.signInEmailEt.requestFocus() })

            }
            SignInViewModel.VIEW_STATE_SIGN_IN -> {
                binding.signInPassEtLayout.setError(null)
                binding.signInPassConfEtLayout.setError(null)
                binding.signInBackLayoutTvTitle.setText(activity?.resources?.getString(R.string.sign_in))
                binding.signInBtnNext.setText(activity?.resources?.getString(R.string.sign_in))

                // Both password fields are cleared on entering sign-in and create-account, so
                // switching between them never carries a typed password across.
                binding.signInPassEt.setText("")
                binding.signInPassConfEt.setText("")
                // Moving focus to the password field takes it from the email field, whose focus
                // listener then reports false to the model.
                binding.signInPassEt.requestFocus()
                binding.signInBottomTv.setVisibility(View.GONE)

                binding.signInPassConfEtLayout.setVisibility(View.GONE)
                binding.signInTermsLayout.setVisibility(View.GONE)
                binding.signInLayoutEmailsAgree.setVisibility(View.GONE)


                binding.signInImgMain.setVisibility(View.GONE)

                binding.signInBtnGuest.setVisibility(View.GONE)
                binding.orTv.setVisibility(View.GONE)

                binding.signInWelcomeSign.setVisibility(View.GONE)
                binding.signInLoginToProtectSign.setVisibility(View.GONE)

                binding.signInBackLayout.setVisibility(View.VISIBLE)
                binding.signInEmailEtLayout.setVisibility(View.VISIBLE)
                binding.signInPassEtLayout.setVisibility(View.VISIBLE)

                // The forgot-password button is shown only in this state; every other branch that
                // sets it hides it.
                binding.signInBtnForgotPassword.setVisibility(View.VISIBLE)
            }
            // Differs from sign-in by adding the confirm-password field and the terms and
            // email-consent rows, and by hiding forgot-password.
            SignInViewModel.VIEW_STATE_CREATE_ACCOUNT -> {
                binding.signInPassEtLayout.setError(null)
                binding.signInPassConfEtLayout.setError(null)
                binding.signInBackLayoutTvTitle.setText(activity?.resources?.getString(R.string.create_account))
                binding.signInBtnNext.setText(activity?.resources?.getString(R.string.btn_create))

                binding.signInPassEt.setText("")
                binding.signInPassConfEt.setText("")
                binding.signInPassEt.requestFocus()
                binding.signInBottomTv.setVisibility(View.GONE)

                binding.signInBtnForgotPassword.setVisibility(View.GONE)

                binding.signInTermsLayout.setVisibility(View.VISIBLE)
                binding.signInLayoutEmailsAgree.setVisibility(View.VISIBLE)
                binding.signInImgMain.setVisibility(View.GONE)

                binding.signInBtnGuest.setVisibility(View.GONE)
                binding.orTv.setVisibility(View.GONE)

                binding.signInWelcomeSign.setVisibility(View.GONE)
                binding.signInLoginToProtectSign.setVisibility(View.GONE)

                binding.signInBackLayout.setVisibility(View.VISIBLE)
                binding.signInEmailEtLayout.setVisibility(View.VISIBLE)
                binding.signInPassEtLayout.setVisibility(View.VISIBLE)
                binding.signInPassConfEtLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun subscribe() {
        // Sizes the top spacer for the status bar now; onTopInsetSet repeats the same call later.
        applyStatusBarSpacerHeight(binding.insetTopSpacer)
        binding.signInEmailEt.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus -> model.onFocusChange(hasFocus) })
        // Tapping the layout always reports true, even if the field already has focus, so the
        // model may receive repeated true values.
        binding.signInEmailEtLayout.setOnClickListener(View.OnClickListener { model.onFocusChange(true) })
        // Registered against the hosting activity, and only records the latest open or closed
        // state for onBackPressed.
        KeyboardVisibilityEvent.setEventListener(activity, KeyboardVisibilityEventListener { isOpen -> isKeyBoardShowing = isOpen })

        // A null or false value hides the progress dialog; only true shows it.
        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer { isNeedShow ->
            if (isNeedShow != null && isNeedShow) {
                showProgressbarDialog()
            } else {
                hideProgressbarDialog()
            }
        })

        // Messages that arrive while an alert is open are dropped, not queued. Null or empty
        // messages never open an alert.
        model.showAlertTextLiveData.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (alertDialog == null) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    val activity = activity!!
                    val alertDialogTitle = activity.getString(R.string.information)
                    val btnOkTitle = activity.getString(R.string.btn_ok_title)
                    alertDialog = ShowMsgManager.showAlertDialog(activity, alertDialogTitle, errorMessage, btnOkTitle)
                    alertDialog?.show()
                    alertDialog?.setOnDismissListener(DialogInterface.OnDismissListener { alertDialog = null })
                }
            }
        })

        model.showErrorForEmailLayoutLiveData.observe(viewLifecycleOwner, Observer { errorMessage ->
            binding.signInEmailEtLayout.setErrorEnabled(errorMessage != null)
            binding.signInEmailEtLayout.setError(errorMessage)
        })

        model.showErrorForPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer { errorMessage ->
            binding.signInPassEtLayout.setErrorEnabled(errorMessage != null)
            binding.signInPassEtLayout.setError(errorMessage)
        })

        model.showErrorForConfirmPasswordLayoutLiveData.observe(viewLifecycleOwner, Observer { errorMessage ->
            binding.signInPassConfEtLayout.setErrorEnabled(errorMessage != null)
            binding.signInPassConfEtLayout.setError(errorMessage)
        })

        binding.signInBackBtn.setOnClickListener {
            // Clearing the flag first makes onBackPressed skip the hide-keyboard branch, so the
            // button changes state directly. The returned value is ignored, so in the main state a
            // tap does nothing.
            isKeyBoardShowing = false
            onBackPressed()
        }



        // Every state change from the model goes through setViewState; the model tracks
        // currentViewState separately, except when onBackPressed sets it to the main state.
        model.changeCurrentViewStateLiveData.observe(viewLifecycleOwner, Observer { newViewState -> setViewState(newViewState) })

        // Acts only on true and only while attached. It sets the held alert text to null, which
        // the alert observer ignores, then starts the VPN activity and finishes this one.
        model.isNeedShowVpnActivityLiveData.observe(viewLifecycleOwner, Observer { isSuccess ->
            if (isSuccess == true) {
                if (activity != null) {
                    model.showAlertTextLiveData.value = null
                    val activity = activity!!
                    NavigationManager.openVPNActivity(activity)
                    activity.finish()
                }
            }
        })

        model.isNeedShowNoInternetErrorLiveData.observe(viewLifecycleOwner, Observer { isNeedShow ->
            if (isNeedShow == true) {
                showMsgNoInternet()
                // Resetting to false makes the signal one-shot. Otherwise a new observer, for
                // example after the view is recreated, would receive the held true value and show
                // the message again.
                model.isNeedShowNoInternetErrorLiveData.value = false
            }
        })

        // Done on any of the three fields acts like the Next button. Returning true marks the
        // action as handled, so the TextView skips its default Done handling. Other actions return
        // false and keep their default behavior.
        binding.signInEmailEt.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.onNextBtnClick()
                return@OnEditorActionListener true
            }
            false
        })

        binding.signInPassEt.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.onNextBtnClick()
                return@OnEditorActionListener true
            }
            false
        })

        binding.signInPassConfEt.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                model.onNextBtnClick()
                return@OnEditorActionListener true
            }
            false
        })
    }

    // Reapplies the spacer height when the inset changes, but only once a binding exists to hold
    // the spacer.
    override fun onTopInsetSet(height: Int) {
        if (this::binding.isInitialized) {
            applyStatusBarSpacerHeight(binding.insetTopSpacer)
        }
    }
}
