/*
 * Bottom dialog for editing a room's description. It prefills the input with des when that is
 * non-empty. Save trims the text and sends it through ReferrerRepository.updateDes. On a success
 * code it broadcasts the new text to the channel as an "UPDATE_LIVE_ROOM_DES" notice, shows a
 * toast and closes. Otherwise it shows the server message and stays open.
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
import com.valrotec.module.liveroom.databinding.DialogReferrerIntroduceBinding
import com.valrotec.module.liveroom.manager.TLChatroomManager

class ReferrerIntroduceDialog(context: Context, val channelName: String, val des: String) :
    AbsBindingBottomDialog<DialogReferrerIntroduceBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_introduce
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        initListener()
        if (!TextUtils.isEmpty(des)){
            mBinding.etInput.setText(des)
        }
    }

    private fun initListener(){
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Because of the trim, whitespace-only input is sent as an empty description.
                val inputStr = mBinding.etInput.text.toString().trim()
                updateDes(channelName,inputStr)
            }
        })
    }

    private fun updateDes(channelName: String,des: String){
        ReferrerRepository.MYSELF.updateDes(channelName, des,object :MoreResponseCallback<Any>{
            override fun onFail(response: MoreResponse<Any>) {
                super.onFail(response)
            }

            override fun onSuccess(response: MoreResponse<Any>) {
                if (HttpCode.isSuccessCode(response.code)){
                    // The notice goes out only after the server accepts the change, and it carries
                    // the same trimmed text that was saved.
                    TLChatroomManager.myself.sendNoticeMessage(channelName,"UPDATE_LIVE_ROOM_DES",des,null)
                    toast("保存成功")
                    dismiss()
                }else{
                    toast(response.msg)
                }
            }

        })
    }

}
