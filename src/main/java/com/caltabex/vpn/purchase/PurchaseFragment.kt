package com.caltabex.vpn.purchase

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseFragment
import com.caltabex.vpn.base.IOnBackPressed
import com.caltabex.vpn.databinding.FragmentPurchaseBinding
import com.caltabex.vpn.utils.ShowMsgManager
import com.caltabex.vpn.utils.models.PurchaseInfo
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.BaseRecyclerAdapter
import com.caltabex.vpn.utils.recycler.PurchaseRecyclerItem
import com.caltabex.vpn.vpn.VpnFragment
import javax.inject.Inject

/**
 * Lists the plans. Choosing one confirms it in a dialog and opens its shop page, and leaving
 * returns to the VPN screen.
 */
class PurchaseFragment @Inject constructor() : BaseFragment(), IOnBackPressed {

    private val adapter = BaseRecyclerAdapter()
    private lateinit var model: PurchaseViewModel
    private lateinit var binding: FragmentPurchaseBinding
    private var purchaseDialog: AlertDialog? = null

    /**
     * Set when a plan's shop page is opened; the purchase happens there, so the account is read
     * again when this screen comes back.
     */
    private var isShopPageOpened = false

    override val layoutRes: Int
        get() = R.layout.fragment_purchase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment and fetched in onCreate, so the same model serves every view the
        // fragment creates.
        model = ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here. The fragment manager adds the root itself.
        binding = FragmentPurchaseBinding.inflate(inflater, container, false)
        binding.model = model
        // Observers are attached before viewSubscribed() is called, so the list it posts reaches
        // this fragment.
        subscribe()
        model.viewSubscribed()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each shop visit triggers one refresh.
        if (isShopPageOpened) {
            isShopPageOpened = false
            model.refreshAccountState()
        }
    }

    // Dismissing on stop keeps the dialog from outliving the visible fragment; the dismiss
    // listener then clears the field.
    override fun onStop() {
        super.onStop()
        purchaseDialog?.dismiss()
    }

    private fun subscribe() {
        applyStatusBarSpacerHeight(binding.insetTopSpacer)

        binding.purchaseRecycler.layoutManager = LinearLayoutManager(activity)
        binding.purchaseRecycler.adapter = adapter

        // The close button and the back key share one path, both returning to the VPN screen.
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        // Any value other than true, including null, hides the progress dialog.
        model.isNeedShowProgressBarLiveData().observe(viewLifecycleOwner, Observer<Boolean> { needShow ->
            if (needShow == true) showProgressbarDialog()
            else hideProgressbarDialog()
        })

        model.isNeedClosePurchaseLiveData().observe(viewLifecycleOwner, Observer<Boolean> { needClose ->
            if (needClose == true) {
                showFragment(VpnFragment::class.java.simpleName)
            }
        })

        model.updateSubscriptionsListLiveData.observe(viewLifecycleOwner, Observer<List<AbstractRecyclerItem>> {
            adapter.addBatch(it.toMutableList(), true)
        })

        // The model clears this LiveData with null right after a click, so null is skipped.
        model.showPurchaseDialogLiveData.observe(viewLifecycleOwner, Observer<PurchaseRecyclerItem> { purchaseItem ->
            if (purchaseItem != null) {
                showPurchaseDialog(purchaseItem.purchaseBundle.purchaseInfo)
            }
        })
    }

    /**
     * Names the chosen plan and its price; the positive button opens the plan's shop page.
     */
    private fun showPurchaseDialog(purchaseInfo: PurchaseInfo) {
        // Only one dialog at a time. A click while one is shown is ignored.
        if (purchaseDialog != null) {
            return
        }
        // Nothing is shown once the fragment is detached.
        val activity = activity ?: return
        // Same price text as the plan's row in the list.
        val price = purchaseInfo.priceString.takeIf { !it.isNullOrEmpty() }
            ?: "${purchaseInfo.costString} USD"
        // The price shown is worked out above. An empty priceString with a cost of 999 gives "9.99
        // USD".
        purchaseDialog = ShowMsgManager.showAlertDialog(activity, activity.getString(R.string.information),
                activity.getString(R.string.purchase_dialog_message, purchaseInfo.name, price),
                activity.getString(R.string.btn_ok_title), Runnable { openShopPage(purchaseInfo.url) },
                activity.getString(R.string.cancel))
        // Clearing the field on dismiss lets the next click open a new dialog.
        purchaseDialog?.setOnDismissListener(DialogInterface.OnDismissListener { purchaseDialog = null })
        purchaseDialog?.show()
    }

    /**
     * The purchase is made on the shop page in the browser, not in the app.
     */
    private fun openShopPage(url: String?) {
        isShopPageOpened = true
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * This always navigates to VpnFragment itself and reports false.
     */
    override fun onBackPressed(): Boolean {
        showFragment(VpnFragment::class.java.simpleName)
        return false
    }
}
