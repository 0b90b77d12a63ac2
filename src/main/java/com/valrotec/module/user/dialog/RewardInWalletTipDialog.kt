/*
 * Centered dialog saying a red packet task reward has gone to the wallet. It puts the task name in
 * the title and shows the coin amount as a "+" figure. The close icon is the one control that
 * initView wires.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.user.R

/**
 * 领取成功领取到钱包提示
 */
class RewardInWalletTipDialog(context: Context, var baseRedPacket: RedPacketWelfareResponseData.RedPacketTask) : AbstractCenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_reward_in_wallet_tip
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title).text = "" + baseRedPacket.taskName + "奖励红包"
        findViewById<TextView>(R.id.tv_number).text = "+" + baseRedPacket.liaoMoney + "聊币"
    }

}
