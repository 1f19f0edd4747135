/*
 * Watches a list's downward scrolling and calls onLoadMore when the last visible row is within
 * three rows of the end and canLoadMore allows it.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page when a list is scrolled near its end. */
object PagingHelper {
    private const val THRESHOLD = 3

    fun setupLoadMore(
        recyclerView: RecyclerView,
        canLoadMore: () -> Boolean,
        onLoadMore: () -> Unit,
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and callbacks with no vertical movement never trigger a load.
                if (dy <= 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val last = layoutManager.findLastVisibleItemPosition()
                // With 20 items, seeing row 17, 18 or 19 triggers a load, and each further scroll
                // event calls again while canLoadMore stays true.
                if (last >= layoutManager.itemCount - THRESHOLD && canLoadMore()) {
                    onLoadMore()
                }
            }
        })
    }
}
