/*
 * Hosts the sign-in screen, with BaseActivity inflating the layout and placing the sign-in
 * fragment in the container.
 */
package com.caltabex.vpn.auth

import com.caltabex.vpn.R
import com.caltabex.vpn.base.BaseActivity
import dagger.Lazy
import javax.inject.Inject

class SignInActivity : BaseActivity() {
    @Inject
    internal lateinit var providerSignInFragment: Lazy<SignInFragment>

    override val layoutRes: Int
        get() = R.layout.activity_sign_in

    /**
     * Dagger's Lazy returns the same instance on every get, so insets and the transaction reach
     * one fragment.
     */
    override val defaultFragment: SignInFragment
        get() = providerSignInFragment.get()

    override val containerId: Int
        get() = R.id.fragment_container
}
