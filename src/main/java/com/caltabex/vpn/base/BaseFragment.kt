/*
 * Base for injected fragments: it supplies the view model factory, tracks whether instance state
 * is saved, and offers helpers for a progress dialog, toasts, the soft keyboard, status bar
 * spacing and navigation. Navigation turns a fragment class simple name into an IActivityCallbacks
 * call on the host activity.
 */
package com.caltabex.vpn.base

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import com.caltabex.vpn.R
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.servers.ServersFragment
import com.caltabex.vpn.settings.SettingsFragment
import com.caltabex.vpn.settings.protocol.ProtocolsFragment
import com.caltabex.vpn.utils.ProgressDialog
import com.caltabex.vpn.utils.ShowMsgManager
import com.caltabex.vpn.vpn.VpnFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    @get:LayoutRes
    internal abstract val layoutRes: Int

    /**
     * Set to true in onSaveInstanceState and back to false in onResume. While it is true,
     * showProgressbarDialog returns early, because showing a dialog fragment after state is saved
     * throws.
     */
    private var isInstanceStateSaved: Boolean = false

    override fun onResume() {
        super.onResume()
        isInstanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isInstanceStateSaved = true
    }

    /**
     * BaseActivity calls this on its default fragment with the top inset each time insets are
     * applied, and it does nothing unless overridden.
     */
    internal open fun onTopInsetSet(height: Int) {
    }

    protected fun showProgressbarDialog() {

        if (isInstanceStateSaved) return

        // The tag lookup keeps a second progress dialog from being stacked over one that is
        // already showing.
        var prev = childFragmentManager.findFragmentByTag(PROGRESS_TAG)
        if (prev == null) {
            val df = ProgressDialog()
            df.show(childFragmentManager, PROGRESS_TAG)
            // Runs the show transaction at once, so a hide call that follows straight after finds
            // the dialog by its tag.
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Also runs after state is saved: the dismiss allows state loss, so the dialog never outlives
     * the work it was shown for.
     */
    protected fun hideProgressbarDialog() {
        val fragment = childFragmentManager.findFragmentByTag(PROGRESS_TAG)
        if (fragment != null) {
            (fragment as ProgressDialog).dismissAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
    }

    protected fun showMsgNoInternet() {
        (activity)?.let {
            ShowMsgManager.showLongToast(it, it.resources.getString(R.string.error_no_internet))
        }
    }

    protected fun showKeyboard() {
        val imm: InputMethodManager? = activity?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    protected fun hideKeyboard() {
        val imm: InputMethodManager? = activity?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    /**
     * Takes a fragment class simple name. An unlisted name, or a host that does not implement
     * IActivityCallbacks, changes nothing, but the keyboard is hidden in every case.
     */
    protected fun showFragment(newFragment: String) {
        if (newFragment == VpnFragment::class.java.simpleName) {
            (activity as? IActivityCallbacks)?.showVpnFragment()
        } else if (newFragment == ServersFragment::class.java.simpleName) {
            (activity as? IActivityCallbacks)?.showServersFragment()
        } else if (newFragment == SettingsFragment::class.java.simpleName) {
            (activity as? IActivityCallbacks)?.showSettingsFragment()
        } else if (newFragment == PurchaseFragment::class.java.simpleName) {
            (activity as? IActivityCallbacks)?.showSubscriptionsFragment()
        } else if (newFragment == ProtocolsFragment::class.java.simpleName) {
            (activity as? IActivityCallbacks)?.showProtocolsFragment()
        }
        hideKeyboard()
    }

    /**
     * When the fragment has no context the service is null and the cast throws, and
     * applyStatusBarSpacerHeight catches that.
     */
    internal val isOnTV: Boolean
        get() {
            val systemService = context?.getSystemService(Context.UI_MODE_SERVICE)
            return (systemService as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }

    /**
     * In portrait, grows the view to the activity's statusBarHeight: a spacer of height 0 with an
     * inset of 63 becomes 63, while a taller view, landscape or a TV is left unchanged. Any
     * exception, such as a missing context or a host that is not a BaseActivity, is swallowed.
     */
    protected fun applyStatusBarSpacerHeight(view: View) {
        try {
            if (isOnTV) {
                return
            }

            val params = view.layoutParams

            if (activity != null && params.height < (activity as BaseActivity).statusBarHeight && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.height = (activity as BaseActivity).statusBarHeight
                view.layoutParams = params
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        const val PROGRESS_TAG = "progress_bar"
    }
}
