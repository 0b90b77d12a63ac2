/*
 * A multi-type moment list adapter whose row type depends on momentPostBy. ALL and RECOMMEND use
 * each item's own itemType, MINE gives 6 for the first row and 5 after it, and ONES gives 7.
 * SUBSCRIBE, MY_LIKE, any other value and null all give 4. The init block logs fromView and
 * registers eight providers, passing fromView to OtherItemProvider and NormalItemProvider.
 */
package com.valrotec.module.moment.multiAdapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.log.log
import com.valrotec.module.moment.listener.ItemClickListener

class CCProviderMultiAdapter(
    fromView : String
) : BaseProviderMultiAdapter<MomentItemResponse>() {
    override fun getItemType(data: List<MomentItemResponse>, position: Int): Int {
        // The item is read before the null check, so position must lie within data even when
        // momentPostBy is null.
        val itemResponse = data[position]
        momentPostBy?.let {
            return if (it == MomentPostBy.SUBSCRIBE) {
                4
            } else if (it == MomentPostBy.ALL) {
                // Here the item's itemType picks the provider; for example, 2 selects
                // BannerItemProvider.
                itemResponse.itemType
            } else if (it == MomentPostBy.MY_LIKE) {
                4
            } else if (it == MomentPostBy.MINE) {
                if (position == 0) 6 else 5
            } else if (it == MomentPostBy.ONES) {
                7
            } else if (it == MomentPostBy.RECOMMEND) {
                itemResponse.itemType
            } else {
                4
            }
        }
        // Reached only when momentPostBy is null, since every non-null branch returns.
        return 4
    }

    var pageUserId: Long = 0
    // 获取什么样的动态
    var momentPostBy: MomentPostBy? = null
    var mItemClickListener: ItemClickListener? = null

    init {
        log("埋点", "CCProviderMultiAdapter init fromView:$fromView")
        addItemProvider(FitReleaseItemProvider()) // 发布聊圈
        addItemProvider(HistoryItemProvider()) // 历史浏览
        addItemProvider(BannerItemProvider())
        addItemProvider(VRInnerItemProvider())
        addItemProvider(VROutItemProvider())
        addItemProvider(RecommendItemProvider())
        addItemProvider(OtherItemProvider(fromView))
        addItemProvider(NormalItemProvider(0,fromView))
        addChildClickViewIds()
    }
}
