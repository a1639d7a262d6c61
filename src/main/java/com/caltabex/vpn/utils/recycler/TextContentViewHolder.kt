/*
 * Shows a TextContentRecyclerItem's title in tv_content; binding any other item type throws
 * ClassCastException at the cast.
 */
package com.caltabex.vpn.utils.recycler

import android.view.View
import android.widget.TextView

import com.caltabex.vpn.R

class TextContentViewHolder(itemView: View) : AbstractViewHolder(itemView) {

    val name: TextView = itemView.findViewById(R.id.tv_content)

    override fun buildView(metadata: AbstractRecyclerItem) {
        metadata as TextContentRecyclerItem
        name.text = metadata.title
    }
}
