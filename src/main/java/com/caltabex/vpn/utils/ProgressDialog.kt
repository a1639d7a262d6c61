package com.caltabex.vpn.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * Blocking spinner shown while a request runs; it cannot be cancelled by the user, only dismissed
 * by the fragment that showed it.
 */
class ProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-cancelable blocks both the back key and touches outside the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val progressBar = ProgressBar(inflater.context)
        progressBar.isIndeterminate = true
        // 16 dp becomes 48 px at density 3. The value is truncated to whole pixels.
        val padding = (SPINNER_PADDING_DP * resources.displayMetrics.density).toInt()
        progressBar.setPadding(padding, padding, padding, padding)
        return progressBar
    }

    companion object {
        private const val SPINNER_PADDING_DP = 16
    }
}
