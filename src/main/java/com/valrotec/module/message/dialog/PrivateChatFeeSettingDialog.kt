package com.valrotec.module.message.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentCallFeeSettingListBinding

class PrivateChatFeeSettingDialog(val fragmentActivity: FragmentActivity) :
    AbsBindingBottomDialog<FragmentCallFeeSettingListBinding>(fragmentActivity) {

    /**
     * One placeholder entry keeps the wheel non-empty if setFeeSettingList is not called before
     * initView.
     */
    private var feeList: List<FeeListBean> = mutableListOf(FeeListBean(0, 0))
    var mySettingFeeBean: FeeListBean? = null
    var myCallFeeLiveData: MutableLiveData<FeeListBean>? = null
    var onClickConfirm:((FeeListBean)->Unit)? = null


    fun setFeeSettingList(feeList:List<FeeListBean>){
        this.feeList = feeList
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_call_fee_setting_list
    }

    override fun initView() {
        var editAdapter = ArrayWheelAdapter(context, feeList).apply {
            setItemResource(R.layout.fragment_private_chat_manager_setting_fee_list_item)
            setItemTextResource(R.id.tvSettingFee)
        }
        mBinding.wvFee.viewAdapter = editAdapter

        // ri is the newly selected index; the summary text updates only when the wheel changes.
        mBinding.wvFee.addChangingListener { _, _, ri ->
            feeList[ri].let {
                // Only the amount is coloured: the span runs from "￥" up to, but not including,
                // the last "/". For example, "￥1.5/分钟" colours "￥1.5".
                val message = "当前设置：${it}，可得收益￥${it.incomeRMB}/分钟"
                val spannableMessage = SpannableString(message)

                //指定不同颜色
                spannableMessage.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF4F50")),
                    message.indexOf("￥",0),
                    message.lastIndexOf("/"),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.tvStart.text = spannableMessage
            }
        }

        // 默认选中上次设置的那个
        feeList.forEachIndexed { index, feeListBean ->
            if (null != mySettingFeeBean?.liaoMoney && mySettingFeeBean?.liaoMoney?.toInt() == feeListBean.liaoMoney.toInt()) {
                mBinding.wvFee.currentItem = index
            }
        }

        mBinding.tvConfirm.setOnClickListener {
            // Passes the item under the wheel at the moment of the tap.
            onClickConfirm?.invoke(feeList[mBinding.wvFee.currentItem])
        }


    }


}
