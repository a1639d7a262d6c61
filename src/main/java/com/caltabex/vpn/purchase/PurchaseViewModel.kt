/*
 * Supplies the purchase screen's rows and events through LiveData. viewSubscribed runs in uiScope
 * and wraps each plan from getPurchases in a row item whose click posts that item to
 * showPurchaseDialogLiveData. It then appends a description text row and posts a copy of the list.
 * refreshAccountState authenticates again with the stored credentials on the IO dispatcher while
 * toggling the progress flag.
 */
package com.caltabex.vpn.purchase

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseViewModel
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.models.GooglePurchaseBundle
import com.caltabex.vpn.utils.models.PurchaseInfo
import com.caltabex.vpn.utils.models.PurchasePeriodType
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.PurchaseRecyclerItem
import com.caltabex.vpn.utils.recycler.TextContentRecyclerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseViewModel(private val context: Context,
                        private val ksApi: KeepSolidApi,
                        private val sharedPrefManager: SharedPrefManager
): BaseViewModel() {

    private val isNeedShowProgressBarLiveData = MutableLiveData<Boolean>()
    val updateSubscriptionsListLiveData = MutableLiveData<List<AbstractRecyclerItem>>()
    val showPurchaseDialogLiveData = MutableLiveData<PurchaseRecyclerItem>()
    val showAlertTextLiveData = MutableLiveData<String>()

    private val isNeedClosePurchaseLiveData = MutableLiveData<Boolean>()

    /**
     * This list is only ever appended to, so each viewSubscribed call adds its rows after any rows
     * already present.
     */
    private val purchaseItems = mutableListOf<AbstractRecyclerItem>()

    /**
     * Holds the list from the latest getPurchases call.
     */
    private var purchaseFromBack : List<PurchaseInfo> = mutableListOf()



    //region LiveData getters
    fun isNeedShowProgressBarLiveData(): MutableLiveData<Boolean> {
        return isNeedShowProgressBarLiveData
    }

    fun isNeedClosePurchaseLiveData(): MutableLiveData<Boolean> {
        return isNeedClosePurchaseLiveData
    }
    //endregion

    fun viewSubscribed() {
                uiScope.launch {
                    try {
                        purchaseFromBack = getPurchases()

                        // An empty list asks the screen to close, but the description row below is
                        // still added and posted.
                        if (purchaseFromBack.isEmpty()) {
                            isNeedClosePurchaseLiveData().postValue(true)
                        }

                            for (purchase in purchaseFromBack) {
                                val purchaseBundle = GooglePurchaseBundle(purchase, null)
                                val purchaseRecyclerItem = PurchaseRecyclerItem(purchaseBundle)
                                // The lambda captures this row's own item, so a click reports the
                                // plan that was tapped.
                                purchaseRecyclerItem.onClickListener = View.OnClickListener {

                                    showPurchaseDialogLiveData.postValue(purchaseRecyclerItem)
                                    showPurchaseDialogLiveData.value = null
                                }
                                purchaseItems.add(purchaseRecyclerItem)
                        }


                        purchaseItems.add(TextContentRecyclerItem(context.getString(R.string.purchase_description), AbstractRecyclerItem.PRIORITY_PURCHASE_DESCRIPTIONS))

                        // Posts a snapshot copy, so later appends to purchaseItems do not change
                        // the list that observers hold.
                        updateSubscriptionsListLiveData.postValue(purchaseItems.toMutableList())
                    } catch (exception: Exception) {
                        // Any failure while building the list closes the screen and is only
                        // logged.
                        isNeedClosePurchaseLiveData().postValue(true)
                        Log.d("PurchaseViewModel", "PurchaseViewModel loadSubscriptions - error = ${exception.message}")
                    }
                }
            }

    fun refreshAccountState() {
        GlobalScope.launch {
            try {
                // This is posted before the IO switch so the spinner covers the whole refresh, and
                // the finally block hides it even after a failure.
                isNeedShowProgressBarLiveData().postValue(true)
                withContext(Dispatchers.IO) {
                    val login = sharedPrefManager.email
                    val password = sharedPrefManager.password
                    // Authentication runs only when both the stored email and password are
                    // non-empty. Otherwise the call is skipped, but the flag below is still set.
                    if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
                        ksApi.authInKsBackend(false, login, password, false)
                    }

                }
                // This line is reached only if the IO block did not throw.
                sharedPrefManager.setShowMigrationSheetAfterPurchase(true)

            } catch (exception: Exception) {
                // a failed refresh is silently ignored
            } finally {
                isNeedShowProgressBarLiveData().postValue(false)
            }

        }
    }

    /**
     * Builds the same fixed list of three plans on every call, with nothing fetched.
     */
    private fun getPurchases(): List<PurchaseInfo> {
        val purchaseItems = mutableListOf<PurchaseInfo>()

            purchaseItems.add(PurchaseInfo(1, "1 Month", "", 999, "https://shop.example/vpnservice1month", PurchasePeriodType.MONTH, 1))
            purchaseItems.add(PurchaseInfo(2, "3 Months - SAVE 25%", "", 2699, "https://shop.example/vpnservice3months", PurchasePeriodType.MONTH, 3))
            purchaseItems.add(PurchaseInfo(3, "1 Year - SAVE 46%", "", 7799, "https://shop.example/vpnservice1year", PurchasePeriodType.YEAR, 1))


        return purchaseItems
    }

}
