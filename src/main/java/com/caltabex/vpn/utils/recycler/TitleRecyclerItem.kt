/*
 * Models a section title row; sort priority and sort name default to 0 and empty.
 */
package com.caltabex.vpn.utils.recycler

class TitleRecyclerItem(
    val title: String,
    override var sortPriority : Int=0,
    override var sortName : String="",
    ) : AbstractRecyclerItem() {

    override val viewHolderType: Int = ViewHolderTypeProvider.ITEM_TITLE

}
