package com.caltabex.vpn.utils

import android.view.View

/**
 * Short slide animations. The final visibility is set at once, so the view state does not depend
 * on the animation running to its end; "show" then slides the view into place, "hide" leaves it
 * gone and back at its rest position.
 */
class AnimationUtils {

    companion object {

        /**
         * Duration in milliseconds.
         */
        private const val DURATION = 300L
        /**
         * In dp, converted with the screen density. At density 2 this is 100 px.
         */
        private const val ALPHA_SLIDE_DP = 50

        /**
         * Slides the view up from below by its own height.
         */
        fun showSlideUp(view: View) {
            // A positive offset starts the view below its place.
            show(view, slideHeight(view), false)
        }

        fun hideSlideDown(view: View) {
            hide(view)
        }

        fun hideSlideUpWithAlpha(view: View) {
            hide(view)
        }

        /**
         * Fades in while moving up into place.
         */
        fun showSlidedUpWithAlpha(view: View) {
            show(view, alphaSlideOffset(view), true)
        }

        fun hideSlideDownWithAlpha(view: View) {
            hide(view)
        }

        /**
         * Fades in while moving down into place.
         */
        fun showSlideDownWithAlpha(view: View) {
            show(view, -alphaSlideOffset(view), true)
        }

        private fun show(view: View, fromTranslationY: Float, withAlpha: Boolean) {
            // Cancelling first stops a running animation from overwriting the values set next.
            view.animate().cancel()
            view.visibility = View.VISIBLE
            view.translationY = fromTranslationY
            // Without alpha the view starts opaque, so animating alpha to 1 changes nothing.
            view.alpha = if (withAlpha) 0f else 1f
            view.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(DURATION)
                .start()
        }

        private fun hide(view: View) {
            // Cancels a show still running, which would otherwise keep moving the gone view.
            view.animate().cancel()
            view.visibility = View.GONE
            view.translationY = 0f
            view.alpha = 1f
        }

        /**
         * A view that has never been laid out (e.g. one that starts gone) has no height yet; it then
         * slides by a fixed distance instead.
         */
        private fun slideHeight(view: View): Float =
            if (view.height > 0) view.height.toFloat() else 2 * alphaSlideOffset(view)

        /**
         * 50 dp at density 3 gives 150 px.
         */
        private fun alphaSlideOffset(view: View): Float =
            ALPHA_SLIDE_DP * view.resources.displayMetrics.density
    }
}
