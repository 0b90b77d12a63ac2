/*
 * Bottom dialog where the user enters a price that must be an integer from 1 to 1000 before
 * onFeeInputListener receives it. A TextWatcher calls setTextSize after every edit to restyle the
 * field. The confirm button parses the trimmed text, then either reports the value and dismisses
 * or shows a toast explaining why it was refused.
 */
package com.valrotec.module.message.dialog

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatSetFeeInputBinding

class PrivateChatSettingFeeInputDialog:AbsSlideVMBottomDialog<DialogPrivateChatSetFeeInputBinding,PrivateChatSettingFeeInputVM>() {

    var onFeeInputListener: OnFeeInputListener?=null

    override fun getLayoutId(): Int{
        return R.layout.dialog_private_chat_set_fee_input
    }

    override fun initView() {
        // Runs once before any edit, so the initially empty field starts in the small, regular
        // style.
        setTextSize()
        mBinding.etFeeInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(content: Editable?) {
                content?.trim()?.let {
                    setTextSize()
                }
            }
        })
        mBinding.tvConfirm.setOnClickListener {
            if (mBinding.etFeeInput.getText().trim().isNotEmpty()){
                val value=mBinding.etFeeInput.getText().trim().toString().toInt()
                // Rejects 0 and anything above 1000. For example, 1000 is accepted, while 1001
                // shows the toast and leaves the dialog open.
                if (value>0 && value <= 1000){
                    onFeeInputListener?.onPrice(value)
                    dismiss()
                }else{
                    toast("仅支持设置 1-1000聊币")
                }
            }else{
                toast("请输入语音接听收费价格")
            }
        }
    }

    /**
     * Non-empty text is shown at 19sp bold, and an empty field falls back to 14sp regular. The
     * length check uses the untrimmed text.
     */
    private fun setTextSize(){
        if (mBinding.etFeeInput.length()>0){
            mBinding.etFeeInput.textSize=19F
            mBinding.etFeeInput.typeface=Typeface.DEFAULT_BOLD
        }else{
            mBinding.etFeeInput.textSize=14F
            mBinding.etFeeInput.typeface=Typeface.DEFAULT

        }

    }
}
