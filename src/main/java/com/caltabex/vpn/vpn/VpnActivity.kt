/*
 * Hosts every screen of the signed-in flow as a fragment in one container, swapping them with
 * fragment transactions. Three activity-scoped view models expose boolean LiveData flags that
 * onCreate observes, so a flag set to true triggers navigation. showVpnFragment and
 * showSignInActivity reset those flags to false before acting. The view-model fields are only
 * assigned in onCreate, so these two methods must not run before it.
 */
package com.caltabex.vpn.vpn

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseActivity
import com.caltabex.vpn.base.IActivityCallbacks
import com.caltabex.vpn.base.ViewModelFactory
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.servers.ServersFragment
import com.caltabex.vpn.servers.ServersViewModel
import com.caltabex.vpn.settings.SettingsFragment
import com.caltabex.vpn.settings.SettingsViewModel
import com.caltabex.vpn.settings.protocol.ProtocolsFragment
import com.caltabex.vpn.utils.NavigationManager
import dagger.Lazy
import javax.inject.Inject

class VpnActivity : BaseActivity(), IActivityCallbacks {

    /**
     * Assigned in onCreate. showVpnFragment or showSignInActivity running before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelServers: ServersViewModel
    private lateinit var modelSettings: SettingsViewModel
    private lateinit var modelVpn: VpnViewModel

    /**
     * Lazy defers creating each fragment until the first get(). A dagger.Lazy returns the same
     * instance on later calls, so repeated navigation reuses one fragment per type.
     */
    @Inject
    internal lateinit var providerServersFragment: Lazy<ServersFragment>

    @Inject
    internal lateinit var providerPurchaseFragment: Lazy<PurchaseFragment>

    @Inject
    internal lateinit var providerSettingsFragment: Lazy<SettingsFragment>

    @Inject
    internal lateinit var providerProtocolsFragment: Lazy<ProtocolsFragment>

    @Inject
    internal lateinit var providerVpnFragment: Lazy<VpnFragment>

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    override val layoutRes: Int get() = R.layout.activity_sign_in

    /**
     * Each show method replaces whatever fragment currently sits in this container.
     */
    override val containerId: Int get() = R.id.fragment_container

    /**
     * Resolves through the same Lazy as showVpnFragment, so both use one VpnFragment instance.
     */
    override val defaultFragment: VpnFragment get() = providerVpnFragment.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models come from the same factory and are scoped to this activity, so
        // they survive configuration changes.
        modelServers =
        ViewModelProviders.of(this, viewModelFactory)[ServersViewModel::class.java]
        modelSettings =
        ViewModelProviders.of(this, viewModelFactory)[SettingsViewModel::class.java]
        modelVpn =
        ViewModelProviders.of(this, viewModelFactory)[VpnViewModel::class.java]
        // Observers are tied to this activity's lifecycle, so they fire only while it is at least
        // started. Each observer acts only when the flag is true.
        modelServers.showVpnFragmentLiveData.observe(this, Observer {
            if (it) {
                showVpnFragment()
            }
        })
        modelSettings.showVpnFragmentLiveData.observe(this, Observer {
            if (it) {
                showVpnFragment()
            }
        })
        modelSettings.showSignInActivityLiveData.observe(this, Observer {
            if (it) {
                // Settings passes false and the VPN model passes true. The value reaches
                // openSignInActivity as needToShowAlert.
                showSignInActivity(false)
            }
        })
        modelVpn.showSignInActivityLiveData.observe(this, Observer {
            if (it) {
                showSignInActivity(true)
            }
        })
    }

    override fun showVpnFragment() {
        // Clears both flags, so neither fires again when observed anew.
        modelServers.showVpnFragmentLiveData.value = false
        modelSettings.showVpnFragmentLiveData.value = false
        // commitAllowingStateLoss lets the replace run even after onSaveInstanceState, where
        // commit would throw. The change may then be lost on state restore.
        supportFragmentManager.beginTransaction()
            .replace(containerId, providerVpnFragment.get())
            .commitAllowingStateLoss()
    }

    override fun showServersFragment() {
        supportFragmentManager.beginTransaction()
            .replace(containerId, providerServersFragment.get())
            .commitAllowingStateLoss()
    }

    override fun showSettingsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(containerId, providerSettingsFragment.get())
            .commitAllowingStateLoss()
    }

    override fun showSubscriptionsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(containerId, providerPurchaseFragment.get())
            .commitAllowingStateLoss()
    }

    override fun showProtocolsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(containerId, providerProtocolsFragment.get())
            .commitAllowingStateLoss()
    }

    /**
     * Uses the same flag reset as showVpnFragment, for both sign-in flags. finish then removes
     * this activity, so pressing back from sign-in does not return here.
     */
    private fun showSignInActivity(needToShowAlert: Boolean) {
        modelSettings.showSignInActivityLiveData.value = false
        modelVpn.showSignInActivityLiveData.value = false
        NavigationManager.openSignInActivity(needToShowAlert, this)
        finish()
    }
}
