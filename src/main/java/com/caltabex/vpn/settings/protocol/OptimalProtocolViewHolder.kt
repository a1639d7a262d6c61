/*
 * Binds a protocol row that carries an on/off switch. buildView sets the title and an optional
 * subtitle, then restores the switch state. It also installs a listener that writes each change
 * back into the item before forwarding it. Tapping the row container toggles the switch, so both
 * touch paths end in the same listener.
 */
package com.caltabex.vpn.settings.protocol

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.caltabex.vpn.R
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.AbstractViewHolder
import com.caltabex.vpn.utils.recycler.OptimalProtocolRecyclerItem

internal class OptimalProtocolViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    val name: TextView = itemView.findViewById(R.id.standard_recycler_item_title)
    private val description: TextView = itemView.findViewById(R.id.standard_recycler_item_subtitle)
    private val optimalSwitch: SwitchCompat = itemView.findViewById(R.id.sw_menu_toggle)
    private val holder: View = itemView.findViewById(R.id.standard_recycler_item_cv)

    override fun buildView(metadata: AbstractRecyclerItem) {
        metadata as OptimalProtocolRecyclerItem

        name.text = metadata.protoname

        // A null or empty description hides the subtitle, leaving only the title in the row.
        if (TextUtils.isEmpty(metadata.protoDesc)) {
            description.visibility = View.GONE
        } else {
            description.text = metadata.protoDesc
            description.visibility = View.VISIBLE
        }

        // The listener is cleared first, so restoring isChecked on a recycled row neither writes
        // back to the item nor forwards a change.
        optimalSwitch.setOnCheckedChangeListener(null)
        optimalSwitch.isChecked = metadata.isChecked
        optimalSwitch.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                compoundButton: CompoundButton,
                checked: Boolean
            ) {
                // Storing the value in the item keeps the switch correct when this row is rebound
                // after scrolling.
                metadata.isChecked = checked
                if(metadata.onCheckedChangeListener != null) {
                    metadata.onCheckedChangeListener.onCheckedChanged(compoundButton,checked)
                }
            }
        })

        holder.setOnClickListener { optimalSwitch.toggle() }
        // Clicks are handled on the inner container, so any listener left on the root view from an
        // earlier binding is removed.
        itemView.setOnClickListener(null)
    }
}
