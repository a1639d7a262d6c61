package com.caltabex.vpn.utils.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerAdapter(private val viewHolders: MutableList<AbstractRecyclerItem> = mutableListOf()) :
    RecyclerView.Adapter<AbstractViewHolder>() {

    private val viewHolderTypeProvider = ViewHolderTypeProvider()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        return viewHolderTypeProvider.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
        holder.buildView(viewHolders[position])
    }

    override fun getItemCount(): Int = viewHolders.size

    override fun getItemViewType(position: Int): Int {
        return viewHolders[position].viewHolderType
    }

    /**
     * Method for add new items to adapter with forceRefresh flag for ignoring the new same as old
     */
    fun addBatch(itemList: MutableList<out AbstractRecyclerItem>, forceRefresh: Boolean) {
        // List equality calls each item's equals, so items without an override compare by identity
        // and almost always count as changed.
        if (viewHolders == itemList && !forceRefresh) {
            return
        }
        // Clearing first and then adding means that if itemList is this adapter's own list, the
        // adapter ends up empty.
        viewHolders.clear()
        viewHolders.addAll(itemList)
        // Rebinds every row with no item-level diff, so the cost grows with the list size.
        notifyDataSetChanged()
    }

    /**
     * Method for add new items without forcing a refresh
     */
    fun addBatch(itemList: MutableList<out AbstractRecyclerItem>) {
        addBatch(itemList, false)
    }
}
