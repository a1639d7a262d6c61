/*
 * Holds a protocol's name, description and checked state for the optimal-protocol row type;
 * sortName is the name lowercased in the default locale and sortPriority stays 0.
 */
package com.caltabex.vpn.utils.recycler

import android.widget.CompoundButton

import java.util.Locale

/**
 * Implementation of the abstract model for displaying the optimal protocol item.
 *
 */
class OptimalProtocolRecyclerItem(val protoname : String, val protoDesc : String, )
    : AbstractRecyclerItem() {

    override val viewHolderType: Int = ViewHolderTypeProvider.ITEM_PROTOCOL_OPTIMAL

    override var sortName: String = protoname.lowercase(Locale.getDefault())

    override var sortPriority: Int = 0

    lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    var isChecked=false
}
