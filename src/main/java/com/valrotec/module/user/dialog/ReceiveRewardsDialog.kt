/*
 * Centered dialog that shows a reward task's name and coin amount. Tapping the coin image closes
 * it and passes the task type to onGetCoinClick.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.user.R

class ReceiveRewardsDialog(context: Context, val redPacketTask: RedPacketWelfareResponseData.RedPacketTask) : AbstractCenterDialog(context) {
    override fun getLayoutId() = R.layout.dialog_receive_improve_data_rewards

    /**
     * Gets redPacketTask.type. It must be set before the tap, or the tap only closes the dialog.
     */
    var onGetCoinClick: ((Int) -> Unit)? = null

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "${redPacketTask.taskName}奖励"
        findViewById<TextView>(R.id.tv_number).text = "+${redPacketTask.liaoMoney}聊币"

        // Dismiss comes first, so the handler runs after the dialog has begun closing and cannot
        // rely on it still showing.
        findViewById<ImageView>(R.id.iv_get_coin).setOnClickListener {
            dismiss()
            onGetCoinClick?.invoke(redPacketTask.type)
        }
    }

}
