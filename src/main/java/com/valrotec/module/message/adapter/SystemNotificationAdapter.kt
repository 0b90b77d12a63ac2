/*
 * Fills system notification rows with each item's title, content and time text, and adds no click
 * handling.
 */
package com.valrotec.module.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.message.R
import com.valrotec.module.message.bean.SystemNotificationItem

class SystemNotificationAdapter(data: MutableList<SystemNotificationItem>) :
    BaseQuickAdapter<SystemNotificationItem, BaseViewHolder>(
        R.layout.rv_system_notification_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: SystemNotificationItem) {
        holder.setText(R.id.tv_notification_type, item.title)
        holder.setText(R.id.tv_notification_content, item.content)
        // The time is shown exactly as the item supplies it.
        holder.setText(R.id.tv_notification_date, item.time)
    }
}
