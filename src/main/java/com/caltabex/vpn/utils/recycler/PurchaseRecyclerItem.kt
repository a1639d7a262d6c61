/*
 * Wraps a GooglePurchaseBundle as a purchase row with fixed priority PRIORITY_PURCHASE_ITEM and an
 * empty sort name.
 */
package com.caltabex.vpn.utils.recycler

import com.caltabex.vpn.utils.models.GooglePurchaseBundle

class PurchaseRecyclerItem(
    var purchaseBundle: GooglePurchaseBundle)
    : AbstractRecyclerItem() {

    override val viewHolderType: Int = ViewHolderTypeProvider.ITEM_PURCHASE

    override var sortPriority: Int = PRIORITY_PURCHASE_ITEM

    override var sortName: String = ""
}
