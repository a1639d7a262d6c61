/*
 * Builds a search bar with two states. In the holder state it shows a centered icon and hint. In
 * the search state it shows a text field and a cancel icon. A tap on the bar enters the search
 * state. The cancel icon returns to the holder state and reports onCancel. Each text change and
 * each Done action pass the query to searchCallback, which must be assigned before the user types
 * or cancels.
 */
package com.caltabex.vpn.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.caltabex.vpn.R

class SearchView : RelativeLayout {

    private var llHolder = LinearLayout(context)
    private val etSearch = EditText(context)
    private val ivCancel = ImageView(context)
    /**
     * Lateinit: any text change, Done action or cancel tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchCallback: SearchCallback

    constructor(context: Context) : super(context) {
        initState()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initState()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initState()
    }

    /**
     * Every constructor runs this, so children are built in code and the view starts in the holder
     * state.
     */
    private fun initState() {
        setBackgroundResource(R.drawable.search_background_selector)

        llHolder.orientation = LinearLayout.HORIZONTAL
        val holderParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        holderParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        llHolder.layoutParams = holderParams
        llHolder.gravity = RelativeLayout.CENTER_VERTICAL

        val ivSearch = ImageView(context)
        ivSearch.setImageResource(R.drawable.ic_search)
        llHolder.addView(ivSearch)

        val tvHint = TextView(context)
        tvHint.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        tvHint.gravity = RelativeLayout.CENTER_VERTICAL
        tvHint.text = context.getString(R.string.search_view_hint)
        tvHint.setTextAppearance(context, R.style.TextViewRobotoMedium)
        tvHint.alpha = 0.5f
        tvHint.setTextColor(resources.getColor(R.color.dark_grey_blue))
        tvHint.setTextSize(16f)
        llHolder.addView(tvHint)

        addView(llHolder)

        val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        // The cancel icon sits 10dp from the end edge, inside the 40dp end margin given to the
        // text field, so the two do not overlap.
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.marginEnd = dpToPx(10)
        ivCancel.layoutParams = params
        ivCancel.setImageResource(R.drawable.ic_cancel_small)
        ivCancel.alpha = .3f
        ivCancel.setOnClickListener {
            holderState()
            searchCallback.onCancel()
        }

        addView(ivCancel)

        val searchParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        searchParams.marginStart = dpToPx(10)
        searchParams.marginEnd = dpToPx(40)
        searchParams.addRule(RelativeLayout.CENTER_VERTICAL)
        etSearch.layoutParams = searchParams
        etSearch.setPadding(0, 0, 0, 0)
        etSearch.setTextAppearance(context, R.style.TextViewRobotoMedium)
        etSearch.setTextColor(resources.getColor(R.color.dark_grey_blue))
        etSearch.background = null
        etSearch.setSingleLine()
        etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done reports the current text, hides the keyboard and returns true to consume the
        // action.
        etSearch.setOnEditorActionListener { _, _, _ ->
            searchCallback.onChange(etSearch.text.toString())
            hideKeyboard()
            return@setOnEditorActionListener true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Fires on every edit, so the callback sees each keystroke. It also fires for the
            // setText("") in searchState, which reports an empty query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchCallback.onChange(s.toString())
            }
        })

        addView(etSearch)

        setOnClickListener {
            searchState()
        }

        holderState()
    }

    /**
     * Hides the field but does not clear its text; clearing happens only on the next searchState.
     */
    fun holderState() {
        llHolder.visibility = View.VISIBLE
        etSearch.visibility = View.GONE
        ivCancel.visibility = View.GONE
        hideKeyboard()
    }

    /**
     * Clears the previous query, focuses the field and requests the soft keyboard, so the user can
     * type at once.
     */
    fun searchState() {
        llHolder.visibility = View.GONE
        etSearch.visibility = View.VISIBLE
        ivCancel.visibility = View.VISIBLE

        etSearch.setText("")
        etSearch.requestFocus()
        showKeyboard()
    }

    private fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.showSoftInput(etSearch, 0)
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Uses the root view's window token, so the keyboard hides whichever view holds focus.
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /**
     * Inverse of dpToPx, e.g. 30px at 480 dpi gives 30 / 3 = 10dp.
     */
    fun pxToDp(px: Float): Float {
        return px / (context.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * Scales by densityDpi / 160, e.g. 10dp at 480 dpi gives 10 * 3 = 30px. The fraction is
     * truncated by toInt.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * (context.resources.displayMetrics.densityDpi / 160f)).toInt()
    }

    /**
     * onChange receives the raw query text, and onCancel comes after the view has returned to the
     * holder state.
     */
    interface SearchCallback{
        fun onChange(search : String)
        fun onCancel()
    }
}
