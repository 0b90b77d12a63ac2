/*
 * Binds avatar slots in a grid. Empty slots show an add icon and a hint, while filled slots show a
 * rounded, cropped photo. The first slot also shows a cover badge when it is filled. Taps go to
 * the ChooseImageListener stored by setChooseImageListener. A filled slot opens the edit dialog
 * unless isSelectAvatar is true. Otherwise the slot's id is saved in avatarImg before the listener
 * is asked to add an image. With no listener set, taps do nothing.
 */
package com.valrotec.module.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R

class UserAvatarGridAdapter :
    BaseQuickAdapter<AvatarItem, BaseViewHolder>(R.layout.rv_user_avatar2) {
    private var chooseImageListener: ChooseImageListener? = null

    /**
     * Holds, as text, the id of the slot last tapped for adding, so the caller can tell which slot
     * a new image belongs to.
     */
    var avatarImg: String = ""
    /**
     * When true, tapping a filled slot also asks for a new image instead of opening the edit
     * dialog.
     */
    var isSelectAvatar: Boolean = false
    override fun convert(holder: BaseViewHolder, item: AvatarItem) {
        val mAvatar = holder.getView<ImageView>(R.id.mAvatar)
        val tvAvatarIsOriginName = holder.getView<TextView>(R.id.tvCover)
        val mAvatarHintTV: TextView = holder.getView(R.id.tv_hint)
        //第一张有图时显示封面标识
        if (holder.layoutPosition == 0 && !TextUtils.isEmpty(item.coverAvatarImg)) {
            tvAvatarIsOriginName.visibility = View.VISIBLE
        } else {
            tvAvatarIsOriginName.visibility = View.GONE
        }

        if (TextUtils.isEmpty(item.coverAvatarImg)) {
            // The add icon is fitted without cropping, whereas real photos below fill the slot by
            // cropping. Both scale types are set on every bind so recycled views stay consistent.
            mAvatar.scaleType = ImageView.ScaleType.CENTER_INSIDE
            mAvatar.setImageResource(R.drawable.ic_image_add)
            mAvatarHintTV.visibility = View.VISIBLE
        } else {
            mAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
            mAvatar.loadRound(item.coverAvatarImg, 11f)
            mAvatarHintTV.visibility = View.GONE
        }
        mAvatar.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                if (chooseImageListener != null) {
                    if (!TextUtils.isEmpty(item.coverAvatarImg) && !isSelectAvatar) {
                        // The layout position is read at tap time, so it reflects where the slot
                        // currently is.
                        chooseImageListener?.showEditDialog(holder.layoutPosition)
                    } else {
                        avatarImg = item.id.toString()
                        chooseImageListener?.addImage()
                    }
                }
            }
        })

    }

    fun getChooseImageListener(): ChooseImageListener? {
        return chooseImageListener
    }

    fun setChooseImageListener(chooseImageListener: ChooseImageListener?) {
        this.chooseImageListener = chooseImageListener
    }





    interface ChooseImageListener {

        fun addImage()

        fun deleteImage(position: Int)

        //显示编辑图片的Dialog
        fun showEditDialog(position: Int)
    }
}
