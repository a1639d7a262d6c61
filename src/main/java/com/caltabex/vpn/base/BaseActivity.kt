/*
 * Base for single-container activities: it inflates the subclass layout, draws content under a
 * transparent status bar, passes the measured top inset to the default fragment, and adds that
 * fragment only on first creation. Back presses are offered to the current fragment before the
 * activity acts.
 */
package com.caltabex.vpn.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

    internal abstract val defaultFragment: BaseFragment

    internal abstract val containerId: Int

    @get:LayoutRes
    internal abstract val layoutRes: Int

    /**
     * Holds 25 until the first insets callback replaces it with the real top inset, and fragments
     * read it to size their status bar spacers.
     */
    internal var statusBarHeight = 25

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
            // Draw under the transparent status bar and pass its height to the default fragment
            window.decorView.rootView.setOnApplyWindowInsetsListener { view, insets ->
                statusBarHeight = insets.systemWindowInsetTop
                defaultFragment.onTopInsetSet(statusBarHeight)
                view.onApplyWindowInsets(insets)
                insets
            }
        }
        // On recreation the fragment manager restores the earlier fragment, and replacing it again
        // here would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(containerId, defaultFragment).commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(containerId)
        // A fragment that does not implement IOnBackPressed gives null and one that returns true
        // gives true, and both let the activity handle back. Only a false return consumes the
        // event.
        if ((fragment as? IOnBackPressed)?.onBackPressed() != false) {
            super.onBackPressed()
        }
    }
}
