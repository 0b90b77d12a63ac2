/*
 * Bottom dialog with a wheel picker of free-call durations taken from freeList. The wheel starts
 * on the entry whose minute equals freeCallTime, and every wheel change rewrites the explanatory
 * title through setDialogTitle. Confirm records the chosen entry's title under a statistics event,
 * passes its minute value to onFreeSetListener and dismisses.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import com.valrotec.android.tl.common.bean.PrivateChatFreeBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter
import com.valrotec.android.tl.common.widget.addresspicker.OnWheelChangedListener
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatSetFreeBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

class PrivateChatSettingFreeDialog(
    context: Context,
    val freeCallTime: Int,
    val freeList: List<PrivateChatFreeBean>
) : AbsBindingBottomDialog<DialogPrivateChatSetFreeBinding>(context) {

    var onFreeSetListener: OnFreeSetListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_private_chat_set_free
    }

    override fun initView() {
        val arrayWheelAdapter = ArrayWheelAdapter<PrivateChatFreeBean>(context, freeList)
        arrayWheelAdapter.setItemResource(R.layout.fragment_private_chat_manager_setting_fee_list_item)
        arrayWheelAdapter.setItemTextResource(R.id.tvSettingFee)
        mBinding.wvFee.setViewAdapter(arrayWheelAdapter)
        // Rebuilds the title for the new index each time the wheel moves.
        val listener = OnWheelChangedListener { wheel, oldValue, newValue -> setDialogTitle(newValue) }
        mBinding.wvFee.addChangingListener(listener)
        // Every matching entry moves the wheel, so with duplicate minutes the last match wins. If
        // nothing matches, the wheel keeps its default item and the title stays unset until the
        // wheel moves.
        freeList.forEachIndexed { index, liveDress ->
            if (liveDress.minute == freeCallTime) {
                mBinding.wvFee.currentItem = index
                setDialogTitle(index)
            }
        }
        // The listener receives the entry's minute value, not the wheel index. The dialog is
        // dismissed after the callback.
        mBinding.tvConfirm.setOnClickListener {
            freeList[mBinding.wvFee.currentItem]?.let { bean ->
                StatisticHelper.statistics("call_free_duration"){ param ->
                    param.put("freeDuration",bean.title)
                }
                onFreeSetListener?.onFreeTime(bean.minute)
            }
            dismiss()
        }
    }

    /**
     * The index must be valid for freeList. The title is built from four labels, and the bold
     * coloured minutes label is used twice. For example, minute 3 puts " 3分钟 " both before and
     * after the line break.
     */
    private fun setDialogTitle(index: Int) {
        val selectVideoPrice = freeList[index]
        context?.let { mContext ->
            val spannable1 = MyLabel(
                "允许对方通话前面",
                color = mContext.getColor(R.color.black)
            )
            val spannable2 =
                MyLabel(
                    " ${selectVideoPrice.minute}分钟 ",
                    textStyleIsBold = true,
                    color = mContext.getColor(R.color.color_F4B100)
                )
            val spannable3 = MyLabel(
                "免费\n",
                color = mContext.getColor(R.color.black)
            )
            val spannable4 = MyLabel(
                "后对方按自己设置的价格扣费",
                color = mContext.getColor(R.color.black)
            )
            mBinding.tvStart.setMySpannable(spannable1, spannable2, spannable3, spannable2, spannable4)
        }
    }

}
