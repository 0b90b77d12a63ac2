/*
 * Centered prompt that leads the user to the personal info screen. During view setup it lets an
 * outside tap cancel it, fetches configured text in a main-scope coroutine, and wires the go
 * button to close the dialog and navigate.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R

import kotlinx.coroutines.launch

class ImproveMyInfoInOtherFDialog(context: Context) : AbstractCenterDialog(context) {

    override fun getLayoutId() = R.layout.dialog_improve_my_info_in_other_f

    override fun initView() {
        setCanceledOnTouchOutside(true)
        CoroutineHelper.MAIN.launch {
            val configText  =  TempConfigUrl.getUrlFromSystemByType("improve_personal_data_modal")
            // A null or empty result leaves the layout's own content text in place.
            if (!TextUtils.isEmpty(configText)){
                findViewById<TextView>(R.id.tv_content).text = configText
            }
        }
        findViewById<TextView>(R.id.bt_goto).setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                // Dismiss comes first so the dialog is gone before the route opens.
                dismiss()
                ARouter.getInstance().build("/user/PersonInfoActivity").navigation()
            }

        })

    }


}
