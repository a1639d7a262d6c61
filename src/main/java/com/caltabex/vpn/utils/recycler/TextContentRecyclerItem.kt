package com.caltabex.vpn.utils.recycler

class TextContentRecyclerItem(
    val title: String,
    override var sortPriority : Int=0,
    override var sortName : String="",
    ) : AbstractRecyclerItem() {

    /**
     * Must match the type the factory maps to TextContentViewHolder.
     */
    override val viewHolderType: Int = 3

}
