/*
 * Models a protocol row whose name, description, checked and enabled flags can change. It defines
 * value equality, so addBatch's list comparison can treat a rebuilt but identical list as
 * unchanged. sortName is computed once from protoname and does not follow later renames.
 */
package com.caltabex.vpn.utils.recycler

import android.widget.CompoundButton

import java.util.Locale

/**
 * Implementation of the abstract model for displaying protocol items.
 *
 */
class ProtocolRecyclerItem(var protoname : String, var protoDesc : String, )
    : AbstractRecyclerItem() {

    override val viewHolderType: Int = ViewHolderTypeProvider.ITEM_PROTOCOL

    override var sortName: String = protoname.lowercase(Locale.getDefault())

    override var sortPriority: Int = 0

    lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    var isChecked=false

    var isEnabled= true

    /**
     * Also compares the listener, which is lateinit, so both items need a listener assigned before
     * they are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProtocolRecyclerItem
        if (protoname != other.protoname) return false
        if (protoDesc != other.protoDesc) return false
        if (onCheckedChangeListener != other.onCheckedChangeListener) return false
        if (isChecked != other.isChecked) return false
        return isEnabled == other.isEnabled
    }

    /**
     * Uses the same fields as equals except the listener, so equal items still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = protoname.hashCode()
        result = 31 * result + protoDesc.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }
}
