/*
 * A centered dialog that shows a phone number, names the carrier detected for this device and
 * links to that carrier's agreement page. It hands the confirm tap back to its caller. initView
 * fills the views from the constructor values and from LoginUtils.getOperatorType. One operator
 * type drives the support text, the agreement label and the page that opens on tap, so all three
 * always refer to the same carrier.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.login.R
import com.valrotec.module.login.constant.YiDunOperatorType
import com.valrotec.module.login.util.LoginUtils

class OneKeyBindPhoneDialog(
        context: Context, val phone: String?, val listener: Listener?,
) : AbstractCenterDialog(context) {

    interface Listener {
        fun onConfirm(dialog: Dialog)
    }

    override fun getLayoutId(): Int = R.layout.dialog_one_key_bind_phone

    override fun initView() {
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        // A null phone shows an empty field rather than the text "null".
        tvPhone.text = phone ?: ""
        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            // The dialog does not dismiss itself here; the listener receives it and decides what
            // to do.
            listener?.onConfirm(this)
        }

        val operatorType = LoginUtils.getOperatorType(context)

        // 支持的服务商
        val str = App.context.getString(R.string.dialog_one_key_bind_phone_support_operator, YiDunOperatorType.getOperatorName(operatorType))
        findViewById<TextView>(R.id.tvSupportService).text = str

        // 服务商协议
        val tvServerProtocol = findViewById<TextView>(R.id.tvSupportAgreement)
        tvServerProtocol.text = YiDunOperatorType.getOperatorAgreementName(operatorType)
        tvServerProtocol.setOnClickListener {
            // The page title passed along is the agreement label set just above, so the title and
            // the URL match for the same operator type.
            WebViewUtils.jump(tvServerProtocol.text.toString(), YiDunOperatorType.getOperatorUrl(operatorType))
        }
    }
}
