/*
 * Binds CommonUserItem entries into rv_common_user_item rows through data binding. Each row shows
 * the nickname and avatar, optional age, location and constellation tags, a follow state and an
 * online state. The init block routes taps on the avatar, the row root and the follow button to
 * the optional ItemClickListener, which receives the item at the tapped position. convert rebuilds
 * every row from its item alone, and MyInvitationAdapter builds on it by calling it first and then
 * hiding parts.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.constant.FollowStatus
import com.valrotec.android.tl.common.constant.GenderType
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.ui.adapter.bean.CommonUserItem
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.RvCommonUserItemBinding

open class CommonFmUserItemAdapter(
    list: MutableList<CommonUserItem>,
    var clickListener: ItemClickListener? = null
) : BaseQuickAdapter<CommonUserItem, BaseDataBindingHolder<RvCommonUserItemBinding>>(
    R.layout.rv_common_user_item,
    list
) {

    init {
        // Child clicks are delivered only for ids registered here, so a new clickable view must be
        // added both to this list and to the when below.
        addChildClickViewIds(R.id.ivHead, R.id.rootItem, R.id.tvFollowStatus)
        setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                // Each branch passes the item at the adapter position, and while clickListener is
                // null every tap does nothing.
                R.id.ivHead -> clickListener?.onClickHead(data[position])
                R.id.rootItem -> clickListener?.onClickItem(data[position])
                R.id.tvFollowStatus -> clickListener?.onClickFollow(data[position])
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<RvCommonUserItemBinding>, item: CommonUserItem) {

        // Without a data binding there are no views to fill, so the row is left unbound.
        val binding = holder.dataBinding ?: return

        binding.tvNickname.text = item.nickname
        GlideWrapper.load(item.headImg, binding.ivHead)

        // The age tag needs both a non-empty text and a non-zero ageRangeType. Otherwise its
        // container is removed from the layout.
        if (!TextUtils.isEmpty(item.ageRangeText) && item.ageRangeType != 0) {
            holder.setVisible(binding.idItemAgeRl.id, true)
            binding.idItemAgeText.text = item.ageRangeText
        } else {
            holder.setGone(binding.idItemAgeRl.id, true)
        }

        LogUtils.debugLogD("性别： ${item.nickname} -> ${GenderType.getGenderText(item.sex)}")
        when (item.sex) {
            // male
            1 -> {
                GlideWrapper.load(R.drawable.ic_friend_listitem_male, binding.idItemAgeImage)
            }

            // female
            2 -> {
                GlideWrapper.load(R.drawable.ic_friend_listitem_female, binding.idItemAgeImage)
            }
        }
        // Only sex 0 hides the gender icon, and any other value keeps it visible.
        holder.setGone(binding.idItemAgeImage.id, item.sex == 0)

        if (!TextUtils.isEmpty(item.province) && !TextUtils.isEmpty(item.city)) {
            // Each part longer than three characters is cut to its first three plus an ellipsis,
            // so "Guangdong" and "Shenzhen" give "Gua… | She…". Both parts must be non-empty or
            // the location tag is hidden.
            val provinceText =
                if (item.province.length > 3) "${item.province.substring(0, 3)}…" else item.province
            val cityText = if (item.city.length > 3) "${item.city.substring(0, 3)}…" else item.city
            binding.idLocation.text = "${provinceText} | ${cityText}"
            holder.setVisible(binding.idItemLocationRl.id, true)
        } else {
            holder.setGone(binding.idItemLocationRl.id, true)
        }

        // The constellation tag follows the same rule as age: non-empty text and a non-zero type.
        if (!TextUtils.isEmpty(item.constellationText) && item.constellationType != 0) {
            binding.idItemConstellationText.text = item.constellationText
            holder.setVisible(binding.idItemConstellationRl.id, true)
        } else {
            holder.setGone(binding.idItemConstellationRl.id, true)
        }

        val followStatusName = FollowStatus.getFollowName(item.followStatus)
        var showFollowButton = false
        // Statuses 1 and 3 share one colour pair, while 0 and 2 each have their own. Only status 2
        // turns on the follow button.
        when (item.followStatus) {
            1, 3 -> {
                binding.tvFollowStatus.setTitleTextColor(R.color.color_7B7B7B)
                binding.tvFollowStatus.setCtvBackgroundColor(R.color.color_DEDEDE)
            }
            0 -> {
                binding.tvFollowStatus.setTitleTextColor(R.color.white)
                binding.tvFollowStatus.setCtvBackgroundColor(R.color.color_FFE60A)
            }
            2 -> {
                binding.tvFollowStatus.setTitleTextColor(R.color.white)
                binding.tvFollowStatus.setCtvBackgroundColor(R.color.color_FF6C1E)
                showFollowButton = true
            }
        }
        binding.tvFollowStatus.setTitleText(followStatusName)
        // The arrow and the follow button are mutually exclusive: the arrow shows exactly when the
        // button is hidden.
        holder.setVisible(binding.ivArrow.id, !showFollowButton)
        holder.setVisible(binding.tvFollowStatus.id, showFollowButton)
        // Only status 2 shows the chat-room view in place of the status dot. Statuses 0 and 1
        // share the dot and differ only in its background.
        when (item.onlineStatus) {
            // offline
            1 -> {
                holder.setBackgroundResource(binding.viewOnlineStatus.id, R.drawable.friend_online_status_off_line)
                holder.setVisible(binding.viewChatRoomOnlineStatus.id, false)
                holder.setVisible(binding.viewOnlineStatus.id, true)
            }
            // online
            0 -> {
                holder.setBackgroundResource(binding.viewOnlineStatus.id, R.drawable.friend_online_status_on_line)
                holder.setVisible(binding.viewChatRoomOnlineStatus.id, false)
                holder.setVisible(binding.viewOnlineStatus.id, true)
            }
            // online and in an audio room
            2 -> {
                holder.setBackgroundResource(binding.viewOnlineStatus.id, R.drawable.friend_online_status_on_line)
                holder.setVisible(binding.viewChatRoomOnlineStatus.id, true)
                holder.setVisible(binding.viewOnlineStatus.id, false)
            }
        }
    }

    /**
     * All three methods have empty default bodies, so an implementation overrides only the taps it
     * cares about.
     */
    interface ItemClickListener {
        fun onClickHead(item: CommonUserItem) {}
        fun onClickItem(item: CommonUserItem) {}
        fun onClickFollow(item: CommonUserItem) {}
    }
}
