/*
 * Renders friend rows, view type 0, from a SelectFriendItem in the item's data. A row whose data
 * is anything else is skipped. The name comes from the nickname and the friend note. The select
 * icon depends on selected and checkAble. singleSelect hides the icon and shifts the avatar to
 * make up for it. Because this provider holds the flag, ContactAdapter's setter has to update it.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.SelectFriendItem
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.message.R

/**
 * Description: 好友item
 */

class ContactProvider(var singleSelect: Boolean = true) : BaseItemProvider<ContactItem>() {
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.rv_contact_item

    override fun convert(helper: BaseViewHolder, item: ContactItem) {
        val selectFriendItem = item.data as? SelectFriendItem ?: return
        helper.getView<TextView>(R.id.tvNickname).text =
            UserInfoUtil.instance.getDisplayName(selectFriendItem.nickname, selectFriendItem.friendNotes)
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.load(selectFriendItem.avatar)
        val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
        // Selected and checkable shows ic_checked_2. Selected but not checkable shows
        // ic_uncheck_3. Unselected shows ic_uncheck_2.
        if(selectFriendItem.selected){
            if (selectFriendItem.checkAble) {
                ivSelect.setImageResource(com.valrotec.android.tl_common.R.drawable.ic_checked_2)
            } else {
                ivSelect.setImageResource(com.valrotec.android.tl_common.R.drawable.ic_uncheck_3)
            }
        } else {
            ivSelect.setImageResource(com.valrotec.android.tl_common.R.drawable.ic_uncheck_2)
        }
        // The select icon is shown only in multi-select mode.
        ViewHelper.setVisible(helper.getView<View>(R.id.ivSelect), !singleSelect)

        // In single-select mode the icon is hidden, so the avatar gets a 14dp left margin. In
        // multi-select mode the margin is 0.
        if(singleSelect){
            ViewHelper.setMarginLeft(ivAvatar, DisplayHelper.dip2px(14))
        } else {
            ViewHelper.setMarginLeft(ivAvatar, DisplayHelper.dip2px(0))
        }
        // This runs after the selected branch, so any non-checkable row ends with ic_uncheck_3,
        // selected or not.
        if(!selectFriendItem.checkAble){
            ivSelect.setImageResource(com.valrotec.android.tl_common.R.drawable.ic_uncheck_3)
        }
    }

}
