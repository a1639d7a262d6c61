package com.caltabex.vpn.utils.recycler

class TitleRecyclerItem(
    val title: String,
    override var sortPriority : Int=0,
    override var sortName : String="",
    ) : AbstractRecyclerItem() {

    /**
     * Type 0 must map to TitleViewHolder, whose cast requires this class.
     */
    override val viewHolderType: Int = 0

}
