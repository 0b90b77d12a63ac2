/*
 * Shows a centred, non-cancelable notice that the account to bind is already linked elsewhere.
 * Data.loginType selects the texts. PHONE_LOGIN shows wechatNickname and formats bindNickname into
 * a string resource. WECHAT_LOGIN shows the masked phone and uses bindNickname as the whole bind
 * text. After that, the part of the bind text that starts at bindNickname is coloured. Confirm
 * only notifies the listener.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.util.CommonUtils
import com.valrotec.module.login.R

class BindPhoneOrWechatTipsDialog(
    context: Activity,
    val data: Data,
    val listener: OnClickListener
) : AbstractCenterDialog(context) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_bind_phone_or_wechat_tips_dialog
    }

    override fun initView() {
        setCancelable(false)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvLoginAccount = findViewById<TextView>(R.id.tvLoginAccount)
        val tvBindText = findViewById<TextView>(R.id.tvBindText)
        val btnConfirm = findViewById<TextView>(R.id.btnConfirm)
        // A loginType other than the two constants matches no branch, so the layout's default
        // texts stay, and the highlight below runs on those texts.
        when (data.loginType) {
            Data.PHONE_LOGIN -> {
                tvTitle.text = context.getString(R.string.dialog_bind_phone_wechat_already_bind_wechat_title)
                tvLoginAccount.text = data.wechatNickname
                tvBindText.text = context.getString(
                    R.string.dialog_bind_phone_wechat_already_bind_wechat,
                    data.bindNickname
                )
                btnConfirm.text =
                    context.getString(R.string.dialog_bind_phone_wechat_already_bind_wechat_btn_confirm_text)

            }

            Data.WECHAT_LOGIN -> {
                tvTitle.text = context.getString(R.string.dialog_bind_phone_wechat_already_bind_phone_title)
                tvLoginAccount.text = CommonUtils.phoneMask(data.phone)
                tvBindText.text = data.bindNickname
                btnConfirm.text =
                    context.getString(R.string.dialog_bind_phone_wechat_already_bind_phone_btn_confirm_text)
            }
        }

        // Highlight the nickname inside the bind text
        val bindText = tvBindText.text.toString()
        val bindNickname = data.bindNickname
        val ss = SpannableString(bindText)
        // indexOf returns -1 when the nickname is absent, and the check below then skips the span.
        val index = bindText.indexOf(bindNickname)
        val nicknameColor = context.resources.getColor(R.color.bind_phone_wechat_dialog_account_text_color, null)
        // The span runs from the nickname's start to two characters before the end of the text.
        // For example, in a 12-character text with the nickname at index 4, characters 4 to 9 are
        // coloured. An index at or beyond length minus 2 gives no span.
        if (index >= 0 && index < ss.length - 2) {
            ss.setSpan(
                ForegroundColorSpan(nicknameColor),
                index, (ss.length - 2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvBindText.text = ss

        btnConfirm.setOnClickListener {
            listener.onClickConfirm(this)
        }

    }


    /**
     * A mutable holder that the caller fills before building the dialog; initView reads it once.
     */
    class Data {
        /**
         * @see WECHAT_LOGIN
         * @see PHONE_LOGIN
         */
        var loginType: Int = 0

        /**
         * 已经绑定的手机号
         * */
        var phone: String = ""

        /**
         * 已经绑定的微信昵称
         * */
        var wechatNickname: String = ""

        /**
         * 当前未绑定的需要绑定的微信昵称，二选一，如果这个参数是非空时候就显示这个字段，如果是空则显示手机号
         * */
        var bindNickname: String = ""

        /**
         * Values for loginType that select the branch in initView.
         */
        companion object {
            /**
             * 当前为手机号登录，微信未绑定，需要绑定微信
             * */
            const val PHONE_LOGIN = 0
            /**
             * 当前为微信登录，手机号未绑定，需要绑定手机号
             * */
            const val WECHAT_LOGIN = 1
        }
    }

    /**
     * The only way out of the dialog, because it is non-cancelable and confirm does not dismiss
     * it.
     */
    interface OnClickListener {
        fun onClickConfirm(dialog: Dialog)
    }

}
