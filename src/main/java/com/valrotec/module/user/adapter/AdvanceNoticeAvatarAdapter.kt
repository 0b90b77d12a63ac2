/*
 * Shows one avatar per NoticeUserBean by loading avatarImg into the mAvatar view through
 * GlideWrapper on each bind, with no click handling or extra state.
 */
package com.valrotec.module.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.NoticeUserBean
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.user.R

class AdvanceNoticeAvatarAdapter :
    BaseQuickAdapter<NoticeUserBean, BaseViewHolder>(R.layout.item_advance_notice_avatar) {

    override fun convert(holder: BaseViewHolder, item: NoticeUserBean) {
        GlideWrapper.load(item.avatarImg, holder.getView<ImageView>(R.id.mAvatar))
    }
}
