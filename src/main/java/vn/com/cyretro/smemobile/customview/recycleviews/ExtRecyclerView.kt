/*
 * A paged list view that inflates a SwipeRefreshLayout, a RecyclerView and a no-data frame, and
 * drives them through a LoadMoreAdapter and an EndlessScrollListener. Callers set the adapter and
 * callbacks, then call setupRecyclerView, which wires the vertical layout manager, the adapter,
 * pull-to-refresh and the scroll listener. setItems, addItems and resetState need both the adapter
 * and that listener, so they throw if used earlier. Each item update recounts the non-null items
 * to show or hide the no-data view.
 */
package vn.com.cyretro.smemobile.customview.recycleviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model.list.ListItem
import app.chart.scroll.EndlessScrollListener
import app.common.ViewIds
import app.ui.pagination.BaseViewHolder
import app.ui.pagination.LoadMoreAdapter
import vn.com.cyretro.smemobile.R

class ExtRecyclerView<T : ListItem, VH : BaseViewHolder> : LinearLayout {
    /**
     * Expected page length: a smaller batch marks loading done in addItems, and the same value
     * sets the item view cache size.
     */
    private var pageSize = 20
    private var recyclerAdapter: LoadMoreAdapter<T, VH>? = null
    private lateinit var layoutManager: RecyclerView.LayoutManager
    var hasFixedSize = true
    private lateinit var endlessScrollListener: EndlessScrollListener

    /**
     * Must be set before setupRecyclerView, which enables pull-to-refresh only when this is
     * non-null at that moment.
     */
    var onRefreshCallback: (() -> Unit)? = null
    var onNoDataListener: ((ExtRecyclerView<T, VH>) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null
    /**
     * items throws until an adapter is set; adapter is null until then.
     */
    val items get() = recyclerAdapter!!.items
    var adapter: LoadMoreAdapter<*, *>?
        get() = recyclerAdapter
        // Adapters written in Java extend the raw LoadMoreAdapter, so any LoadMoreAdapter is taken.
        @JvmName("assignAdapter")
        set(value) {
            @Suppress("UNCHECKED_CAST")
            recyclerAdapter = value as LoadMoreAdapter<T, VH>?
        }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Returns this for chaining; the property setter is renamed assignAdapter on the JVM because
     * it would otherwise share this function's setAdapter signature.
     */
    fun setAdapter(adapter: LoadMoreAdapter<*, *>): ExtRecyclerView<T, VH> {
        this.adapter = adapter
        return this
    }

    fun addItems(items: ArrayList<T>?) {
        // A short or empty batch is taken as the last page: with a page size of 20, a batch of 12
        // sets loading to true, while a batch of 20 leaves it as it was.
        if (items.isNullOrEmpty() || items.size < pageSize) {
            endlessScrollListener.loading = true
        }
        this.recyclerAdapter?.addItems(items)
        updateNoDataView()
    }

    private fun updateNoDataView() {
        // hasMore is cleared on every update; resetState is the only place here that sets it back
        // to true.
        endlessScrollListener.hasMore = false
        findViewById<FrameLayout>(ViewIds.flExtRecyclerViewNoData).visibility = if (itemCount == 0) {
            // The listener runs on every update that finds zero items, before the empty view is
            // shown.
            onNoDataListener?.invoke(this)
            VISIBLE
        } else {
            GONE
        }
    }

    fun setEmptyView(view: View): ExtRecyclerView<T, VH> {
        findViewById<FrameLayout>(ViewIds.flExtRecyclerViewNoData).removeAllViews()
        findViewById<FrameLayout>(ViewIds.flExtRecyclerViewNoData).addView(view)
        return this
    }

    fun addItemDecoration2(divider: RecyclerView.ItemDecoration): ExtRecyclerView<T, VH> {
        findViewById<RecyclerView>(ViewIds.rvRecyclerView).addItemDecoration(divider)
        return this
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_paging_recyclerview, this)
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        findViewById<SwipeRefreshLayout>(ViewIds.swSwipeRefreshLayout).isEnabled = false
        findViewById<FrameLayout>(ViewIds.flExtRecyclerViewNoData).visibility = GONE
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExtRecyclerView)
        // Attribute indices: 0 over-scroll mode, 1 empty-data layout, 2 empty message,
        // 3 bottom padding, 4 top padding, 5 vertical scrollbar
        findViewById<RecyclerView>(ViewIds.rvRecyclerView).isVerticalScrollBarEnabled =
            a.getBoolean(5, false)

