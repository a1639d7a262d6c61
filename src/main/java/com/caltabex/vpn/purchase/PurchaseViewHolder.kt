/*
 * Binds one purchase row. It casts the generic recycler item to a purchase item and shows the
 * product name with parenthesised parts removed, plus a price and a trial note. It then attaches
 * the item's click listener to the whole row.
 */
package com.caltabex.vpn.purchase

import android.view.View
import android.widget.TextView
import com.caltabex.vpn.R
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.AbstractViewHolder
import com.caltabex.vpn.utils.recycler.PurchaseRecyclerItem

class PurchaseViewHolder(itemView: View) : AbstractViewHolder(itemView) {

    val name: TextView = itemView.findViewById(R.id.item_purchase_name)

    private val price: TextView = itemView.findViewById(R.id.item_purchase_price)

    private val description: TextView = itemView.findViewById(R.id.item_purchase_save)

    override fun buildView(metadata: AbstractRecyclerItem) {

        // Any other item type makes this cast throw a ClassCastException.
        metadata as PurchaseRecyclerItem

        var name = metadata.purchaseBundle.purchaseInfo.name

        // strip parenthesised parts such as "(...)" from the product name
        if (name.contains("(") && name.contains(")")) {
            // The lazy match removes each group separately. For example, "Pro (a) (b)" becomes
            // "Pro (b)", then "Pro ", and the trim leaves "Pro".
            name = "\\(.*?\\) ?".toRegex().replace(name, "")
                .trim()
        }

        this.name.text = name

        // A null or empty priceString falls back to costString with " USD" appended.
        price.text =
            metadata.purchaseBundle.purchaseInfo.priceString.takeIf {
                !it.isNullOrEmpty()
            } ?: "${metadata.purchaseBundle.purchaseInfo.costString} USD"

        // The trial note is shown only for plans with a trial and is GONE otherwise, so a reused
        // row never keeps the state of its previous item.
        if (metadata.purchaseBundle.purchaseInfo.isHasTrial) {
            description.visibility = View.VISIBLE
        } else {
            description.visibility = View.GONE
        }

        itemView.setOnClickListener(metadata.onClickListener)
    }
}
