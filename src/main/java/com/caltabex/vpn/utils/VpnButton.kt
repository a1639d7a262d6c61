/*
 * A custom RelativeLayout that shows a centred status label over a full-size loader image, which
 * spins in the in-between states. Each constructor calls initState, which adds both child views
 * and sets up the rotation. setRealVpnState is the public entry point and passes a State to
 * setViewState, which swaps the text, background and animation and then records currentState.
 * VpnButtonCallback declares the hooks a host supplies for state changes and for the real
 * connection.
 */
package com.caltabex.vpn.utils

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.caltabex.vpn.R
import java.util.Timer
import java.util.TimerTask

class VpnButton : RelativeLayout {
    /**
     * Starts as DISCONNECTED, which matches the connect label set in initState; only setViewState
     * changes it.
     */
    private var currentState = State.DISCONNECTED
    /**
     * The pivot is at half of the view's own width and height, so the loader spins around its
     * centre.
     */
    private val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    private val tvStatus = TextView(context)
    private val ivProgress = ImageView(context)
    private var timerStart = Timer()
    private var timerStop = Timer()
    private val changeStateFreeze = 1500L

    constructor(context: Context) : super(context) {
        initState()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initState()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
       initState()
    }

    /**
     * Runs from every constructor, so both children exist before any state change. The label is
     * added first and the loader second, so the loader draws above the label.
     */
    private fun initState() {
        setBackgroundResource(R.drawable.btn_vpn_blue)

        val tvStatusLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        tvStatusLayoutParams.addRule(CENTER_IN_PARENT)

        tvStatus.layoutParams = tvStatusLayoutParams
        tvStatus.text = resources.getString(R.string.state_connect)
        tvStatus.setTextAppearance(context, R.style.TextViewRobotoBold)
        tvStatus.isAllCaps = true
        tvStatus.textSize = 16f
        addView(tvStatus)

        val ivProgressLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // A 5 dp inset on each side keeps the loader inside the button's edges; dpToPx converts
        // this to pixels.
        ivProgressLayoutParams.setMargins(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
        ivProgress.layoutParams = ivProgressLayoutParams
        ivProgress.setImageResource(R.drawable.ic_loader)
        addView(ivProgress)

        // Turns once every 5000 ms at a constant speed because of the linear interpolator. The
        // large repeat count keeps it turning through a transitional state until clearAnimation
        // stops it.
        rotateAnimation.repeatCount = 100000
        rotateAnimation.duration = 5000L
        rotateAnimation.interpolator = LinearInterpolator()
    }

    /**
     * Applies the given state directly, with no delay or check against the current state.
     */
    fun setRealVpnState(state: State) {
        setViewState(state)
    }

    private fun startConnecting() {
        timerStop.cancel()
        timerStart.cancel()

        if (currentState == State.DISCONNECTED) {
            timerStart = Timer()
            timerStart.schedule(object : TimerTask() {

                override fun run() {
                }
            }, changeStateFreeze)
            setViewState(State.CONNECTING)
        } else {
            setViewState(State.CONNECTED)
        }
    }

    private fun startDisconnecting() {
        timerStart.cancel()
        timerStop.cancel()

        timerStop = Timer()
        timerStop.schedule(object : TimerTask() {

            override fun run() {
            }
        }, changeStateFreeze)

        if (currentState == State.CONNECTED) {
            setViewState(State.DISCONNECTING)
        } else {
            setViewState(State.DISCONNECTED)
        }
    }

    /**
     * Each branch sets the background and loader animation for one state, and the three others
     * also set the label; currentState is updated last.
     */
    private fun setViewState(state: State) {

        when (state) {
            State.DISCONNECTED -> {
                tvStatus.text = resources.getString(R.string.state_connect)
                setBackgroundResource(R.drawable.vpn_btn_connector_normal)
                // Stops the spinning started by CONNECTING or DISCONNECTING.
                ivProgress.clearAnimation()
            }
            State.CONNECTING -> {
                tvStatus.text = resources.getString(R.string.btn_main_status_connecting)
                setBackgroundResource(R.drawable.vpn_btn_connector_normal)
                ivProgress.startAnimation(rotateAnimation)
            }
            State.CONNECTED -> {
                tvStatus.text = resources.getString(R.string.state_disconnect)
                setBackgroundResource(R.drawable.vpn_btn_connector_connected)
                ivProgress.clearAnimation()
            }
            State.DISCONNECTING -> {
                setBackgroundResource(R.drawable.vpn_btn_connector_connected)
                ivProgress.startAnimation(rotateAnimation)
            }
        }

        currentState = state
    }

    /**
     * Two steady states and two in-between states; only the in-between ones start the loader
     * animation.
     */
    enum class State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    /**
     * Only the product is cut to an integer. At 420 dpi, 420/160 = 2.625, so 5 dp gives 13 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    /**
     * Implemented by a host. onChange receives a State, isVpnAvailable returns a Boolean, and the
     * other two take no arguments and return nothing.
     */
    interface VpnButtonCallback {
        fun onChange(state: State)
        fun isVpnAvailable(): Boolean
        fun connectRealVpn()
        fun disconnectRealVpn()
    }
}
