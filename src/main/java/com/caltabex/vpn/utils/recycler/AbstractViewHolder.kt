package com.caltabex.vpn.utils.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Abstract view holder with metadata react implementation.
 *
 */
abstract class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called on every bind, including rebinds of a recycled holder, so each call must set every
     * view it touches.
     */
    abstract fun buildView(metadata: AbstractRecyclerItem)
}
