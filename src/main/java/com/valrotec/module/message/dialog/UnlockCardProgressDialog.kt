/*
 * A centered dialog showing how far the progress toward a contact card has come. The title changes
 * with isMySelf. The bar and text come from the ShowWxCompletionProgress passed in.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.valrotec.android.tl.common.bean.user.ShowWxCompletionProgress
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.message.R

class UnlockCardProgressDialog(
    context: Context,
    val isMySelf: Boolean,
    val showWxCompletionProgress: ShowWxCompletionProgress
) :
    AbstractCenterDialog(context) {

    /**
     * Views are looked up lazily on first access, so each findViewById runs once.
     */
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val progressBar: ProgressBar by lazy { findViewById(R.id.progressBar) }
    private val tvProgress: TextView by lazy { findViewById(R.id.tv_progress) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unlock_card_progress
    }

    override fun initView() {
        ivClose.setOnClickListener { dismiss() }
        // isMySelf chooses between the two title wordings.
        tvTitle.text = if (isMySelf) "Ta距离获取我的名片进度" else "距离获取Ta的名片进度"

        // progressType 3 means the progress is already complete
        if (showWxCompletionProgress.progressType == 3) {
            tvProgress.text = "100%达成"
            progressBar.progress = 100
        } else {
            tvProgress.text = showWxCompletionProgress.progressStr
            // Multiplying by 1.0f forces float division before scaling. Example: totalAlready 3
            // and total 4 give 3.0 / 4 × 100 = 75. toInt truncates, so 2 of 3 gives 66.
            val progress =
                ((1.0f * showWxCompletionProgress.totalAlready / showWxCompletionProgress.total * 100).toInt())
            LogUtils.debugLogD("progress", "progress:$progress")
            progressBar.progress = progress
        }
    }
}
