/*
 * Binds group members to selectable avatar cells for picking a gift recipient. A null avatarImg is
 * loaded as an empty string, so the default profile drawable shows. A tap hands the whole member
 * bean to clickListener. The check icon and the highlight background appear only for members
 * marked as selected.
 */
package com.valrotec.module.message.im.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.GroupUserInfoResponseBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R
import com.valrotec.module.message.listener.AvatarSelectListener

import de.hdodenhof.circleimageview.CircleImageView

class GroupChatGiftAvatarSelectAdapter(data: MutableList<GroupUserInfoResponseBean>) : BaseQuickAdapter<GroupUserInfoResponseBean, BaseViewHolder>(R.layout.list_item_avatar_gift_select, data) {

    /**
     * Read at click time; while it is null, taps do nothing.
     */
    var clickListener: AvatarSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: GroupUserInfoResponseBean) {

        val rootView = holder.getView<ConstraintLayout>(R.id.rootView)

        val avatar = holder.getView<CircleImageView>(R.id.ci_avatar)
        avatar.load(item.avatarImg ?: "", R.drawable.ic_default_profile_photo, R.drawable.ic_default_profile_photo)

        rootView.setOnClickListener {

            clickListener?.clickItem(item)
        }

        val ivSendGiftUnSelect = holder.getView<View>(R.id.v_bg_select)

        // Comparing with true treats a null isSelect as unselected; setGone(id, false) shows the
        // view and true hides it. A change to isSelect appears only after the row is bound again.
        if (item.isSelect == true) {
            holder.setGone(R.id.iv_select,false)
            holder.setGone(R.id.v_bg_select,false)
        } else {
            holder.setGone(R.id.iv_select,true)
            holder.setGone(R.id.v_bg_select,true)
        }
    }

}
