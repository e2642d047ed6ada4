/*
 * Requests the next page for a RecyclerView. On each scroll it finds the last visible position
 * from a staggered grid, grid or linear layout manager. It calls onLoadMore when that position is
 * within five items of the end. The fields loading, hasMore and previousTotalItemCount gate the
 * call: hasMore is cleared when the item count grows past a non-zero baseline, and set again right
 * after onLoadMore. This gives at most one call per growth. loading is never changed here, and
 * while it is true no load fires.
 */
package app.chart.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Lắng nghe sự kiện cuộn để tải thêm dữ liệu
 */
abstract class EndlessScrollListener(var mLayoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {
    var loading: Boolean = false

    var currentPage = 0

    /**
     * On load more
     *
     */
    abstract fun onLoadMore()

    /**
     * Previous total item
     */
    var previousTotalItemCount = 0

    var hasMore = true

    /**
     * On scrolled
     *
     * @param view
     * @param dx
     * @param dy
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount

        var lastVisibleItem = 0

        // Any other layout manager leaves lastVisibleItem at 0.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {

                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)

                // The largest of the per-span positions is kept; for example, spans ending at 17
                // and 19 give 19.
                for (i in lastVisibleItemPositions.indices) {
                    if (i == 0) {
                        lastVisibleItem = lastVisibleItemPositions[i]
                    } else if (lastVisibleItemPositions[i] > lastVisibleItem) {
                        lastVisibleItem = lastVisibleItemPositions[i]
                    }
                }
            }
            is GridLayoutManager -> lastVisibleItem = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItem =
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        //Total Item changed
        if (totalItemCount < previousTotalItemCount) {
            // A shrinking list resets the page counter and the baseline, and an empty list also
            // sets hasMore again.
            this.currentPage = 0
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.hasMore = true
            }
        }

        //bắt đầu tải -> ngưng in
        if (hasMore && totalItemCount > previousTotalItemCount && previousTotalItemCount != 0) {
            hasMore = false
            previousTotalItemCount = totalItemCount
        }


        //Tree hold load more
        if (!loading && !hasMore) {
            // With 40 items, a last visible position of 36 or more fires (36 + 5 > 40), while 35
            // does not.
            if (lastVisibleItem + 5 > totalItemCount) {
                currentPage++
                onLoadMore()

                hasMore = true
            }
        }

    }

}
