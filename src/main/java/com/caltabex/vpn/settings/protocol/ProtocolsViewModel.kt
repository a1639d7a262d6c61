/*
 * Builds the protocol picker list: an optimal-mode row first, then one row for each protocol
 * string in the stored account list that matches a known config. viewSubscribed fills the list on
 * the IO dispatcher, then checks one row and enables or disables the protocol rows to match the
 * auto flag. Every row listener ends in toggleMode, which refreshes the rows, saves the chosen
 * config and may start the VPN through the API. protocolItems, positionMapping and listEnabled are
 * shared by all these steps, and each change reaches the view as the same protocolItems list
 * posted to updateProtocolListLiveData.
 */
package com.caltabex.vpn.settings.protocol

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.keepsolid.androidkeepsolidcommon.commonsdk.api.exceptions.KSException
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUProtoConfig
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseViewModel
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.OptimalProtocolRecyclerItem
import com.caltabex.vpn.utils.recycler.ProtocolRecyclerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProtocolsViewModel(
    internal val context: Context,
    private val ksApi: KeepSolidApi,
    internal val sharedPrefManager: SharedPrefManager
) : BaseViewModel() {

    /**
     * Each account option string is matched against the protoString of these configs, and
     * toggleMode receives one of them as the selection.
     */
    val plainConfig = VPNUProtoConfig(VPNUProtoConfig.ProtocolType.OVPN, VPNUProtoConfig.Transport.UNDEF)
    val wiseTCPConfig = VPNUProtoConfig(VPNUProtoConfig.ProtocolType.WISE, VPNUProtoConfig.Transport.TCP)
    val wiseUDPConfig = VPNUProtoConfig(VPNUProtoConfig.ProtocolType.WISE, VPNUProtoConfig.Transport.UDP)
    val ikev2Config = VPNUProtoConfig(VPNUProtoConfig.ProtocolType.IKEV2, VPNUProtoConfig.Transport.UDP)
    val wireguardConfig = VPNUProtoConfig(VPNUProtoConfig.ProtocolType.WIREGUARD, VPNUProtoConfig.Transport.UDP)

    /**
     * Set by generateRecyclerItems, so it must not be read before that has run.
     */
    private lateinit var optimalProtocolRecyclerItem: AbstractRecyclerItem

    val updateProtocolListLiveData = MutableLiveData<MutableList<AbstractRecyclerItem>>()
    /**
     * Posted as true only when toggleMode reaches the startVPN branch.
     */
    val vpnRestartedLiveData = MutableLiveData<Boolean>()
    val hideIkeDescLiveData = MutableLiveData<Boolean>()
    val hideOvpnDescLiveData = MutableLiveData<Boolean>()
    val hideWiseDescLiveData = MutableLiveData<Boolean>()
    val hideWireGuardDescLiveData = MutableLiveData<Boolean>()

    /**
     * Index 0 always holds the optimal row, and every later index holds a ProtocolRecyclerItem;
     * setModeChecked and setListEnabled cast on that basis.
     */
    private val protocolItems = mutableListOf<AbstractRecyclerItem>()
    /**
     * Maps a protocol string to its row index, so mapped values start at 1.
     */
    private val positionMapping = mutableMapOf<String, Int>()
    private var listEnabled = true

    fun viewSubscribed() {
        uiScope.launch {
            generateRecyclerItems()
            // In auto mode the preferred protocol is shown as checked and locked; otherwise the
            // saved current config is checked and the rows stay selectable.
            if (sharedPrefManager.isVpnProtoAuto) {
                setModeChecked(sharedPrefManager.preferredProtocol.protoString)
                setListEnabled(false)
            } else {
                setModeChecked(sharedPrefManager.currentVPNUProtoConfig.protoString)
                setListEnabled(true)
            }
        }
    }

    private suspend fun generateRecyclerItems() {
        withContext(Dispatchers.IO) {
            // Order of this list decides row order, for example WISE UDP then IKEv2 gives rows 1
            // and 2 after the optimal row.
            val accountOptions = sharedPrefManager.protocolList

            protocolItems.clear()
            // The new items start enabled, so the cached flag starts over with them.
            listEnabled = true

            optimalProtocolRecyclerItem = OptimalProtocolRecyclerItem(
                protoname = context.getString(R.string.proto_optimal),
                protoDesc = context.getString(R.string.the_protocol_that_best_suits_your_current_conditions)
            ).apply {
                isChecked = sharedPrefManager.isVpnProtoAuto
                // Flipping the optimal switch stores the flag before toggleMode runs, so
                // toggleMode reads the new value when it enables or disables the rows.
                onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    sharedPrefManager.isVpnProtoAuto = isChecked
                    toggleMode(sharedPrefManager.preferredProtocol)
                }
                onClickListener = View.OnClickListener { }
            }
            protocolItems.add(optimalProtocolRecyclerItem)

            accountOptions.forEach {
                val child = ProtocolRecyclerItem("", "")
                when (it) {
                    ikev2Config.protoString -> {
                        child.protoname = context.getString(R.string.proto_ikev2)
                        child.protoDesc = context.getString(R.string.high_speed_descr)
                        child.onClickListener = View.OnClickListener { toggleMode(ikev2Config) }
                    }
                    plainConfig.protoString -> {
                        child.protoname = context.getString(R.string.proto_openvpn)
                        child.protoDesc = context.getString(R.string.high_speed_descr)
                        child.onClickListener = View.OnClickListener { toggleMode(plainConfig) }
                    }
                    wiseTCPConfig.protoString -> {
                        child.protoname = context.getString(R.string.proto_wise_tcp)
                        child.protoDesc = context.getString(R.string.maximum_speed_descr)
                        child.onClickListener = View.OnClickListener { toggleMode(wiseTCPConfig) }
                    }
                    wiseUDPConfig.protoString -> {
                        child.protoname = context.getString(R.string.proto_wise_udp)
                        child.protoDesc = context.getString(R.string.maximum_speed_descr)
                        child.onClickListener = View.OnClickListener { toggleMode(wiseUDPConfig) }
                    }
                    wireguardConfig.protoString -> {
                        child.protoname = context.getString(R.string.proto_wireguard)
                        child.protoDesc = context.getString(R.string.maximum_speed_descr)
                        child.onClickListener = View.OnClickListener { toggleMode(wireguardConfig) }
                    }
                    else -> {
                        // Strings with no known config get no row and no position entry.
                        return@forEach
                    }
                }
                protocolItems.add(child)
                // The index is read before the next add, so the first protocol maps to 1.
                positionMapping[it] = protocolItems.size - 1
                // These flags depend only on the whole account list, so every matched row posts
                // the same values, and nothing is posted when no string matches.
                hideIkeDescLiveData.postValue(!accountOptions.contains(ikev2Config.protoString))
                hideOvpnDescLiveData.postValue(!accountOptions.contains(plainConfig.protoString))
                hideWiseDescLiveData.postValue(
                    !accountOptions.contains(wiseUDPConfig.protoString) && !accountOptions.contains(
                        wiseTCPConfig.protoString
                    )
                )
                hideWireGuardDescLiveData.postValue(!accountOptions.contains(wireguardConfig.protoString))
            }
        }
    }

    private fun setModeChecked(proto: String) {
        val position = getPositionByProtoString(proto)
        // An unmapped string gives -1, which leaves every check state as it was, though the list
        // is still posted below.
        if (position >= 0) {
            // Only mapped rows are cleared, so the optimal row's check state is left to its own
            // switch.
            positionMapping.values.forEach {
                (protocolItems[it] as ProtocolRecyclerItem).isChecked = false
            }
            (protocolItems[position] as ProtocolRecyclerItem).isChecked = true
        }
        updateProtocolListLiveData.postValue(protocolItems)
    }

    private fun toggleMode(protoConfig: VPNUProtoConfig) {
        uiScope.launch {
            // Rows are refreshed 250 ms after the click or switch change, and only then is the
            // config compared and saved.
            delay(250)
            setListEnabled(!sharedPrefManager.isVpnProtoAuto)
            setModeChecked(protoConfig.protoString)

            // Choosing the config already in use still updates the rows but saves nothing and
            // leaves the VPN alone.
            if (sharedPrefManager.currentVPNUProtoConfig == protoConfig) {
                return@launch
            }
            sharedPrefManager.isProfileReloadNeeded = true
            sharedPrefManager.saveCurrentVPNUProtoConfig(protoConfig)
            when (
                ksApi.getVpnStatus().statusCode
            ) {
                // Status code 1 stops after the save; any other code marks the connection state
                // and tries to start the VPN with the new config.
                1 -> {
                }
                else -> {
                    ksApi.connectionStateHolder = true
                    vpnRestartedLiveData.postValue(true)
                    try {
                        ksApi.startVPN()
                    } catch (ex: KSException) {
                        // A failed start leaves the reload flag set, so the new profile stays
                        // marked for reload.
                        sharedPrefManager.isProfileReloadNeeded = true
                        Log.d("ProtocolsVM", "Exception:${ex.response?.responseMessage}")
                    }
                }
            }
        }
    }

    private fun setListEnabled(isEnabled: Boolean) {
        // listEnabled is true while the items are new, so a first call with true changes nothing
        // and posts no update.
        if (listEnabled == isEnabled) {
            return
        }
        listEnabled = isEnabled
        // Starting at 1 skips the optimal row: with four items, rows 1 to 3 change and the optimal
        // switch stays usable.
        for (i in 1 until protocolItems.size) {
            (protocolItems[i] as ProtocolRecyclerItem).isEnabled = isEnabled
        }
        updateProtocolListLiveData.postValue(protocolItems)
    }

    /**
     * Returns -1 for a string with no row, which setModeChecked treats as nothing to check.
     */
    private fun getPositionByProtoString(proto: String): Int {
        return positionMapping[proto] ?: -1
    }
}
