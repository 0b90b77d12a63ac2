package com.valrotec.android.tl.common.view.recycler

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A paged list: a RecyclerView inside a pull-to-refresh layout. The data comes from the
 * DataFetchListener, asked for page 0 on refresh and for the next page on load-more (also started
 * by itself when the last preloadCount items come into view); the caller answers with refreshData
 * or loadMoreData. A page with no items ends load-more.
 *
 * Usage: setAdapter(adapter).dataFetchListener(listener).preloadCount(n).execute()
 */
class RefreshRecyclerView<Item> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface DataFetchListener<Item> {
        /**
         * Fetch page currentPage (0 first); isLoadMore is false for a refresh.
         */
        fun loadData(currentPage: Int, isLoadMore: Boolean)
    }

    val refreshLayout: SmartRefreshLayout = SmartRefreshLayout(context)
    val recyclerView: RecyclerView = RecyclerView(context)

    private var adapter: RefreshRVAdapter<Item, *>? = null
    private var dataFetchListener: DataFetchListener<*>? = null
    private var preloadCount = 0

    /** The page last asked for. */
    var currentPage = 0
        private set
    private var isLoading = false
    private var hasMore = true

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout.addView(
            recyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLayout.setOnRefreshListener { refresh() }
        refreshLayout.setOnLoadMoreListener { loadMore() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || preloadCount <= 0 || isLoading || !hasMore) return
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                if (total > 0 && lm.findLastVisibleItemPosition() >= total - 1 - preloadCount) {
                    loadMore()
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: RefreshRVAdapter<*, *>): RefreshRecyclerView<Item> {
        val typed = adapter as RefreshRVAdapter<Item, *>
        typed.refreshRV = this
        this.adapter = typed
        recyclerView.adapter = typed
        return this
    }

    fun dataFetchListener(listener: DataFetchListener<*>?): RefreshRecyclerView<Item> {
        this.dataFetchListener = listener
        return this
    }

    /**
     * Start loading the next page when this many items are left below the last visible one.
     */
    fun preloadCount(count: Int): RefreshRecyclerView<Item> {
        this.preloadCount = count
        return this
    }

    /**
     * Loads the first page.
     */
    fun execute(): RefreshRecyclerView<Item> {
        refresh()
        return this
    }

    fun refresh() {
        currentPage = 0
        hasMore = true
        isLoading = true
        refreshLayout.resetNoMoreData()
        dataFetchListener?.loadData(currentPage, false)
    }

    private fun loadMore() {
        if (isLoading || !hasMore) {
            refreshLayout.finishLoadMore()
            return
        }
        isLoading = true
        currentPage++
        dataFetchListener?.loadData(currentPage, true)
    }

    /**
     * Shows the first page (replacing the list).
     */
    fun refreshData(list: List<Item>?) {
        isLoading = false
        adapter?.setList(list ?: emptyList())
        refreshLayout.finishRefresh()
        hasMore = !list.isNullOrEmpty()
        if (!hasMore) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }

    /**
     * Adds a next page; an empty page means there are no more.
     */
    fun loadMoreData(list: List<Item>?) {
        isLoading = false
        if (list.isNullOrEmpty()) {
            hasMore = false
            // Step back so a later load-more asks for the same page again.
            if (currentPage > 0) currentPage--
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        adapter?.addData(list)
        refreshLayout.finishLoadMore()
    }
}
