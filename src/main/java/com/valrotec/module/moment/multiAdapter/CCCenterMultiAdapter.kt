/*
 * A multi-type list adapter with three providers: the release entry, history, and a
 * NormalItemProvider built with 1. getItemType returns 6 for position 0 when momentPostBy is MINE,
 * 5 for later MINE positions, and 4 otherwise.
 */
package com.valrotec.module.moment.multiAdapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.module.moment.listener.ItemClickListener

class CCCenterMultiAdapter : BaseProviderMultiAdapter<MomentItemResponse>() {
    override fun getItemType(data: List<MomentItemResponse>, position: Int): Int {
        // Example: MINE with three items gives types 6, 5, 5, while a null momentPostBy gives 4
        // for every row.
        return if (momentPostBy == MomentPostBy.MINE && position == 0) {
            6
        } else if (momentPostBy == MomentPostBy.MINE) 5
        else 4

    }

    var pageUserId: Long = 0

    var momentPostBy : MomentPostBy? = null

    var mItemClickListener: ItemClickListener? = null

    init {
        addItemProvider(FitReleaseItemProvider()) //发布聊圈
        addItemProvider(HistoryItemProvider()) // 历史浏览
        addItemProvider(NormalItemProvider(1)) // 1 个人中心
        addChildClickViewIds()
    }
}
