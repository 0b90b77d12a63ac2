/*
 * Fills a row with a horizontal list of recommended users taken from the item's userInfoVOS. Each
 * bind creates a new horizontal layout manager and a new RecommendAdapter over a copy of that
 * list. A null list gives an empty adapter.
 */
package com.valrotec.module.moment.multiAdapter

import com.valrotec.android.tl.common.callback.ListItemListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.view.RecyclerItemDecoration
import com.valrotec.module.moment.R
import com.valrotec.module.moment.adapter.RecommendAdapter

class RecommendItemProvider : BaseItemProvider<MomentItemResponse>() {
    override val layoutId: Int
        get() = R.layout.include_recommend

    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        val rvReward = helper.getView<RecyclerView>(R.id.rv_recommend)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        val dataList = item.userInfoVOS?.toMutableList() ?: arrayListOf()
        val adapter = RecommendAdapter(dataList)
        // A missing adapter marks the first bind of this view. The spacing decoration is added
        // only then, so recycled views do not stack extra 9dp gaps.
        if (rvReward.adapter == null) {
            rvReward.addItemDecoration(
                RecyclerItemDecoration(
                    0,
                    0,
                    UiUtils.dp2px(9f),
                    0
                )
            )
        }
        rvReward.layoutManager = manager
        adapter.itemClick = ListItemListener {
        }
        rvReward.adapter = adapter
    }

    /**
     * The multi-type adapter sends items whose type is 3 to this provider.
     */
    override val itemViewType: Int
        get() = 3
}
