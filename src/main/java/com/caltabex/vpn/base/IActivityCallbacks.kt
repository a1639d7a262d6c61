/*
 * Navigation calls that a host activity implements so fragments can switch screens.
 */
package com.caltabex.vpn.base

interface IActivityCallbacks {
    fun showVpnFragment()
    fun showServersFragment()
    fun showSettingsFragment()
    fun showSubscriptionsFragment()
    fun showProtocolsFragment()
}
