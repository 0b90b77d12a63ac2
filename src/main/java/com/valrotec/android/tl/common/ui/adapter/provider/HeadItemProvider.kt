/*
 * Binds the header row of the chat-group list. When bannerData has items, it hides the empty-state
 * views, wraps the items in a new ChatGroupBannerAdapter and sets it on the banner. Banner clicks
 * are forwarded by position to whatever bannerItemClickListener holds at click time.
 */
package com.valrotec.android.tl.common.ui.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.ChatGroupBean
import com.valrotec.android.tl.common.ui.adapter.ChatGroupBannerAdapter
import com.valrotec.android.tl.common.ui.adapter.bean.ChatGroupItemBean
import com.valrotec.android.tl_common.R
import com.youth.banner.Banner

class HeadItemProvider : ChatGroupProvider<ChatGroupItemBean>() {

    /**
     * Can be assigned after binding, because the click lambda reads it when clicked; while it is
     * null, clicks are dropped.
     */
    var bannerItemClickListener: BannerItemClickListener? = null

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_chat_group_head

    override fun convert(holder: BaseViewHolder, item: ChatGroupItemBean) {
        super.convert(holder, item)
        // A null or empty list leaves the empty-state views untouched and attaches no adapter.
        item.bannerData?.let {
            if (it.isNotEmpty()) {
                val banner = holder.getView<Banner<ChatGroupBean, ChatGroupBannerAdapter>>(R.id.banner)
                holder.setVisible(R.id.iv_empty, false)
                holder.setVisible(R.id.tv_empty, false)
                val adapter = ChatGroupBannerAdapter(it)
                adapter.setItemClickListener { position ->
                    bannerItemClickListener?.onItemClick(position)
                }
                banner.setAdapter(adapter)
            }
        }
    }

    interface BannerItemClickListener {
        fun onItemClick(position: Int)
    }
}
