/*
 * Bottom dialog for entering longer text: it opens the soft keyboard on the content field, keeps a
 * count label in sync as the user types, and hands the raw text to confirmListener when confirm is
 * tapped. The callback also receives the dialog, so closing it after confirmation is up to the
 * caller. The setters change title, hint, icon, button text and the counter limit through the
 * binding after construction.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.valrotec.android.tl.common.constant.SubStringUtils
import com.valrotec.android.tl.common.util.SoftKeyboardUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogEditBigBinding

class EditBigDialog(context: Context, private val confirmListener: (content: String, dialog: Dialog) -> Unit): AbsBindingBottomDialog<DialogEditBigBinding>(context) {

    private var mContentMinLength = 1
    /**
     * In this code it only feeds the right-hand number of the counter, e.g. 12/140; nothing here
     * stops input beyond it.
     */
    private var mContentMaxLength = 140

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_big
    }

    override fun initView() {
        SoftKeyboardUtils.showSoftKeyboard(mBinding.etContent)
        mBinding.tvConfirm.setOnClickListener {
            confirmListener.invoke(mBinding.etContent.text.toString(), this)
        }

        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                val length = (text?.toString()?:"").length
                // The count comes from SubStringUtils rather than the raw string length, so the
                // label can differ from the number of characters typed.
                val validLength = SubStringUtils.chatCircleContentValidLength(text?.toString()?:"")
                mBinding.tvContentCount.text = "$validLength/$mContentMaxLength"
            }
        })
    }

    fun setIcon(resId:Int){
        mBinding.ivIcon.setImageResource(resId)
    }

    fun setDialogTitle(title: String){
        mBinding.tvTitle.text = title
    }

    fun setHint(hint: String){
        mBinding.etContent.hint = hint
    }

    fun showIcon(show: Boolean){
        ViewHelper.setVisible(mBinding.ivIcon, show)
    }


    fun setConfigText(text: String){
        mBinding.tvConfirm.text = text
    }

    /**
     * A new maximum shows up in the label only on the next text change, since the label is
     * rewritten only in afterTextChanged.
     */
    fun setMaxContentLength(value: Int){
        mContentMaxLength = value
    }

    fun setMinContentLength(value: Int){
        mContentMinLength = value
    }
}
