/*
 * A bottom dialog that shows an optional title, an optional body and up to two buttons, set up
 * through chained setters that each return the dialog. The setters only store values in fields.
 * initView then copies those fields into the bound layout, so values take effect only if they are
 * set before initView runs. Blank text hides the matching view, and a button tap goes to the
 * listener stored for that side.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.LayoutShowMsgDialogBinding

class ShowMessageDialog(context: Context) :
    AbsBindingBottomDialog<LayoutShowMsgDialogBinding>(context) {

    private var title: String = ""
    private var content: String = ""
    private var leftTxt: String = ""
    private var leftClick: DialogInterface.OnClickListener? = null
    // Color.WHITE means "not set": the button keeps its layout colour
    private var leftColor: Int = Color.WHITE

    private var rightTxt: String = ""
    private var rightClick: DialogInterface.OnClickListener? = null
    private var rightColor: Int = Color.WHITE

    /**
     * Default for getGravity; setGravity can replace it with any Gravity constant.
     */
    private var gravity: Int = Gravity.CENTER

    override fun getLayoutId(): Int {
        return R.layout.layout_show_msg_dialog
    }

    override fun getGravity(): Int {
        return gravity
    }

    /**
     * Tapping outside the dialog and pressing back both cancel it.
     */
    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // isBlank also treats whitespace-only text as empty, so a title of " " hides the view
        // rather than showing blank space.
        mBinding.tvTitle.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
        mBinding.tvTitle.text = title

        mBinding.tvContent.visibility = if (content.isBlank()) View.GONE else View.VISIBLE
        mBinding.tvContent.text = content

        mBinding.btnCancel.visibility = if (leftTxt.isBlank()) View.GONE else View.VISIBLE
        mBinding.btnCancel.text = leftTxt
        if (leftColor != Color.WHITE) {
            mBinding.btnCancel.setTextColor(leftColor)
        }
        // The tap only forwards to the listener, with the dialog and which = 0, and closes nothing
        // here. With no listener set, the button stays visible but does nothing.
        mBinding.btnCancel.setOnClickListener {
            leftClick?.onClick(this, 0)
        }

        // The right button follows the same rules as the left one. Setting neither button leaves
        // the dialog with no buttons; it can then only be closed by cancelling.
        mBinding.btnConfirm.visibility = if (rightTxt.isBlank()) View.GONE else View.VISIBLE
        mBinding.btnConfirm.text = rightTxt
        if (rightColor != Color.WHITE) {
            mBinding.btnConfirm.setTextColor(rightColor)
        }
        mBinding.btnConfirm.setOnClickListener {
            rightClick?.onClick(this@ShowMessageDialog, 0)
        }
    }

    fun setGravity(gravity: Int): ShowMessageDialog {
        this.gravity = gravity
        return this
    }

    fun setMsgTitle(title: Int): ShowMessageDialog {
        val str = context.getString(title)
        return setMsgTitle(str)
    }

    fun setMsgTitle(title: String): ShowMessageDialog {
        this.title = title
        return this
    }

    fun setMsgContent(content: Int): ShowMessageDialog {
        val str = context.getString(content)
        return setMsgContent(str)
    }

    fun setMsgContent(content: String): ShowMessageDialog {
        this.content = content
        return this
    }

    /**
     * These overloads pass Color.WHITE as the colour, which keeps the button colour from the
     * layout.
     */
    fun setLeft(leftTxt: String, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        return setLeft(leftTxt, Color.WHITE, onClickListener)
    }

    fun setLeft(@StringRes leftTxt: Int, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        val str = context.getString(leftTxt)
        return setLeft(str, Color.WHITE, onClickListener)
    }

    fun setLeft(leftTxt: String, @ColorInt leftColor: Int, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        this.leftTxt = leftTxt
        this.leftColor = leftColor
        this.leftClick = onClickListener
        return this
    }

    /**
     * This repeats the String overload's assignments directly instead of delegating to it. Any
     * change to the String version must be copied here.
     */
    fun setLeft(@StringRes leftTxt: Int, @ColorInt leftColor: Int, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        val str = context.getString(leftTxt)
        this.leftTxt = str
        this.leftColor = leftColor
        this.leftClick = onClickListener
        return this
    }

    fun setRight(rightTxt: String, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        return setRight(rightTxt, Color.WHITE, onClickListener)
    }

    fun setRight(@StringRes rightTxt: Int, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        val str = context.getString(rightTxt)
        return setRight(str, Color.WHITE, onClickListener)
    }

    fun setRight(rightTxt: String, @ColorInt rightColor: Int, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        this.rightTxt = rightTxt
        this.rightColor = rightColor
        this.rightClick = onClickListener
        return this
    }

    /**
     * Like the matching setLeft, this sets the fields directly rather than calling the String
     * overload.
     */
    fun setRight(@StringRes rightTxt: Int, @ColorInt rightColor: Int, onClickListener: DialogInterface.OnClickListener): ShowMessageDialog {
        val str = context.getString(rightTxt)
        this.rightTxt = str
        this.rightColor = rightColor
        this.rightClick = onClickListener
        return this
    }
}
