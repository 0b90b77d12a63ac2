/*
 * Reuses the common user row for an invitation list. After the parent fills the row, it hides the
 * online and follow indicators and the gender icon, always shows the arrow, and adds the invite
 * date.
 */
package com.valrotec.android.tl.common.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.ui.adapter.bean.CommonUserItem
import com.valrotec.android.tl_common.databinding.RvCommonUserItemBinding

class MyInvitationAdapter(
    list: MutableList<CommonUserItem>,
    clickListener: CommonFmUserItemAdapter.ItemClickListener? = null
) : CommonFmUserItemAdapter(list, clickListener) {

    override fun convert(holder: BaseDataBindingHolder<RvCommonUserItemBinding>, item: CommonUserItem) {
        // super runs first so that the changes below override what the parent set on this row.
        super.convert(holder, item)
        val binding = holder.dataBinding ?: return
        holder.setGone(binding.viewChatRoomOnlineStatus.id, true)
        holder.setGone(binding.viewOnlineStatus.id, true)
        holder.setGone(binding.tvFollowStatus.id, true)
        holder.setVisible(binding.ivArrow.id, true)

        binding.idItemAgeImage.visibility = View.GONE

        // Only the text before the first space of createTime is shown, so "A B" gives "A", and a
        // value without spaces is shown whole.
        binding.tvInviteTime.text = item.createTime.split(" ")[0]
    }
}
