/*
 * Prompts the user to turn on app notifications and lists the channels that are off. show() is
 * guarded so an instance displays at most once. It shows the dialog only after
 * NotificationUtil.checkNotificationPermission reports code 0 or 1, and for code 1 it keeps the
 * reported text in showTxt so initView can print it. The close icon sets a ConfigManager flag, and
 * confirm opens the app info page.
 */
package com.valrotec.android.tl.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.NotificationUtil
import com.valrotec.android.tl.common.util.SystemHelper
import com.valrotec.android.tl_common.R

/**
 * 开启通知提示
 */
@SuppressLint("SetTextI18n")
class NotificationDialog(context: Context) : AbstractCenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_notification
    }

    override fun initView() {
        findViewById<View>(R.id.iv_close).setOnClickListener {
            // Only the close icon records this flag. The confirm path leaves it unchanged.
            ConfigManager.isCloseOpenNotificationTip = true
            dismiss()
        }

        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            SystemHelper.jumpAppInfoPage(context)
            dismiss()
        }
        showTxt?.let {
            tvDescription = findViewById(R.id.tvDescription)
            // Strips the brackets and turns each comma into a line break. For example, "[a, b]"
            // becomes "a\n b".
            tvDescription?.text = "以下通知渠道未开启: \n\n " +
                    showTxt!!.replace("[", "").replace("]", "").replace(",", "\n")
        }
    }

    private var tvDescription: TextView? = null
    private var showTxt: String? = null

    private var mIsShowed = false
    override fun show() {
        if (mIsShowed) {
            return
        }
        mIsShowed = true
        // Any code other than 0 or 1 leaves the dialog hidden. mIsShowed still stays true, so
        // later show() calls do nothing.
        NotificationUtil.checkNotificationPermission(context) { code, showTxt ->
            if (code == 0) {
                super.show()
            } else if (code == 1) {
                this.showTxt = showTxt.toString()
                super.show()
            }
        }
    }


}
