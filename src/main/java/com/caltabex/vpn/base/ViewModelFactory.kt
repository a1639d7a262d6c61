/*
 * Builds each screen's view model from the injected context, API client and preferences. The VPN,
 * servers and settings view models are cached in a companion map keyed by class simple name, so
 * every request through this factory gets the same instance across screens until clear is called.
 * Sign-in, protocols and purchase view models are built new on each request, and an unknown class
 * throws IllegalArgumentException.
 */
package com.caltabex.vpn.base

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caltabex.vpn.auth.SignInViewModel
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.purchase.PurchaseViewModel
import com.caltabex.vpn.servers.ServersViewModel
import com.caltabex.vpn.settings.SettingsViewModel
import com.caltabex.vpn.settings.protocol.ProtocolsViewModel
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.vpn.VpnViewModel

open class ViewModelFactory(
    private val context: Context,
    private val ksApi: KeepSolidApi,
    private val sharedPrefManager: SharedPrefManager
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom matches the requested class or any supertype of it, and the
            // branches are tried in order, so a request for ViewModel itself returns a
            // SignInViewModel.
            modelClass.isAssignableFrom(SignInViewModel::class.java) ->
                SignInViewModel(context, ksApi, sharedPrefManager) as T
            modelClass.isAssignableFrom(VpnViewModel::class.java) ->
                if (getViewModel(VpnViewModel::class.java.simpleName) != null) {
                    getViewModel(VpnViewModel::class.java.simpleName) as T
                } else {
                    (VpnViewModel(ksApi, sharedPrefManager) as T).also {
                        addViewModel(VpnViewModel::class.java.simpleName, it)
                    }
                }
            modelClass.isAssignableFrom(ServersViewModel::class.java) ->
                if (getViewModel(ServersViewModel::class.java.simpleName) != null) {
                    getViewModel(ServersViewModel::class.java.simpleName) as T
                } else {
                    (ServersViewModel(context, ksApi, sharedPrefManager) as T).also {
                        addViewModel(ServersViewModel::class.java.simpleName, it)
                    }
                }
            modelClass.isAssignableFrom(SettingsViewModel::class.java) ->
                if (getViewModel(
                        SettingsViewModel::class.java.simpleName
                    ) != null
                ) {
                    getViewModel(SettingsViewModel::class.java.simpleName) as T
                } else {
                    (SettingsViewModel(context, ksApi, sharedPrefManager) as T).also {
                        addViewModel(SettingsViewModel::class.java.simpleName, it)
                    }
                }
            // Not cached: every request builds a new instance.
            modelClass.isAssignableFrom(ProtocolsViewModel::class.java) ->
                ProtocolsViewModel(context, ksApi, sharedPrefManager) as T
            modelClass.isAssignableFrom(PurchaseViewModel::class.java) ->
                PurchaseViewModel(context, ksApi, sharedPrefManager) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {
        // View models shared between screens, keyed by class simple name
        private val hashMapViewModel = HashMap<String, ViewModel>()

        fun addViewModel(key: String, viewModel: ViewModel) {
            hashMapViewModel[key] = viewModel
        }

        fun getViewModel(key: String): ViewModel? {
            return hashMapViewModel[key]
        }

        /**
         * After this, the next create of each cached type builds and stores a new instance.
         */
        fun clear() {
            hashMapViewModel.clear()
        }
    }
}
