/*
 * A search box built on an inflated layout that reports queries through queryListener in two ways:
 * each text change disposes any pending delayed job and schedules a new one through
 * AppHelper.delayAction, while Search, Done or a hardware Enter disposes that job and sends the
 * current text at once. Both routes share searchJob, so only the most recent scheduled job can
 * still be pending. setTextNoWatcher replaces the text with both watchers detached, so a text set
 * from code produces no query. XML attributes set the hint, the filter icon and whether the icon
 * and its divider are shown; filterClickCallback is invoked from the filter icon.
 */
package vn.com.cyretro.smemobile.customview.searchview

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.navigation.AppHelper
import io.reactivex.disposables.Disposable as b
import t1.a.p.h.a
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.customview.texts.ExtEditText

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The pending delayed query. Typing, a submit action and detaching from the window all dispose
     * it.
     */
    private var searchJob: b? = null
    /**
     * Receives the untrimmed text both from the delayed watcher and from a submit action.
     */
    var queryListener: ((String) -> Unit)? = null
    var filterClickCallback: (() -> Unit)? = null
    /**
     * One instance is kept so setTextNoWatcher can remove and re-add the same watcher object.
     */
    private var textWatcher: TextWatcher = SearchTextWatcher()

    init {
        initView(context, attrs)
    }

    fun hideKeyboard(activity: Activity) {

        val etSearch = findViewById<ExtEditText>(R.id.extSearchView)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the inner edit view's window token, with flags 0.
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    fun setTextNoWatcher(s:String?){
        findViewById<ExtEditText>(R.id.extSearchView).editText.removeTextChangedListener(textWatcher)
        // ExtEditText's own watcher is detached as well while the text is replaced
        findViewById<ExtEditText>(R.id.extSearchView).findViewById<AppCompatEditText>(R.id.etExtEditText).removeTextChangedListener(findViewById<ExtEditText>(R.id.extSearchView).textWatcher)
        // A null or empty argument both clear the field to "".
        findViewById<ExtEditText>(R.id.extSearchView).findViewById<AppCompatEditText>(R.id.etExtEditText).setText(if(s==null || s.isEmpty()) "" else s)
        findViewById<ExtEditText>(R.id.extSearchView).findViewById<AppCompatEditText>(R.id.etExtEditText).addTextChangedListener(findViewById<ExtEditText>(R.id.extSearchView).textWatcher)
        findViewById<ExtEditText>(R.id.extSearchView).editText.addTextChangedListener(textWatcher)
    }


    private fun initView(context: Context, attrs: AttributeSet?) {

        LayoutInflater.from(context).inflate(R.layout.view_search, this)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SearchView,
            0,
            0
        )

        val hintString = a.getString(R.styleable.SearchView_searchViewHint)
        if (a.hasValue(R.styleable.SearchView_searchViewFilterIcon)) {
            // The ic_loc fallback is used only if the attribute is present but does not resolve to
            // a resource id, because hasValue guards this read.
            val icon = a.getResourceId(R.styleable.SearchView_searchViewFilterIcon, R.drawable.ic_loc)
            findViewById<AppCompatImageView>(R.id.ivSearchViewFilter).setImageResource(icon)
        }
        val hideFilterIcon = a.getBoolean(R.styleable.SearchView_searchViewHideFilterIcon, false)

        if (!hintString.isNullOrEmpty()) setHint(hintString)
        // Hiding the icon also hides its divider line vSearchViewLine.
        if (hideFilterIcon) {
            findViewById<View>(R.id.vSearchViewLine).visibility = View.GONE
            findViewById<ImageView>(R.id.ivSearchViewFilter).visibility = View.GONE
        }

        findViewById<ExtEditText>(R.id.extSearchView).editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    // A hardware Enter comes as key down and key up; only the down sends the query.
                    if (keyEvent?.action == KeyEvent.ACTION_UP) return true
                    // Cancels the watcher's pending job, so the same text is not delivered a
                    // second time after the immediate one.
                    searchJob?.dispose()
                    AppHelper.hideKeyboard(context)
                    // Sends ExtEditText.text as it is, without the trim that getQuery applies.
                    queryListener?.invoke(findViewById<ExtEditText>(R.id.extSearchView).text)
                    return true
                }
                return false
            }
        })

        findViewById<ExtEditText>(R.id.extSearchView).editText.addTextChangedListener(textWatcher)

        findViewById<AppCompatImageView>(R.id.ivSearchViewFilter).a {
            filterClickCallback?.invoke()
        }

        // Every attribute is read before this call, because the TypedArray must not be used after
        // it is recycled.
        a.recycle()
    }

    /**
     * Checks focus on the inner EditText, not on the ExtEditText wrapper.
     */
    val isSearchFocused: Boolean
        get() = editText.editText.isFocused

    val editText: ExtEditText
        get() = findViewById<ExtEditText>(R.id.extSearchView)

    fun getQuery(): String {
        return findViewById<ExtEditText>(R.id.extSearchView).text.trim()
    }

    /** The same trimmed text as getQuery(), for callers that read it as a property. */
    val query: String
        /**
         * The getter is renamed on the JVM, because its default name getQuery would clash with the
         * fun getQuery() declared above.
         */
        @JvmName("queryText") get() = getQuery()

    override fun onDetachedFromWindow() {
        // Disposes any pending delayed query, so queryListener is not called after the view leaves
        // the window.
        searchJob?.dispose()
        super.onDetachedFromWindow()
    }

    fun setHint(hint: String?) {
        val editText = findViewById<ExtEditText>(R.id.extSearchView).editText
        editText.hint = hint
    }

    private inner class SearchTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            searchJob?.dispose()
            // If "a" then "ab" are typed before the first job runs, the job for "a" is disposed
            // and only "ab" is delivered. A null Editable would be sent as the string "null".
            searchJob =
                AppHelper.delayAction(1000)
                    { queryListener?.invoke(editable.toString()) }
        }
    }
}
