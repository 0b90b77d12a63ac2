/*
 * Shows a centred card with a user's nickname, avatar, signature and a masked WeChat code, plus a
 * button that copies the full code. Views are looked up lazily on first access in initView. Each
 * field is filled only when its value is non-empty; otherwise the layout's default content stays.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.noober.background.view.BLTextView
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.ClipboardUtil
import com.valrotec.module.message.R

class CompleteUnlockCardDialog(context: Context,
                               val wxCode: String?,
                               val nickname: String?,
                               val avatarImg: String?,
                               val signature: String?) : AbstractCenterDialog(context) {
    private val tvName: TextView by lazy { findViewById(R.id.tv_name) }
    private val rivHead: RoundedImageView by lazy { findViewById(R.id.riv_head) }
    private val tvSignature: TextView by lazy { findViewById(R.id.tv_signature) }
    private val tvWechat: TextView by lazy { findViewById(R.id.tvWechat) }
    private val tvCopy: BLTextView by lazy { findViewById(R.id.tvCopy) }
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_complete_unlock_card
    }

    override fun initView() {

        ivClose.setOnClickListener {
            dismiss()
        }

        if (!TextUtils.isEmpty(wxCode)) {
            // The emptiness check also rules out null, so the !! holds. The label shows the masked
            // form, while the copy button copies the unmasked code.
            tvWechat.text = formatWechatCode(wxCode!!)
            tvCopy.setOnClickListener {
                ClipboardUtil.toastIfCopySuccessfully(context, wxCode)
            }
        }


        if (!TextUtils.isEmpty(nickname)) {
            // The title is the nickname followed by a fixed card label.
            tvName.text = nickname + "的名片"
        }

        if (!TextUtils.isEmpty(avatarImg)) {
            rivHead.load(avatarImg)
        }

        if (!TextUtils.isEmpty(signature)) {
            tvSignature.text = signature
        }
    }

    // Keeps the first and last characters and masks the middle with at most 10 asterisks
    private fun formatWechatCode(wxCode: String): String {
        val wechatCodeSb = StringBuffer()
        var beginWords = ""
        var endWords = ""
        if (wxCode.isNotEmpty()) {
            beginWords = wxCode[0].toString()
            endWords = wxCode[wxCode.length - 1].toString()
            // Stars replace the middle characters. "abcdef" gives 4 stars, so the result is
            // "a****f". A 15-character code gives 13 stars, capped to 10. A 2-character code gives
            // none and comes back unchanged.
            var repeatTime = wxCode.length - 2
            if (repeatTime > 10) {
                repeatTime = 10
            }
            for (i in 0 until repeatTime) {
                wechatCodeSb.append("*")
            }
        }
        return "$beginWords$wechatCodeSb$endWords"
    }
}
