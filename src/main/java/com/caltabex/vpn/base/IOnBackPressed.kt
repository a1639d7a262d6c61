/*
 * Lets a fragment handle back, where returning false stops the activity's own back action.
 */
package com.caltabex.vpn.base

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
