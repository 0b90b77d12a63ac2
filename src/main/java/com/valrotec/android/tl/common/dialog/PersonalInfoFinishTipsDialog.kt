/*
 * Shows a centered dialog asking the user to complete their personal info. initView wires the
 * close icon and the go-finish button to the two optional callbacks and sets the button label from
 * mConfirmText. It fills the body from mContentText or, when that is empty, from a config text
 * fetched on the main coroutine scope.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl_common.R
import kotlinx.coroutines.launch

/**
 * 个人资料填写信息弹框
 */
class PersonalInfoFinishTipsDialog(
    ctx: Context, val mConfirmText: String, val mContentText: String,
) : AbstractCenterDialog(ctx) {
    /**
     * Both click listeners only invoke these callbacks, so the code that sets them decides whether
     * the dialog closes; left null, a tap does nothing.
     */
    var onCancelClick: (() -> Unit)? = null
    var onGoFinishClick: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_personal_info_finished
    }

    override fun initView() {
        findViewById<View>(R.id.iv_close).setOnClickListener { onCancelClick?.invoke() }

        val goFinishView = findViewById<TextView>(R.id.tvGoFinishing)
        val contentView = findViewById<TextView>(R.id.tvContent)
        //跳转完善
        goFinishView.setOnClickListener { onGoFinishClick?.invoke() }

        // An empty label keeps the layout's own button text.
        if (!TextUtils.isEmpty(mConfirmText)) {
            goFinishView.text = mConfirmText
        }

        if (TextUtils.isEmpty(mContentText)) {
            // The fetched text is applied only if it is non-empty; otherwise the layout's body
            // text stays.
            CoroutineHelper.MAIN.launch {
                val text =
                    TempConfigUrl.getDialogContentByType("person_info_share_popover_text")
                if (!TextUtils.isEmpty(text)) {
                    contentView.text = text
                }
            }
        } else {
            contentView.text = mContentText
        }

    }
}
