/*
 * Models a server row holding the VPNUServer and its connection flag. The sort priority comes from
 * the favorite flag and the server's priority, and the sort name is the lowercased server name.
 */
package com.caltabex.vpn.utils.recycler

import android.widget.CompoundButton

import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer

import java.util.Locale

class ServerRecyclerItem(
    val server: VPNUServer,
    var isConnected: Boolean) : AbstractRecyclerItem() {

    override val viewHolderType: Int = ViewHolderTypeProvider.ITEM_SERVER

    override var sortPriority = 0

    override var sortName: String = server.name.lowercase(Locale.getDefault())

    lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    var isFavorite: Boolean = false
        set(isFavorite) {
            // sortPriority starts at 0 and is recomputed only when isFavorite is assigned. For
            // example, a server with priority 14 gets 3 if it is a favorite and 7 if not, and any
            // other non-100 priority gets 4 or 8.
            sortPriority = if (isFavorite) {
                when {
                    server.priority == 100 -> PRIORITY_FAVORITE_OPTIMAL
                    server.priority == 14 -> PRIORITY_FAVORITE_STREAMING
                    else -> PRIORITY_FAVORITE_USUAL
                }
            } else {
                when {
                    server.priority == 100 -> PRIORITY_ALL_OPTIMAL
                    server.priority == 14 -> PRIORITY_ALL_STREAMING
                    else -> PRIORITY_ALL_USUAL
                }
            }
            field = isFavorite
        }
}
