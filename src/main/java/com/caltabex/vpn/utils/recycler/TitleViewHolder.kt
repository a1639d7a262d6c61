/*
 * Shows a TitleRecyclerItem's title in item_server_tv_title; binding any other item type throws
 * ClassCastException at the cast.
 */
package com.caltabex.vpn.utils.recycler

import android.view.View
import android.widget.TextView

import com.caltabex.vpn.R

class TitleViewHolder(itemView: View) : AbstractViewHolder(itemView) {

    val name: TextView = itemView.findViewById(R.id.item_server_tv_title)

    override fun buildView(metadata: AbstractRecyclerItem) {
        metadata as TitleRecyclerItem
        name.text = metadata.title
    }
}
