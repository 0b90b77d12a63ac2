/*
 * Shows a row of avatar thumbnails in which the row at selectPosition carries a highlight frame.
 * Entries without an image show an add placeholder. Tapping a placeholder opens the personal info
 * screen, while tapping a filled entry moves the highlight there through refreshSelectPosition.
 * When isLock is true, filled images load blurred at reduced size instead of with rounded corners.
 * Every tap also records a statistics event and is passed on as an item child click.
 */
package com.valrotec.module.user.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.AvatarItem
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import jp.wasabeef.glide.transformations.BlurTransformation

class UserAvatarAdapter : BaseQuickAdapter<AvatarItem, BaseViewHolder>(R.layout.rv_user_avatar) {
    /**
     * Read only while binding, so changing it shows after the rows are rebound.
     */
    var isLock: Boolean = false
    /**
     * Adapter position of the highlighted avatar, starting at the first row.
     */
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: AvatarItem) {
        val imageView = holder.getView<ImageView>(R.id.mAvatar)
        // Only the row whose layout position equals selectPosition shows mFrameView.
        holder.setVisible(R.id.mFrameView, holder.layoutPosition==selectPosition)
        if(TextUtils.isEmpty(item.coverAvatarImgX1)){
            imageView.setImageResource(R.mipmap.add_avatar)
        }else{
            item.coverAvatarImgX1?.let {
                if(isLock){
                    // Glide loads the image at a fifth of the target size and applies a blur
                    // transformation, so a locked avatar is never shown sharp.
                    Glide.with(context)
                        .load(it)
                        .sizeMultiplier(0.2f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(1, 1))))
                        .into(imageView)
                }else{
                    imageView.loadRound(it,5f)
                }
            }
        }
        imageView.setOnClickListener {
            StatisticHelper.statistics("BT_MY_ADD_PHOTO")
            if(TextUtils.isEmpty(item.coverAvatarImgX1)){
                ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
            }else{
                refreshSelectPosition(holder.layoutPosition)
            }
            // Runs after either branch, so child-click handlers also see taps on empty entries.
            setOnItemChildClick(it,holder.layoutPosition)
        }
    }
    fun refreshSelectPosition(position:Int){
        selectPosition = position
        // Every row is rebound because both the old and the new highlighted rows must redraw.
        notifyDataSetChanged()
    }

 }
