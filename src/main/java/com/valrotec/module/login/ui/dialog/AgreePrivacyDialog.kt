/*
 * Shows a bottom sheet asking the user to accept the user agreement and privacy policy, where each
 * link opens a web page titled with the link's own text. When showOperator is true, an extra
 * operator privacy link is shown and the two title links are hidden. updateOperatorType reads the
 * operator type from LoginUtils and sets that link's label. It runs in initView and again on every
 * show, so a reused dialog refreshes the label. Confirm passes the dialog to the listener and does
 * not dismiss it; cancel dismisses it.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.AbstractBottomDialog
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.login.R
import com.valrotec.module.login.constant.YiDunOperatorType
import com.valrotec.module.login.util.LoginUtils

class AgreePrivacyDialog(
    val ctx: Context,
    private val showOperator: Boolean = false,
    val listener: Listener?,
) : AbstractBottomDialog(ctx) {

    private var tvOperatorPrivacy: TextView? = null
    /**
     * Holds the last value read by updateOperatorType, which initView sets before any click
     * listener can read it.
     */
    private var mOperatorType: Int = 5

    override fun getLayoutId(): Int = R.layout.dialog_agree_privacy


    override fun initView() {
        val tvUserAgreement = findViewById<TextView>(R.id.tvUserAgreement)
        val tvPrivacy = findViewById<TextView>(R.id.tvPrivacy)
        val tvUserAgreementTitle = findViewById<TextView>(R.id.tvUserAgreementTitle)
        val tvPrivacyTitle = findViewById<TextView>(R.id.tvPrivacyTitle)
        val btnConfirm = findViewById<View>(R.id.btnConfirm)
        val btnCancel = findViewById<View>(R.id.btnCancel)
        tvOperatorPrivacy = findViewById<TextView>(R.id.tvOperatorPrivacy)

        // Must run after tvOperatorPrivacy is assigned above; otherwise the safe call in
        // updateOperatorType skips the label write.
        updateOperatorType()

        tvUserAgreement.setOnClickListener {
            // The user-agreement link and its title view open the same "user_agreement" page, each
            // using its own visible text as the title.
            TempConfigUrl.showUrlWebView(tvUserAgreement.text.toString(), "user_agreement")
        }

        tvUserAgreementTitle.setOnClickListener {
            TempConfigUrl.showUrlWebView(tvUserAgreementTitle.text.toString(), "user_agreement")
        }

        tvPrivacy.setOnClickListener {
            TempConfigUrl.showUrlWebView(tvPrivacy.text.toString(), "private_agreement")
        }

        tvPrivacyTitle.setOnClickListener {
            TempConfigUrl.showUrlWebView(tvPrivacyTitle.text.toString(), "private_agreement")
        }

        // Looks up the URL from the operator type at click time, so it follows the latest
        // updateOperatorType; an empty URL makes the click do nothing.
        tvOperatorPrivacy?.setOnClickListener {
            val url = YiDunOperatorType.getOperatorUrl(mOperatorType)
            val title = tvOperatorPrivacy?.text?.toString() ?: ""
            if (TextUtils.isEmpty(url)) {
                return@setOnClickListener
            }
            WebViewUtils.jump(title, url)
        }

        val privacyContainer = findViewById<View>(R.id.privacyContainer)
        // showOperator true shows the container and the operator link and hides both title views;
        // false does the reverse.
        ViewHelper.setVisible(privacyContainer, showOperator)
        ViewHelper.setVisible(tvOperatorPrivacy!!, showOperator)

        ViewHelper.setVisible(tvPrivacyTitle, !showOperator)
        ViewHelper.setVisible(tvUserAgreementTitle, !showOperator)

        btnConfirm.setOnClickListener {
            // Only notifies the listener, which must dismiss the dialog itself; with a null
            // listener, confirm does nothing.
            listener?.onClickConfirm(this)
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Re-reads the operator type after the base show, so the label matches the current state each
     * time the dialog appears.
     */
    override fun show() {
        super.show()
        updateOperatorType()
    }

    /**
     * Types 1, 2 and 3 map to their own string resources, and any other value gives an empty
     * label. For example, a type of 3 sets the text to agree_privacy_operator_liantong.
     */
    private fun updateOperatorType() {
        mOperatorType = LoginUtils.getOperatorType(ctx)
        val operatorName = when (mOperatorType) {
            1 -> context.getString(R.string.agree_privacy_operator_dianxin)
            2 -> context.getString(R.string.agree_privacy_operator_yidong)
            3 -> context.getString(R.string.agree_privacy_operator_liantong)
            else -> ""
        }
        tvOperatorPrivacy?.text = operatorName
    }

    interface Listener {
        fun onClickConfirm(dialog: Dialog)
    }
}
