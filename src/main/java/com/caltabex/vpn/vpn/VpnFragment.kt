/*
 * Drives the main VPN screen by binding a VpnViewModel to the inflated layout and turning each
 * LiveData emission into view changes. Taps either open other screens by their class simple name
 * through showFragment or call back into the model. The model is created in onCreate, before
 * onCreateView binds it, registers the observers and only then calls vpnViewSubscribed. Status
 * values set the connect button and server panel; account snapshots fill in the IP text, the
 * chosen server row and the remaining time. A migration bottom sheet slides in when the model asks
 * for it and can be turned off for good.
 */
package com.caltabex.vpn.vpn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.base.IOnBackPressed
import com.caltabex.vpn.databinding.FragmentVpnBinding
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.servers.ServersFragment
import com.caltabex.vpn.settings.SettingsFragment
import com.caltabex.vpn.utils.AnimationUtils
import com.caltabex.vpn.utils.VpnButton
import com.caltabex.vpn.utils.models.AccountStatusModel
import javax.inject.Inject

class VpnFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    private lateinit var model: VpnViewModel
    private lateinit var binding: FragmentVpnBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, not its view, so it outlives view recreation. The
        // factory is inherited from BaseFragment.
        model = ViewModelProviders.of(this, viewModelFactory).get(VpnViewModel::class.java)
        hideKeyboard()
    }

    internal override val layoutRes: Int get() = R.layout.fragment_vpn


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVpnBinding.inflate(inflater, container, false)
        binding.model = model
        subscribe()
        model.vpnViewSubscribed()
        // Posting defers the spacer sizing until after the root is returned and attached. onResume
        // and onTopInsetSet apply it again later.
        binding.root.post { applyStatusBarSpacerHeight(binding.insetTopSpacer) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarSpacerHeight(binding.insetTopSpacer)
    }

    private fun subscribe() {
        // Observers use the view's lifecycle as owner, so they are removed with the view and a
        // recreated view registers them only once.
        model.vpnStatusChangedLiveData.observe(viewLifecycleOwner, {
            vpnStatusChanged(it)
        })

        model.accountStatusChangedLiveData.observe(viewLifecycleOwner, {
            updateServerInfo(it)
        })

        model.isNeedShowPurchasesScreenLiveData.observe(viewLifecycleOwner, {
            // Only a true value navigates, and a false emission is ignored.
            if (it) showFragment(PurchaseFragment::class.java.simpleName)
        })

        model.showMigrateBottomSheetLiveData.observe(viewLifecycleOwner, {
            if (it) {
                showMigrateBottomSheet()
            }
        })

        model.showSettingsNotifyDotLiveData.observe(viewLifecycleOwner, {
            binding.settingsAlertDot.visibility = if (it) View.VISIBLE else View.GONE
        })

        binding.vpnServersLayout.setOnClickListener {
            showFragment(ServersFragment::class.java.simpleName)
        }

        binding.vpnBtnSettings.setOnClickListener {
            showFragment(SettingsFragment::class.java.simpleName)
        }

        binding.vpnBottomViewBackground.setOnClickListener {
            showFragment(PurchaseFragment::class.java.simpleName)
        }

        binding.accountMigrationBottomSheet.findViewById<MaterialButton>(R.id.migrate_btn).setOnClickListener {
            doOnMigrate()
        }

        binding.accountMigrationBottomSheet.findViewById<ImageView>(R.id.migrate_close).setOnClickListener {
            // The checkbox is read only at the moment the close icon is tapped. Its state is not
            // tracked between taps.
            hideMigrateBottomSheet(binding.accountMigrationBottomSheet.findViewById<CheckBox>(R.id.migrate_dont_show_check_box).isChecked)
        }
    }

    private fun vpnStatusChanged(vpnStatus: Int) {
        // Any other value leaves the button and background unchanged.
        when (vpnStatus) {
            VpnViewModel.VPN_CONNECTED -> {
                binding.vpnBtnMain.setRealVpnState(VpnButton.State.CONNECTED)
                // The panel background differs between connected and disconnected. CONNECTING
                // leaves whichever background was set last.
                binding.vpnServersLayout.setBackgroundResource(R.drawable.btn_stroke_primary_dark_connected_selector)
            }
            VpnViewModel.VPN_DISCONNECTED -> {
                binding.vpnBtnMain.setRealVpnState(VpnButton.State.DISCONNECTED)
                binding.vpnServersLayout.setBackgroundResource(R.drawable.btn_stroke_primary_dark_selector)
            }
            VpnViewModel.VPN_CONNECTING -> {
                binding.vpnBtnMain.setRealVpnState(VpnButton.State.CONNECTING)
            }
        }
    }

    private fun updateServerInfo(accountStatusModel: AccountStatusModel) {
        // When a connection is enabled, the title and value switch to the virtual IP. Otherwise
        // they show the real IP.
        if (accountStatusModel.isConnectionEnabled) {
            binding.vpnIpTitle.text = activity!!.resources.getString(R.string.vpn_ip_title_virtual_ip)
            binding.vpnIp.text = accountStatusModel.virtualIP

        } else {
            binding.vpnIpTitle.text = activity!!.resources.getString(R.string.vpn_ip_title_real_ip)
            binding.vpnIp.text = accountStatusModel.realIP
        }

        // Without a server, only the "choose" prompt is shown. The flag and texts become INVISIBLE
        // rather than GONE, so they keep their layout space.
        if (null == accountStatusModel.server) {
            binding.vpnServersLayoutTvChoose.visibility = View.VISIBLE
            binding.vpnServerFlag.visibility = View.INVISIBLE
            binding.vpnServerCountry.visibility = View.INVISIBLE
            binding.vpnServerCity.visibility = View.INVISIBLE
        } else {
            binding.vpnServersLayoutTvChoose.visibility = View.INVISIBLE
            binding.vpnServerCountry.text = accountStatusModel.server.name
            // An optimal server shows a fixed description string and the bundled icon instead of
            // its own description and remote iconUrl.
            if (accountStatusModel.server.isOptimal) {
                binding.vpnServerCity.text = getString(R.string.optimal_server_desc)
            } else {
                binding.vpnServerCity.text = accountStatusModel.server.description
            }

            if (accountStatusModel.server.isOptimal) {
                downloadOptimalImg()
            } else {
                downloadServerIcon(accountStatusModel.server)
            }

            binding.vpnServerFlag.visibility = View.VISIBLE
            binding.vpnServerCountry.visibility = View.VISIBLE
            binding.vpnServerCity.visibility = View.VISIBLE
        }

        // The remaining time is written in both branches, whether or not a server is set.
        binding.vpnTvTimeSubscription.text = accountStatusModel.timeLeft
    }

    private fun downloadServerIcon(server: VPNUServer) {
        // Glide ties the request to this fragment's lifecycle, so the load stops when the fragment
        // does.
        Glide.with(this)
            .load(server.iconUrl)
            .centerCrop().fitCenter()
            .into(binding.vpnServerFlag)
    }

    private fun downloadOptimalImg() {
        Glide.with(this)
            .load(R.drawable.ic_optimal)
            .centerCrop().fitCenter()
            .into(binding.vpnServerFlag)
    }

    override fun onBackPressed(): Boolean {
        // Always reports true to its caller, regardless of state.
        return true
    }

    private fun showMigrateBottomSheet() {
        AnimationUtils.showSlideUp(binding.accountMigrationBottomSheet)
        // Resetting the flag matters because LiveData redelivers its last value to a new observer.
        // Without the reset, a recreated view would slide the sheet in again.
        model.showMigrateBottomSheetLiveData.value = false
    }

    private fun hideMigrateBottomSheet(dontShowAgain: Boolean) {
        AnimationUtils.hideSlideDown(binding.accountMigrationBottomSheet)
        // Without the checkbox ticked, closing only hides the sheet, and the model can show it
        // again later.
        if (dontShowAgain) model.disableMigrationSheet()
    }

    private fun doOnMigrate() {
        // Passing false hides the sheet without disabling it before the migration is handed to the
        // model.
        hideMigrateBottomSheet(false)
        model.doOnMigrate()
    }

    internal override fun onTopInsetSet(height: Int) {
        // Guards against an inset arriving before onCreateView assigns binding. Reading an
        // unassigned lateinit would throw.
        if (::binding.isInitialized) applyStatusBarSpacerHeight(binding.insetTopSpacer)
    }

}
