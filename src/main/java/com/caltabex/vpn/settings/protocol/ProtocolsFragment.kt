/*
 * Shows the protocol settings screen: a list filled from the view model, plus four description
 * blocks whose visibility the model controls. onCreate gets the model from the injected factory.
 * onCreateView then inflates the binding, hands it the model, attaches the observers and only then
 * calls viewSubscribed. Each hide flag from the model is inverted, so true makes a block GONE. A
 * VPN restart event and the close button both leave the screen through showFragment, keyed by the
 * target fragment's simple class name.
 */
package com.caltabex.vpn.settings.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.base.IOnBackPressed
import com.caltabex.vpn.databinding.FragmentProtocolsBinding
import com.caltabex.vpn.settings.SettingsFragment
import com.caltabex.vpn.utils.recycler.BaseRecyclerAdapter
import com.caltabex.vpn.vpn.VpnFragment
import javax.inject.Inject

class ProtocolsFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    private val adapter = BaseRecyclerAdapter()
    private lateinit var model: ProtocolsViewModel
    private lateinit var binding: FragmentProtocolsBinding

    override val layoutRes: Int
        get() = R.layout.fragment_protocols

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so it outlives view recreation while the binding
        // is rebuilt in each onCreateView.
        model =
            ViewModelProviders.of(this, viewModelFactory).get(ProtocolsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProtocolsBinding.inflate(inflater, container, false)
        binding.model = model
        // Observers are attached before viewSubscribed is called, so whatever the model publishes
        // in response already has a listener.
        subscribe()
        model.viewSubscribed()
        return binding.root
    }

    private fun subscribe() {
        binding.protocolsRecycler.layoutManager = LinearLayoutManager(this.activity)
        binding.protocolsRecycler.adapter = adapter

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        // Observers use viewLifecycleOwner, so they are dropped with the view and re-added on the
        // next onCreateView.
        model.updateProtocolListLiveData.observe(viewLifecycleOwner, Observer {
            adapter.addBatch(it, true)
        })
        // The emitted value is ignored; any emission switches to the VPN screen.
        model.vpnRestartedLiveData.observe(viewLifecycleOwner, Observer {
            showFragment(VpnFragment::class.java.simpleName)
        })

        // Each flag means hide, hence the negation: true becomes GONE and false becomes VISIBLE.
        model.hideIkeDescLiveData.observe(viewLifecycleOwner, Observer {
            setIkeDescVisible(!it)
        })

        model.hideOvpnDescLiveData.observe(viewLifecycleOwner, Observer {
            setOvpnDescVisible(!it)
        })

        model.hideWiseDescLiveData.observe(viewLifecycleOwner, Observer {
            setWiseDescVisible(!it)
        })

        model.hideWireGuardDescLiveData.observe(viewLifecycleOwner, Observer {
            setWireguardDescVisible(!it)
        })
    }

    /**
     * GONE rather than INVISIBLE, so a hidden block takes no layout space.
     */
    private fun setWiseDescVisible(isVisible: Boolean) {
        binding.llWiseProtoBlock.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setOvpnDescVisible(isVisible: Boolean) {
        binding.llOvpnProtoBlock.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setIkeDescVisible(isVisible: Boolean) {
        binding.llIkeProtoBlock.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setWireguardDescVisible(isVisible : Boolean) {
        binding.llWireguardProtoBlock.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Navigates back to settings by name and then reports false to the IOnBackPressed caller.
     */
    override fun onBackPressed(): Boolean {
        showFragment(SettingsFragment::class.java.simpleName)
        return false
    }

}
