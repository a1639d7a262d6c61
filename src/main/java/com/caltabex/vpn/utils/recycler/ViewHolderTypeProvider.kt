/*
 * Turns a RecyclerView item type into a ready view holder. The constructor registers one layout
 * resource per item-type constant. createViewHolder inflates that layout into the parent and wraps
 * the view in the holder class chosen by the same constant.
 */
package com.caltabex.vpn.utils.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caltabex.vpn.R
import com.caltabex.vpn.purchase.PurchaseViewHolder
import com.caltabex.vpn.servers.ServerViewHolder
import com.caltabex.vpn.settings.protocol.OptimalProtocolViewHolder
import com.caltabex.vpn.settings.protocol.ProtocolViewHolder

class ViewHolderTypeProvider {

    /**
     * Keyed by the item-type constants below. Values are layout resource ids, filled once in init
     * and only read afterwards.
     */
    private val viewHolderFactory = HashMap<Int, Int?>()

    /**
     * Each value keys both the layout map and the holder choice in createViewHolder, so the values
     * must stay distinct. ITEM_TEXT_CONTENT uses 3, the value between ITEM_PURCHASE and
     * ITEM_PROTOCOL.
     */
    companion object {
        const val ITEM_TITLE = 0

        const val ITEM_SERVER = 1
        const val ITEM_PURCHASE = 2

        const val ITEM_PROTOCOL = 4
        const val ITEM_PROTOCOL_OPTIMAL = 5

        const val ITEM_TEXT_CONTENT = 3
    }

    init {
        viewHolderFactory[ITEM_TITLE] = R.layout.item_server_title
        viewHolderFactory[ITEM_SERVER] = R.layout.item_server
        viewHolderFactory[ITEM_PURCHASE] = R.layout.item_purchase
        viewHolderFactory[ITEM_PROTOCOL] = R.layout.radio_settings_recycler_item
        viewHolderFactory[ITEM_PROTOCOL_OPTIMAL] = R.layout.optimal_protocol_settings_recycler_item
        viewHolderFactory[ITEM_TEXT_CONTENT] = R.layout.item_text_content
    }

    /**
     * itemType must be one of the six constants registered in init. Passing false for attachToRoot
     * lets the RecyclerView attach the view itself, while parent still supplies the layout params.
     * For example, ITEM_SERVER inflates item_server and returns a ServerViewHolder.
     */
    fun createViewHolder(parent: ViewGroup, itemType: Int): AbstractViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = viewHolderFactory[itemType] ?: 0
        val view = inflater.inflate(layout, parent, false)
        return when (itemType) {
            ITEM_TITLE -> TitleViewHolder(view)
            ITEM_SERVER -> ServerViewHolder(view)
            ITEM_PURCHASE -> PurchaseViewHolder(view)
            ITEM_PROTOCOL -> ProtocolViewHolder(view)
            ITEM_PROTOCOL_OPTIMAL -> OptimalProtocolViewHolder(view)
            ITEM_TEXT_CONTENT -> TextContentViewHolder(view)
            else -> null
        }!!
    }
}
