/*
 * Binds chat room cards showing the room title prefixed with " #", the owner's name and avatar,
 * the member count and up to eight audience avatars. convert uses rootUserExit to decide whether
 * the live animation plays. setAudienceImg then hides all eight avatar slots before filling them
 * in order, so a recycled row never keeps avatars from an earlier room. Tapping a card opens the
 * voice room for that one room code.
 */
package com.valrotec.module.user.adapter

import android.content.Context
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.AudienceUser
import com.valrotec.android.tl.common.http.response.ChatRoomData
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.user.R
import java.lang.ref.WeakReference

/**
 * 单个聊天室群的信息
 */
class ChatRoomAdapter(data: MutableList<ChatRoomData>) :
    BaseQuickAdapter<ChatRoomData, BaseViewHolder>(R.layout.item_chat_group, data) {

    private val listLD = MutableLiveData<ArrayList<ChatRoomData>>()

    /**
     * Eight avatar slots in display order; audience members map to them by list index, so no more
     * than eight avatars appear.
     */
    private val rimHeadArr = arrayOf(
        R.id.rim_member_head_1, R.id.rim_member_head_2,
        R.id.rim_member_head_3, R.id.rim_member_head_4,
        R.id.rim_member_head_5, R.id.rim_member_head_6,
        R.id.rim_member_head_7, R.id.rim_member_head_8
    )


    override fun convert(holder: BaseViewHolder, item: ChatRoomData) {
        setAudienceImg(item.audienceUserList, holder)
        val animationLiving = holder.getView<LottieAnimationView>(R.id.animationLiving)
        // A rootUserExit of 0 pauses and hides the Lottie animation, and any other value plays and
        // shows it; in both branches the title is set the same way and the ivLiving icon stays
        // gone.
        if (item.rootUserExit == 0) {
            setImageSpannable(context, item.chatRoomName, holder.getView<TextView>(R.id.tv_title))
            animationLiving.pauseAnimation()
            holder.setGone(R.id.animationLiving, true)
            holder.setGone(R.id.ivLiving, true)
        } else {
            setImageSpannable(context, item.chatRoomName, holder.getView<TextView>(R.id.tv_title))
            animationLiving.playAnimation()
            holder.setVisible(R.id.animationLiving, true)
            holder.setGone(R.id.ivLiving, true)
        }
        // A null owner or nickname leaves just "@".
        holder.setText(R.id.tv_group_name, "@${item.rootUser?.nickname ?: ""}")
        holder.setText(R.id.tv_group_detail, item.chatRoomName)
        holder.setText(R.id.tv_member_count, item.userCount.toString())
        GlideWrapper.load(
            item.rootUser?.avatarImg ?: "",
            holder.getView<ImageView>(R.id.rim_head)
        )

        // The listener is set again on every bind so it captures the current item, and it passes
        // only this room's code, starting at index 0.
        holder.itemView.setOnClickListener {
            PageRouterManager.getIns()
                .jumpVoiceRoom(arrayListOf(item.rcCode), 0, true, true)

        }
    }

    private fun setAudienceImg(audienceUserList: MutableList<AudienceUser>, holder: BaseViewHolder) {
        // Hiding every slot first matters: a room with three audience members shows slots 1 to 3
        // and leaves 4 to 8 hidden, even if the view last held a room of eight.
        rimHeadArr.forEach {
            holder.setVisible(it, false)
        }
        if (audienceUserList.isNotEmpty()) {
            audienceUserList.indices.forEach {  index ->
                if (index >= rimHeadArr.size)
                    // return@forEach only skips this index, so a list of ten still loops ten times
                    // while members 9 and 10 are left out.
                    return@forEach
                else
                    setAndShowImage(rimHeadArr[index], audienceUserList[index].avatarImg, holder)
            }
        }
    }

    /**
     * 跳转指定聊天室
     */
    private fun handleClickListItem(list: MutableLiveData<ArrayList<ChatRoomData>>, position: Int) {
        // Collects the code of every room in the LiveData list, in order, so the voice room can be
        // opened with the whole list starting at index 0.
        val roomCodes = ArrayList<String>()
       list.value?.map {
            roomCodes.add(it.rcCode)
        }
        // A logged-in user goes straight to the room; otherwise login starts from the topmost
        // activity, and nothing happens if there is none.
        if (LoginViewModel.isLogin()) {//登录
            PageRouterManager.getIns()
                .jumpVoiceRoom(roomCodes, 0, false, true)
        } else {
            val weakReference = WeakReference(ActivityHelper.getTopActivity() ?: return)
            LoginViewModel.enterLogin(weakReference)
        }
    }

    private fun setAndShowImage(id: Int, image: String, holder: BaseViewHolder) {
        holder.setVisible(id, true)
        GlideWrapper.load(image, holder.getView<ImageView>(id))
    }

    /**
     * 标题前加 " #" 显示
     */
    private fun setImageSpannable(context: Context, text: String?, tv: TextView) {
        // The SpannableString carries no spans, so the title shows as plain text with a leading
        // space and "#".
        tv.text = SpannableString(" #${text}")
    }
}
