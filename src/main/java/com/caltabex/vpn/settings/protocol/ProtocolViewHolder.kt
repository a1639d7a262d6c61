/*
 * Binds a selectable protocol row shown with a radio button. buildView sets the title, an optional
 * subtitle and the checked state. It routes clicks and focus to the container view, and dims and
 * disables the row when the item is not enabled. The radio only displays the state, and selection
 * reaches the item's onClickListener through the container.
 */
package com.caltabex.vpn.settings.protocol

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat

import com.caltabex.vpn.R
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.AbstractViewHolder
import com.caltabex.vpn.utils.recycler.ProtocolRecyclerItem

internal class ProtocolViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    val name: TextView = itemView.findViewById(R.id.standard_recycler_item_title)
    private val description: TextView = itemView.findViewById(R.id.standard_recycler_item_subtitle)
    private val radio: AppCompatRadioButton = itemView.findViewById(R.id.rb_radio_button)
    private val holder: View = itemView.findViewById(R.id.standard_recycler_item_cv)

    override fun buildView(metadata: AbstractRecyclerItem) {
        metadata as ProtocolRecyclerItem

        name.text = metadata.protoname

        // Clearing the listener before setting isChecked stops a recycled row from reporting the
        // restored state as a change. Setting isClickable to false keeps taps from toggling the
        // radio directly.
        radio.setOnCheckedChangeListener(null)
        radio.isClickable = false
        radio.isChecked = metadata.isChecked

        if (TextUtils.isEmpty(metadata.protoDesc)) {
            description.visibility = View.GONE
        } else {
            description.text = metadata.protoDesc
            description.visibility = View.VISIBLE
        }

        // If the radio gains focus, focus is moved to the container, which owns the click
        // listener.
        radio.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) holder.requestFocus()
        }

        holder.setOnClickListener(metadata.onClickListener)

        // Every flag is set in both branches because a recycled holder may carry the opposite
        // state from a previous item. Disabled rows also switch the name to the serversTitleColor
        // color.
        if (metadata.isEnabled) {
            radio.isEnabled = true
            holder.isClickable = true
            holder.isFocusable = true
            itemView.isClickable = true
            name.setTextColor(ResourcesCompat.getColor(name.resources, R.color.colorTextBlack, null))
        } else {
            holder.isClickable = false
            holder.isFocusable = false
            radio.isEnabled = false
            itemView.isClickable = false
            name.setTextColor(ResourcesCompat.getColor(name.resources, R.color.serversTitleColor, null))
        }
    }
}
