/*
 * Binds one server row of a recycler list. buildView casts the generic item to a
 * ServerRecyclerItem and copies its name, description, icon, favorite state, connected highlight
 * and click handlers onto views that the constructor looks up once. Rows are recycled, so each
 * branch sets both visibility states and the background explicitly. That way nothing carries over
 * from the server a holder showed before.
 */
package com.caltabex.vpn.servers

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.caltabex.vpn.R
import com.caltabex.vpn.utils.recycler.AbstractRecyclerItem
import com.caltabex.vpn.utils.recycler.AbstractViewHolder
import com.caltabex.vpn.utils.recycler.ServerRecyclerItem

class ServerViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    val name: TextView = itemView.findViewById(R.id.item_server_name)
    private val region: TextView = itemView.findViewById(R.id.item_server_region)
    private val flag: ImageView = itemView.findViewById(R.id.item_server_flag)
    private val favorite: CheckBox = itemView.findViewById(R.id.item_server_favorite)
    private val ivConnected: ImageView = itemView.findViewById(R.id.item_server_connected)

    override fun buildView(metadata: AbstractRecyclerItem) {
        // The cast throws ClassCastException if the adapter gives this holder any other item type.
        // After it, metadata is smart-cast to ServerRecyclerItem for the rest of the method.
        metadata as ServerRecyclerItem

        val server = metadata.server
        name.text = metadata.server.name
        region.text = metadata.server.description

        // Optimal entries get the bundled drawable and no favorite checkbox. Other servers load
        // iconUrl through Glide and show the checkbox again.
        if (server.isOptimal) {
            Glide.with(itemView)
                .load(R.drawable.ic_optimal)
                .centerCrop()
                .fitCenter()
                .into(flag)

            favorite.visibility = View.GONE
        } else {
            Glide.with(itemView)
                .load(server.iconUrl)
                .centerCrop()
                .fitCenter()
                .into(flag)
            favorite.visibility = View.VISIBLE
        }

        // The old listener is detached before isChecked is set. Otherwise, restoring the state on
        // a recycled row would fire the previous item's listener as if the user had tapped it.
        favorite.setOnCheckedChangeListener(null)
        favorite.isChecked = metadata.isFavorite
        favorite.setOnCheckedChangeListener(metadata.onCheckedChangeListener)

        if (metadata.isConnected) {
            itemView.setBackgroundResource(R.drawable.server_connected_bg)
            ivConnected.visibility = View.VISIBLE
        } else {
            itemView.setBackgroundResource(R.drawable.background_focus_selector)
            ivConnected.visibility = View.GONE
        }

        itemView.setOnClickListener(metadata.onClickListener)
    }
}
