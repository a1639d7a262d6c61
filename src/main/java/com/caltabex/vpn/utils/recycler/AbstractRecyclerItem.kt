/*
 * Defines the shared model for list rows: the adapter reads viewHolderType to choose a row layout,
 * and sortName and sortPriority carry ordering data, with the priority values kept as constants.
 */
package com.caltabex.vpn.utils.recycler

import android.view.View

/**
 * The base model for display objects.
 *
 */
abstract class AbstractRecyclerItem {

    abstract val viewHolderType: Int

    abstract var sortName: String

    abstract var sortPriority: Int

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: View.OnClickListener

    companion object {

        const val PRIORITY_SEARCH_TITLE = 1

        const val PRIORITY_FAVORITE_TITLE = 1
        const val PRIORITY_FAVORITE_OPTIMAL = 2
        const val PRIORITY_FAVORITE_STREAMING = 3
        const val PRIORITY_FAVORITE_USUAL = 4

        const val PRIORITY_ALL_TITLE = 5
        const val PRIORITY_ALL_OPTIMAL = 6
        const val PRIORITY_ALL_STREAMING = 7
        const val PRIORITY_ALL_USUAL = 8

        const val PRIORITY_PURCHASE_ITEM = 1
        const val PRIORITY_PURCHASE_DESCRIPTIONS = 2

    }
}
