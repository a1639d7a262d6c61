/*
 * Wraps AlertDialog.Builder and Toast.makeText in companion functions that take the caller's
 * Context, so no instance is needed to use them. The get functions return a toast for the caller
 * to show, while the show functions display it at once.
 */
package com.caltabex.vpn.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowMsgManager @Inject constructor(private val context: Context) {

    companion object {

        /**
         * Returns the dialog without showing it, so the caller must call show(). The title and the
         * negative button are added only when they are non-null and non-empty, while the positive
         * button is always added. A null callback leaves the button to just close the dialog.
         */
        internal fun showAlertDialog(context: Context, title: String? = null, msg: String,
                                     positiveBtnTitle: String, positiveBtnCallback: Runnable? = null,
                                     negativeBtnTitle: String? = null,
                                     negativeBtnCallback: Runnable? = null): AlertDialog {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(msg)

            builder.setPositiveButton(positiveBtnTitle) { _, _ -> positiveBtnCallback?.run() }

            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title)
            }

            if (!TextUtils.isEmpty(negativeBtnTitle)) {
                builder.setNegativeButton(negativeBtnTitle) { _, _ -> negativeBtnCallback?.run() }
            }

            return builder.create()
        }

        /**
         * The toast is not shown here; the caller decides when to call show() or cancel it.
         */
        internal fun getLongToast(context: Context, msg: String): Toast {
            return Toast.makeText(context, msg, Toast.LENGTH_LONG)
        }

        internal fun getShortToast(context: Context, msg: String): Toast {
            return Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        }

        internal fun showLongToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

        internal fun showShortToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
