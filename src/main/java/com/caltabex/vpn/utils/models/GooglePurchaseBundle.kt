/*
 * Pairs purchase info with its billing SKU details, which may be absent.
 */
package com.caltabex.vpn.utils.models

import com.android.billingclient.api.SkuDetails

class GooglePurchaseBundle(val purchaseInfo: PurchaseInfo, val skuDetails: SkuDetails?)
