/*
 * Binds the type 6 row that invites the user to post. convert first sets a click listener on the
 * root view; a click records a to_publishdynamic statistic with from set to mymain_tab and routes
 * to /user/CreateContentActivity through ARouter. It then fills in fixed topic and subtitle texts
 * and loads the item's guideImage with a corner radius of 4.
 */
package com.valrotec.module.moment.multiAdapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.module.moment.R
import com.valrotec.module.umeng.statistics.StatisticHelper

internal class FitReleaseItemProvider : BaseItemProvider<MomentItemResponse>() {
    override val layoutId: Int
        get() = R.layout.include_fit_release

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MomentItemResponse) {
        initRelease(helper)
        initTitle(helper, item)
    }

    /**
     * 聊圈文案
     */
    private fun initTitle(
        helper: BaseViewHolder,
        item: MomentItemResponse,
    ) {
        val title = helper.getView<TextView>(R.id.tv_title)
        val iv_latest = helper.getView<ImageView>(R.id.iv_latest)

        // 主标题
        val topic = helper.getView<TextView>(R.id.tv_topic)
        topic.text = "发布聊圈"

        // 副标题
        val url: String = item.guideImage ?: ""
        title.text = "释放情绪，分享快乐，抒发美好生活"
        iv_latest.loadRound(
            url = url,
            radius = 4f
        )
    }

    private fun initRelease(helper: BaseViewHolder) {
        // The listener is set again on every bind, replacing any earlier one on a recycled view.
        helper.getView<View>(R.id.cl_root).setOnClickListener {
            StatisticHelper.statistics("to_publishdynamic") {
                it["from"] = "mymain_tab"
            }
            ARouter.getInstance().build("/user/CreateContentActivity").navigation()
        }
    }

    /**
     * This matches the 6 that both list adapters return for position 0 under MINE, so this row
     * shows first in that mode.
     */
    override val itemViewType: Int
        get() = 6
}