        val hasVerticalPadding =
            a.getDimensionPixelSize(4, 0)
        val itemBottomSpace =
            a.getDimensionPixelSize(3, 0)
        // For example, a top padding of 8px and no bottom padding gives padding (0, 8, 0, 0) with
        // clipToPadding off, so items scroll into the padded area.
        val needPadding = (hasVerticalPadding != 0) || (itemBottomSpace != 0)
        findViewById<RecyclerView>(ViewIds.rvRecyclerView).clipToPadding = !needPadding
        if (needPadding)
            findViewById<RecyclerView>(ViewIds.rvRecyclerView).setPadding(
                0,
                hasVerticalPadding,
                0,
                itemBottomSpace
            )
        else findViewById<RecyclerView>(ViewIds.rvRecyclerView).setPadding(0, 0, 0, 0)

        findViewById<RecyclerView>(ViewIds.rvRecyclerView).overScrollMode =
            a.getInt(0, View.OVER_SCROLL_IF_CONTENT_SCROLLS)

        // A custom empty layout replaces the default one, and in that case the empty message
        // attribute is not applied.
        if (a.hasValue(1)) {
            val emptyDataLayout: Int = a.run {
                require(hasValue(1)) { "Attribute not defined in set." }
                getResourceId(1, 0)
            }
            View.inflate(context, emptyDataLayout, findViewById(ViewIds.flExtRecyclerViewNoData))
        } else {
            View.inflate(
                context,
                R.layout.layout_ext_recycler_view_no_data,
                findViewById(ViewIds.flExtRecyclerViewNoData)
            )
            a.getString(2)
                ?.let { findViewById<AppCompatTextView>(ViewIds.tvERVNoDataMessage).text = it }
        }
        a.recycle()

    }

    val itemCount: Int
        get() {
            // Counts only non-null entries, so items [a, null, b] give 2; no adapter, or a null or
            // empty list, gives 0.
            return recyclerAdapter?.let { adapter ->
                var count = 0
                adapter.items?.takeIf { it.isNotEmpty() }?.let { items ->
                    for (item in items) {
                        if (item == null) continue
                        val countNew = count.inc()
                        // Int overflow wraps to a negative value, which is turned into an
                        // exception rather than a wrong count.
                        if (countNew < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                        count = countNew
                    }
                }
                count
            } ?: 0
        }

    fun resetState(showLoading: Boolean = true) {
        // Puts the scroll listener back to page 0 with nothing loading, then calls the adapter's
        // setLoadingVisible with showLoading.
        recyclerAdapter!!.apply {
            findViewById<FrameLayout>(ViewIds.flExtRecyclerViewNoData).visibility = GONE
            endlessScrollListener.previousTotalItemCount = 0
            endlessScrollListener.currentPage = 0
            endlessScrollListener.hasMore = true
            endlessScrollListener.loading = false
            setLoadingVisible(showLoading)
        }
    }

    fun setupRecyclerView() {
        recyclerAdapter!!.run {
            findViewById<SwipeRefreshLayout>(ViewIds.swSwipeRefreshLayout).apply {
                isEnabled = onRefreshCallback != null
                setOnRefreshListener {
                    // The spinner is cleared at once, before the callback runs, so any progress
                    // display is up to the callback.
                    isRefreshing = false
                    onRefreshCallback?.invoke()
                }
            }
            // A page size of 0 leaves the RecyclerView's default cache size.
            if (pageSize != 0)
                findViewById<RecyclerView>(ViewIds.rvRecyclerView).setItemViewCacheSize(pageSize)
            findViewById<RecyclerView>(ViewIds.rvRecyclerView).layoutManager = layoutManager
            findViewById<RecyclerView>(ViewIds.rvRecyclerView).setHasFixedSize(hasFixedSize)
            findViewById<RecyclerView>(ViewIds.rvRecyclerView).adapter = this
            findViewById<RecyclerView>(ViewIds.rvRecyclerView).isNestedScrollingEnabled = true
            // Built on the layout manager assigned above; each call adds a new scroll listener to
            // the RecyclerView and keeps only the newest in endlessScrollListener.
            endlessScrollListener = object : EndlessScrollListener(
                findViewById<RecyclerView>(ViewIds.rvRecyclerView).layoutManager!!
            ) {
                override fun onLoadMore() {
                    this@ExtRecyclerView.onLoadMore?.invoke()
                }
            }
            findViewById<RecyclerView>(ViewIds.rvRecyclerView).addOnScrollListener(endlessScrollListener)
        }
    }


    fun setItems(items: ArrayList<T>?) {
        // Replaces the whole list, unlike addItems, and does not touch the listener's loading
        // flag.
        recyclerAdapter!!.setItems(items)
        updateNoDataView()
    }

    fun setNestedScrollview(isNestedScroll: Boolean) {
        // setupRecyclerView turns nested scrolling on, so this setting only holds when called
        // after it.
        findViewById<RecyclerView>(ViewIds.rvRecyclerView).isNestedScrollingEnabled = isNestedScroll
    }

}
