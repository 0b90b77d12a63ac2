/*
 * Shows feedback types as a single-choice list. Tapping a row marks only that item's feedbackType
 * as checked, stores it and posts its name to itemName. It then redraws so each row's check icon
 * follows iChecked. Callers read the choice through getCheckedItem or getCheckedItemId.
 */
package com.valrotec.module.user.adapter

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.module.user.R
import com.valrotec.module.user.enum_.FeedbackItemType
import com.valrotec.module.user.viewmodel.FeedbackTypeViewModel

/**
 * 反馈中心建议反馈适配器
 */
class FeedbackTypeAdapter(data: MutableList<FeedbackTypeViewModel>) :
    BaseQuickAdapter<FeedbackTypeViewModel, BaseViewHolder>(R.layout.rv_feedback_item, data) {

    /**
     * The last tapped type; before any tap it is a fresh FeedbackItemType.
     */
    private var feedbackItemType = FeedbackItemType()
    var itemName = MutableLiveData<String>()
    override fun convert(holder: BaseViewHolder, item: FeedbackTypeViewModel) {
        val iName = item.feedbackType?.iName ?: ""
        holder.setText(R.id.tv_item_name, iName)
        initChecked(holder, item)
        holder.itemView.setOnClickListener {
            feedbackItemType = item.feedbackType!!
            data.forEach {
                // Equality with the tapped view model decides the flag, so the tapped item is
                // checked and all the others are cleared.
                it.feedbackType?.iChecked = it == item
                // Falls back to "账号密码" when the tapped item's name is null.
                itemName.value = item.feedbackType?.iName ?: "账号密码"
            }
            notifyDataSetChanged()
        }
    }

    private fun initChecked(holder: BaseViewHolder, item: FeedbackTypeViewModel) {
        val iChecked = item.feedbackType?.iChecked ?: false
        holder.setVisible(R.id.iv_checked, iChecked)
    }

    fun getCheckedItem() = feedbackItemType

    fun getCheckedItemId() =  try {
        feedbackItemType.id
    } catch (e: NumberFormatException) {
        0
    }
}
