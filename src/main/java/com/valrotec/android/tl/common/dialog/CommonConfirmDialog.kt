/*
 * Shows a centred confirm dialog on the CustomDialog style, with its title taken from the
 * constructor and written in initView. Each button dismisses the dialog first and then calls its
 * optional listener. The set* methods restyle the views through the nullable binding, and
 * setMyCancelable ties outside-touch cancelling and back-key cancelling together.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogCommonConfirmBinding

class CommonConfirmDialog(context: Context, private val title: String) :
    AbsBindingBottomDialog<DialogCommonConfirmBinding>(context, R.style.CustomDialog) {


    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    /**
     * Sets onConfirmListener, for callers that pass the confirm action as a trailing lambda.
     */
    @JvmName("setOnConfirmAction")
    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_common_confirm
    }

    override fun initView() {
        mBinding?.tvTitle?.setText(title)

        mBinding?.tvCancal?.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                onCancelListener?.invoke()
            }
        })

        mBinding?.tvConfirm?.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                onConfirmListener?.invoke()
            }
        })
    }

    /**
     * Shows or hides the cancel button and always overwrites its text, using "取消" when the text
     * argument is left out.
     */
    fun setCancel(isVisible: Boolean? = true, text: String? = "取消") {
        mBinding?.tvCancal?.apply {
            visibility = if (isVisible!!) View.VISIBLE else View.GONE
        }
        mBinding?.tvCancal?.setText(text)
    }

    fun setTitleBold() {
        mBinding?.tvTitle?.apply {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    fun setContent(content: String?) {
        // Null or empty content leaves the view's visibility and text as the layout set them.
        if (!content.isNullOrEmpty()) {
            mBinding?.tvContent?.apply {
                visibility = View.VISIBLE
            }
            mBinding?.tvContent?.setText(content)
        }
    }

    fun setConfirm(
        isVisible: Boolean? = true, text: String? = "确定", textColor: Int? = null,
        textBg: Int? = null,
    ) {
        mBinding?.tvConfirm?.apply {
            visibility = if (isVisible!!) View.VISIBLE else View.GONE
            setText(text)
            // textColor and textBg are resource ids resolved through resources. A null keeps the
            // current colour or background.
            if (textColor != null) {
                setTextColor(resources.getColor(textColor))
            }
            if (textBg != null) {
                background = resources.getDrawable(textBg)
            }
        }
    }

    fun setMyCancelable(cancel: Boolean) {
        setCanceledOnTouchOutside(cancel)
        setCancelable(cancel)
    }

    fun setTitleTextSize(textSpSize: Float) {
        mBinding?.tvTitle?.apply {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSpSize)
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
