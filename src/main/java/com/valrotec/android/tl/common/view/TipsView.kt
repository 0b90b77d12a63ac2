/*
 * A tip panel that inflates a layout with an image, a description and a confirm button, and
 * exposes setters for their text, image and colours. A click on the confirm button goes to
 * whichever OptionClickListener is set when the click happens, so the listener may be set before
 * or after construction.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.TipsViewBinding

open class TipsView : ConstraintLayout {
    private lateinit var  mBinding : TipsViewBinding
    private val TAG = TipsView::class.simpleName

    /**
     * Only inflates the layout. Calling this constructor directly skips init, so the confirm
     * button gets no click handler.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tips_view, this, true
        )
    }

    constructor(context: Context) : this(context, null)

    /**
     * Reached from the one-argument constructor as well, so both of those paths wire the confirm
     * button through init.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {
        init(context, attrs)
    }

    /**
     * Open so a subclass can add its own wiring. It runs after the binding is inflated, which it
     * relies on.
     */
    open fun init(context: Context, attrs: AttributeSet?) {
        mBinding.tvConfirm.setOnClickListener(object :ClickListener(){
            override fun click(v: View) {
                optionClickListener?.onClickConfirm()
            }
        })
    }
    private var optionClickListener:OptionClickListener? = null

    fun setOptionClickListener(listener: OptionClickListener?) {
        optionClickListener = listener
    }
    interface OptionClickListener{
        fun onClickConfirm()
    }
    fun setDescription(description:String){
        mBinding.tvDescription.setText(description)
    }

    fun setIcon(iconId:Int){
        mBinding.ivImg.setImageResource(iconId)
    }

    fun setDescColor(color:Int){
        mBinding.tvDescription.setTextColor(color)
    }
    fun setRetryBGColor(color:Int){
        // The cast throws ClassCastException if that resource is not a GradientDrawable. Only the
        // fill colour is changed, and the shape keeps its corners from the resource.
        var drawable = ResUtils.getDrawable(R.drawable.shape_rect_ffffff_r45_alpha_20) as GradientDrawable
        drawable.setColor(color);
        mBinding.tvConfirm.background = drawable
    }
    fun setRetryColor(color:Int){
        mBinding.tvConfirm.setTextColor(color)
    }
    fun setConfirmText(text:String){
        mBinding.tvConfirm.setText(text)
    }

    companion object

}
