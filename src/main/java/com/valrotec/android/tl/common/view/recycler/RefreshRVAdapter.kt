/*
 * A BaseQuickAdapter base that passes the layout and optional initial list straight through,
 * adding a nullable refreshRV reference that nothing here assigns or reads.
 */
package com.valrotec.android.tl.common.view.recycler

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * RV适配器
 */
abstract class RefreshRVAdapter<Item, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: MutableList<Item>? = null,
) : BaseQuickAdapter<Item, VH>(layoutResId, data) {

    var refreshRV: RefreshRecyclerView<Item>? = null
}
