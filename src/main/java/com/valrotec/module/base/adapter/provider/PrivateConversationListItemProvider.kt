/*
 * Renders private conversation rows with a custom layout on top of the base private provider's
 * binding. bindViewHolder lets the base class fill the row first and then overrides it: several
 * status indicators are hidden, the title is capped in width, the date is hidden while the peer's
 * reward status is 1, and the portrait is loaded from cached user info or from that user's JSON
 * extra. Tapping the portrait opens a private chat with fields parsed from the extra. setDot
 * chooses which of two separator dots to show from the visibility of the age, location and
 * constellation views.
 */
package com.valrotec.module.base.adapter.provider

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.imkit.PrivateChatRewardManager
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation

class PrivateConversationListItemProvider : PrivateConversationProvider() {
    /**
     * Returns true only for conversations whose type is PRIVATE.
     */
    override fun isItemViewType(item: BaseUiConversation): Boolean {
        return item.mCore.conversationType == Conversation.ConversationType.PRIVATE
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.provider_private_conversationlist_item, parent, false);
        return ViewHolder.createViewHolder(parent?.context, itemView)
    }

    override fun bindViewHolder(
        holder: ViewHolder,
        uiConversation: BaseUiConversation,
        position: Int,
        data: MutableList<out BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        // The base binding runs first, so every view change below overrides what it set.
        super.bindViewHolder(holder, uiConversation, position, data, listener)
        holder.itemView.background = null
        holder.setVisible(R.id.rc_conversation_no_disturb, false)
        holder.setVisible(R.id.rc_conversation_read_receipt, false)
        holder.setVisible(R.id.rc_conversation_unread, false)
        val tvTitle = holder.getView<TextView>(R.id.rc_conversation_title)
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        tvTitle.maxWidth = DisplayHelper.dip2px(80)
        // The status is looked up by the peer's target id; status 1 hides the date, while a null
        // status or any other value shows it, which also restores the date on recycled rows.
        val rewardStatus =
            PrivateChatRewardManager.getRewardStatus(uiConversation.mCore.targetId)
        if (rewardStatus != null && rewardStatus.currentStatus == 1) {
            holder.setVisible(R.id.rc_conversation_date, false)
        } else {
            holder.setVisible(R.id.rc_conversation_date, true)
        }

        var portraitUri: Uri? = null
        var extra: RcUserExtraInfo? = null
        // Any exception during user lookup, extra parsing or image loading is caught and printed,
        // leaving the row with whatever was bound before it.
        try {
            val userInfo = RongUserInfoManager.getInstance()
                .getUserInfo(uiConversation.mCore.targetId)
            if (userInfo != null) {
                extra = GsonHelper.fromJson(userInfo.extra, RcUserExtraInfo::class.java)
                portraitUri = userInfo.portraitUri
            }
            // A read-only copy is captured by the click lambda so it sees the extra parsed for
            // this bind.
            val finalExtra = extra
            holder.setOnClickListener(R.id.rc_conversation_portrait) { v: View? ->
                if (finalExtra != null && finalExtra?.valrotecUserId != null) {
                    PageRouterManager.getIns().jumpPrivateChat(
                        finalExtra?.valrotecUserId, finalExtra?.rcUserCode,
                        finalExtra?.nickname, finalExtra?.ageRange ?: 0
                    )
                }
            }

            // The portrait source is chosen in order: the user info's portrait URI when it is
            // non-empty, else the extra's headImg when it is non-empty, else the initial value.
            var headImg: String? = ""
            if (portraitUri != null && !TextUtils.isEmpty(portraitUri.toString())) {
                headImg = userInfo!!.portraitUri.toString()
            } else if (extra != null && !TextUtils.isEmpty(extra?.headImg)) {
                headImg = extra?.headImg
            }
            Glide.with(holder.context)
                .load(headImg)
                .into(holder.getView<View>(R.id.rc_conversation_portrait) as ImageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The final dot state depends on which of age (A), location (L) and constellation (C) are
     * visible: all three show both dots; exactly A and L show only viewDot1; exactly A and C, or
     * exactly L and C, show only viewDot2. Each check only sets dots, so later checks override
     * earlier ones. For example, A visible, L gone, C visible: the second check sets viewDot1,
     * then the fourth check clears it and sets viewDot2.
     */
    private fun setDot(holder: ViewHolder?) {
        val idItemAgeRl = holder!!.getView<View>(R.id.id_item_age_rl)
        val idItemLocationRl = holder.getView<View>(R.id.id_item_location_rl)
        val idItemConstellationRl = holder.getView<View>(R.id.id_item_constellation_rl)

        if (idItemLocationRl.visibility == View.VISIBLE && idItemConstellationRl.visibility == View.VISIBLE && idItemAgeRl.visibility == View.VISIBLE) {
            holder.setVisible(R.id.viewDot1, true)
            holder.setVisible(R.id.viewDot2, true)
        }

        if ((idItemAgeRl.visibility == View.VISIBLE && idItemLocationRl.visibility == View.VISIBLE) || (idItemAgeRl.visibility == View.VISIBLE && idItemConstellationRl.visibility == View.VISIBLE)) {
            holder.setVisible(R.id.viewDot1, true)
        }

        if (idItemLocationRl.visibility == View.VISIBLE && idItemConstellationRl.visibility == View.VISIBLE) {
            holder.setVisible(R.id.viewDot2, true)
        }

        // With location gone, age and constellation are joined by viewDot2 instead of viewDot1,
        // undoing the earlier check that turned viewDot1 on.
        if (((idItemAgeRl.visibility == View.VISIBLE && idItemConstellationRl.visibility == View.VISIBLE
                    && idItemLocationRl.visibility == View.GONE))
        ) {
            holder.setVisible(R.id.viewDot1, false)
            holder.setVisible(R.id.viewDot2, true)
        }

        // viewDot1 always sits after age and viewDot2 after constellation, so each dot is cleared
        // when its item is not visible.
        if (idItemAgeRl.visibility != View.VISIBLE) {
            holder.setVisible(R.id.viewDot1, false)
        }
        if (idItemConstellationRl.visibility != View.VISIBLE) {
            holder.setVisible(R.id.viewDot2, false)
        }

        // When any two of the three items are GONE, no separator is needed, so both dots are
        // hidden last, overriding every check above.
        if ((idItemAgeRl.visibility == View.GONE && idItemLocationRl.visibility == View.GONE) || (idItemAgeRl.visibility == View.GONE && idItemConstellationRl.visibility == View.GONE) || (idItemConstellationRl.visibility == View.GONE && idItemLocationRl.visibility == View.GONE)
        ) {
            holder.setVisible(R.id.viewDot2, false)
            holder.setVisible(R.id.viewDot1, false)
        }
    }
}
