/*
 * Lists the violation types fetched by IllegalTypeViewModel as tappable text views and tracks a
 * single chosen item. The host sets the label word and the type code before init; init observes
 * the selection and the list, then passes typeCode to the view model and starts the fetch.
 */
package com.valrotec.android.tl.common.fragment

import android.view.LayoutInflater
import android.widget.TextView

import com.valrotec.android.tl.common.base.BaseFragment
import com.valrotec.android.tl.common.bean.FeedbackItem
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.viewmodel.IllegalTypeViewModel
import com.valrotec.android.tl_common.BR
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.FragmentIllegalTypeBinding

class TLIllegalTypeFragment : BaseFragment<FragmentIllegalTypeBinding, IllegalTypeViewModel>() {
    private var forWhat: String = ""
    private var typeCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_illegal_type
    }

    override fun getBindingVariable(): Int {
        return BR.illegalTypeViewModel
    }

    override fun init() {
        getMBinding().tvLabel.text = "请选择${forWhat}类型"
        // 设置选中违规类型
        getMViewModel().currentSelectedItemLiveData.observe(this) {
            getMViewModel().setSelectedUnSelected(it)
        }
        getMViewModel().typeLiveData.observe(this) {
            it?.onEach {
                val illegalTypeView = LayoutInflater.from(context).inflate(R.layout.item_illegal_type, null)
                val tvType = illegalTypeView.findViewById<TextView>(R.id.tvType)
                tvType.text = it.content
                // Each item keeps its own TextView so the view model can change how it looks when
                // the selection moves.
                it.tv = tvType
                // postValue delivers later on the main thread, so getSelectedType can still return
                // the old item right after a tap.
                tvType.setOnClickListener { clickView ->
                    getMViewModel().currentSelectedItemLiveData.postValue(it)
                }
                ViewHelper.setMarginRight(illegalTypeView, DisplayHelper.dip2px(9))
                ViewHelper.setMarginBottom(illegalTypeView, DisplayHelper.dip2px(9))
                getMBinding().flIllegalType.addView(illegalTypeView)

            }
        }
        // Set before the fetch so the request uses it.
        getMViewModel().typeCode = typeCode
        getMViewModel().getIllegalTypeList()
    }

    /** 获取选中的信息*/
    fun getSelectedType(): FeedbackItem? = getMViewModel().currentSelectedItemLiveData.value
    /** 设置fragment用于呈现信息，是投诉，还是意见等*/
    fun setTypeStringFor(forWhat: String) {
        this.forWhat = forWhat
    }
    /** 设置type的类型*/
    fun setTypeCode(typeCode: String) {
        this.typeCode = typeCode
    }
}
