/*
 * Bottom dialog for editing a live room's introduction text. On open it fills the input with des
 * when that is non-empty. Save sends the trimmed input to the referrer repository. On a success
 * code it shows a toast and closes; otherwise it shows the server message and stays open, so the
 * user can edit and save again.
 */
package com.valrotec.module.liveroom.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogTextLiveNoticeBinding

/**
 * 直播间介绍编辑
 */
class TextLiveNoticeDialog(
    context: Context, val channelName: String, val des: String
) : AbsBindingBottomDialog<DialogTextLiveNoticeBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_text_live_notice
    }

    override fun initView() {
        // Tapping outside the dialog closes it without saving.
        setCanceledOnTouchOutside(true)
        initListener()
        // With an empty des, the input keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(des)){
            mBinding.etInput.setText(des)
        }
    }

    private fun initListener() {
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Whitespace-only input is trimmed to an empty string and still sent.
                val trim = mBinding.etInput.text.toString().trim()
                updateTextRoomDes(trim)
            }
        })

    }
    private fun updateTextRoomDes(des: String) {
        ReferrerRepository.MYSELF.updateTextRoomDes(des,object :MoreResponseCallback<Any>{
            override fun onSuccess(response: MoreResponse<Any>) {
              if (HttpCode.isSuccessCode(response.code)){
                  toast("保存成功")
                  // Dismiss is reached only on a success code.
                  dismiss()
              }else{
                  toast(response.msg)
              }
            }
        })
    }
}
