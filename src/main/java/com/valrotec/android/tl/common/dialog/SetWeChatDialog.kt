/*
 * Bottom dialog for editing the user's WeChat code through the shared WeChatSettingModel. show()
 * attaches two forever-observers and asks for the current code, which fills the text field. Save
 * sends the field text, and a successful save result closes the dialog. dismiss() removes both
 * observers, so each show must be paired with a dismiss.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context

import androidx.lifecycle.Observer

import com.valrotec.android.tl.common.bean.user.WechatInfo
import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogSetWechatBinding

class SetWeChatDialog(context: Context) : AbsBindingBottomDialog<DialogSetWechatBinding>(context) {

    /**
     * Only Save sets this flag. observeForever replays the value the LiveData already holds, so
     * without the flag a result from an earlier save would toast or dismiss as soon as the dialog
     * opens.
     */
    private var beClicked = false
    var onSaveSuccessListener: (() -> Unit)? = null
    private val saveWechatObserver = Observer<Boolean> {
        if (beClicked) {
            beClicked = false
            if (it == true) {
                "保存成功".toast()
                dismiss()
                onSaveSuccessListener?.invoke()
            } else {
                "保存失败".toast()
            }
        }
    }
    private val getWechatCodeObserver = Observer<WechatInfo?> {
        if (it == null) {
            // A null result clears the field instead of leaving old text in it.
            mBinding.etSetWeChat.text?.clear()
        } else {
            mBinding.etSetWeChat.setText(it.wxCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_wechat
    }

    override fun initView() {
        val window = window
        val params = window?.getAttributes()
        // The dialog height is fixed at 233dp, converted to pixels.
        params?.height = DisplayHelper.dip2px(233)
        window?.setAttributes(params)

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvSave.setOnClickListener {
            val wechatStr = mBinding.etSetWeChat.text.toString()
            beClicked = true
            WeChatSettingModel.myWeChatModel.saveWechat(wechatStr)
        }
    }

    override fun show() {
        super.show()
        WeChatSettingModel.myWeChatModel.saveWechatLiveData.observeForever(saveWechatObserver)
        WeChatSettingModel.myWeChatModel.getWechatLiveData.observeForever(getWechatCodeObserver)
        WeChatSettingModel.myWeChatModel.getWechat()
    }

    override fun dismiss() {
        super.dismiss()
        WeChatSettingModel.myWeChatModel.saveWechatLiveData.removeObserver(saveWechatObserver)
        WeChatSettingModel.myWeChatModel.getWechatLiveData.removeObserver(getWechatCodeObserver)
    }
}
