/*
 * Binds each ChatGroupData to a tag whose text is the group name with newlines and spaces removed,
 * and whose background is chosen from the item's isCheck flag.
 */
package com.valrotec.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valrotec.android.tl.common.http.response.chatgroup.ChatGroupData
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.RvUltraGroupTagBinding

/**
 * 超级群标签
 */
class UltraGroupTagAdapter : BaseQuickAdapter<ChatGroupData, BaseDataBindingHolder<RvUltraGroupTagBinding>>(R.layout.rv_ultra_group_tag) {


    override fun convert(
        holder: BaseDataBindingHolder<RvUltraGroupTagBinding>,
        item: ChatGroupData
    ) {
        // If the holder has no data binding, the row is left as it is rather than failing.
        val dataBing = holder.dataBinding ?: return
        // A name such as "My Group\n" is shown as "MyGroup". A null name is shown as empty text.
        dataBing.tvGroupName.text = item.groupName.orEmpty().replace("\n", "").replace(" ", "")
        // Both branches set the background, so a recycled row never keeps the previous item's
        // selected look.
        if (item.isCheck) {
            //选择
            dataBing.tvGroupName.background = ResUtils.getDrawable(R.drawable.ultra_group_tag_selected_bg)
        } else {
            //没有选择
            dataBing.tvGroupName.background = ResUtils.getDrawable(R.drawable.ultra_group_tag_unselect_bg)
        }
    }

}
