/*
 * Centered dialog with two choices. Each button first closes the dialog and then reports the
 * choice to the optional UserAction, so with no listener the buttons only close it.
 */
package com.valrotec.module.main.ui.dialog

import android.content.Context
import android.widget.TextView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.main.R

//客户无匹配信息弹窗
class NoMatchInfoDialog(ctx: Context, val userAction: UserAction? = null) : AbstractCenterDialog(ctx) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_no_match_info
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvOther).setOnClickListener {
            dismiss()
            userAction?.onClickOther()
        }
        findViewById<TextView>(R.id.tvChat).setOnClickListener {
            dismiss()
            userAction?.onClickTextChat()
        }
    }

    /**
     * Implemented by the caller; neither method is invoked until after dismiss has run.
     */
    interface UserAction {
        //继续视频交友
        fun onClickOther()

        //去文字社区
        fun onClickTextChat()
    }
}
