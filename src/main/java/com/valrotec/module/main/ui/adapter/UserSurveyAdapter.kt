/*
 * Shows each survey option with its picture, title, remark and a tick image chosen by
 * item.isSelect. Taps on the option container are passed, with the holder's position, to the
 * listener given through setUserSurveyListener. The adapter never changes isSelect itself, so the
 * listener must update the data and refresh for the tick to change.
 */
package com.valrotec.module.main.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.sytem.UserSurveyOptionBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.main.R

/**
 * Desc:用户选项问卷
 */
class UserSurveyAdapter :
    BaseQuickAdapter<UserSurveyOptionBean, BaseViewHolder>(R.layout.item_main_user_survey) {
    private var userSurveyListener: UserSurveyListener? = null

    fun setUserSurveyListener(listener: UserSurveyListener?) {
        userSurveyListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: UserSurveyOptionBean) {
        val clOption = holder.getView<View>(R.id.clOption)
        val ivOptionPic = holder.getView<ImageView>(R.id.ivOptionPic)
        val tvOptionTitle = holder.getView<TextView>(R.id.tvOptionTitle)
        val tvOptionRemark = holder.getView<TextView>(R.id.tvOptionRemark)
        val ivOptionSelect = holder.getView<ImageView>(R.id.ivOptionSelect)

        ivOptionPic.load(item.imgPath)
        tvOptionTitle.text = item.title
        tvOptionRemark.text = item.remark
        ivOptionSelect.setImageResource(
            if (item.isSelect) R.drawable.main_ic_user_survey_select_true else
                R.drawable.main_ic_user_survey_select_false
        )

        clOption.setOnClickListener {
            // The position is read when the tap happens. It can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            userSurveyListener?.itemClick(holder.absoluteAdapterPosition)
        }
    }

}
