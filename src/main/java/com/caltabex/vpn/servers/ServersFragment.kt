/*
 * Shows the server list screen. onCreate gets ServersViewModel from the injected factory, and
 * onCreateView inflates the data-binding layout and calls subscribe, which wires up the recycler,
 * the observers and the search box. Lists from the model's LiveData flow into the adapter through
 * addBatch, and search text goes back to the model through searchItems or subscribe(false). The
 * model must exist before onCreateView, because both the binding and subscribe read it.
 */
package com.caltabex.vpn.servers

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.base.IOnBackPressed
import com.caltabex.vpn.databinding.FragmentServersBinding
import com.caltabex.vpn.utils.SearchView
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.BaseRecyclerAdapter
import com.caltabex.vpn.vpn.VpnFragment

import javax.inject.Inject

class ServersFragment @Inject
constructor() : BaseFragment(), IOnBackPressed {

    private lateinit var binding: FragmentServersBinding

    private lateinit var model: ServersViewModel

    // The adapter is created with the fragment rather than with its view. subscribe reattaches
    // this same instance each time the view is recreated.
    private val adapter = BaseRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProviders.of(this, viewModelFactory).get(ServersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentServersBinding.inflate(inflater, container, false)
        binding.setModel(model)


        subscribe()

        return binding.root
    }

    private fun subscribe() {
        applyStatusBarSpacerHeight(binding.insetTopSpacer)

        with(binding.serversRecycler) {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ServersFragment.adapter
        }

        // The initial load passes true, while clearing or cancelling a search passes false.
        model.subscribe(true)

        // Comparing with true means a null LiveData value also hides the progress dialog.
        model.isNeedShowProgressBarLiveData.observe(viewLifecycleOwner, Observer<Boolean> { needShow ->
            if (needShow == true) showProgressbarDialog()
            else hideProgressbarDialog()
        })

        // Each emitted list is handed to addBatch. Whether it replaces or appends rows is decided
        // inside BaseRecyclerAdapter.
        model.updateServersListLiveData.observe(viewLifecycleOwner, Observer<MutableList<AbstractRecyclerItem>> {
            adapter.addBatch(it)
        })

        binding.serversClose.setOnClickListener { onBackPressed() }

        binding.serversSearchView.searchCallback = object : SearchView.SearchCallback {
            override fun onChange(search: String) {
                // A null or zero-length query restores the full list instead of searching for an
                // empty string.
                if (TextUtils.isEmpty(search)) {
                    model.subscribe(false)
                } else {
                    model.searchItems(search)
                }
            }

            override fun onCancel() {
                model.subscribe(false)
            }
        }
    }

    // Shows the fragment registered under VpnFragment's simple class name. The close button reuses
    // this same path.
    override fun onBackPressed(): Boolean {
        showFragment(VpnFragment::class.java.simpleName)
        return false
    }

    override val layoutRes: Int get() = R.layout.fragment_servers
}
