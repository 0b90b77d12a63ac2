/*
 * Shows a row of circular group-member avatars from a list of image URLs, using the default
 * profile drawable as both placeholder and error image. A tap passes the item's URL to
 * clickListener. Later avatars are pulled left with negative margins so they overlap the one
 * before.
 */
package com.valrotec.module.message.im.adapter

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.callback.ListItemListener
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.message.R

import de.hdodenhof.circleimageview.CircleImageView

class GroupChatAvatarAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_group_chat_avatar, data) {

    /**
     * Read at click time, so it can be set after items are bound; while it is null, taps do
     * nothing.
     */
    var clickListener: ListItemListener<String>? = null

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.getView<ConstraintLayout>(R.id.rootView).setOnClickListener {
            clickListener?.clickItem(item)
        }

        val avatar = holder.getView<CircleImageView>(R.id.ci_avatar)
        avatar.load(item, R.drawable.ic_default_profile_photo, R.drawable.ic_default_profile_photo)

        val rootView = holder.getView<View>(R.id.rootView)
        // Positions 0 to 4 get left margins of 0, -5, -8, -9.5 and -10.25 dp, so each avatar tucks
        // further under the previous one; rows from position 5 on are not touched here.
        when (holder.layoutPosition) {
            0 -> setMargins(rootView, 0,0,0,0)
            1 -> setMargins(rootView, -UiUtils.dp2px(5f),0,0,0)
            2 -> setMargins(rootView, -UiUtils.dp2px(8f),0,0,0)
            3 -> setMargins(rootView, -UiUtils.dp2px(9.5f),0,0,0)
            4 -> setMargins(rootView, -UiUtils.dp2px(10.25f),0,0,0)
        }
    }

    /**
     * 添加和删除间距
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Expects the root view's layout params to be MarginLayoutParams; requestLayout makes the
        // new margins take effect.
        val p = v.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        v.requestLayout()
    }
}
