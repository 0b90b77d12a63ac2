/*
 * Bottom dialog that lets the user pick one of three preference options on a wheel and reports the
 * chosen index. The wheel starts at mPurpose (null treated as 0), each wheel change writes the new
 * index back into mPurpose, and the save button passes that value to onConfirmListener before
 * dismissing.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl.common.widget.addresspicker.ArrayWheelAdapter
import com.valrotec.android.tl_common.R as CommonR
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogChatPreferencesBinding

/**
 *  desc : 选择聊天倾向
 */
class ChatPreferencesDialog(context: Context, var mPurpose: Int?) :
    AbsBindingBottomDialog<DialogChatPreferencesBinding>(context) {

    /**
     * If left null, pressing save only dismisses the dialog.
     */
    var onConfirmListener: ((result: Int) -> Unit)? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_chat_preferences
    }

    override fun initView() {
        mBinding.btnSave.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // A null mPurpose is reported as 0, the first option.
                onConfirmListener?.invoke(mPurpose ?: 0)
                dismiss()
            }
        })

        val values: MutableList<String> = ArrayList()
        values.add("轻松解压")
        values.add("情感治愈")
        values.add("情绪舒缓")

        // List order defines the indexes: the first string added is index 0, matching the values
        // stored by the listener below.
        val genderAdapter = ArrayWheelAdapter<String?>(context, values)

        genderAdapter.itemResource = CommonR.layout.default_item_city
        genderAdapter.itemTextResource = R.id.default_item_city_name_tv

        mBinding.wheelview.viewAdapter = genderAdapter
        // Only indexes 0 to 2 update mPurpose, so any other index keeps the previous value.
        mBinding.wheelview.addChangingListener { _, _, newValue ->
            when(newValue){
                0->{
                    mPurpose = 0
                }
                1->{
                    mPurpose = 1
                }
                2->{
                    mPurpose = 2
                }
            }
        }


        // A starting value outside 0 to 2, such as 5, leaves the wheel where it is, and save still
        // reports 5 until the wheel is moved.
        when (mPurpose ?: 0) {
            0 -> {
                mBinding.wheelview.currentItem = 0
            }
            1 -> {
                mBinding.wheelview.currentItem = 1
            }
            2 -> {
                mBinding.wheelview.currentItem = 2
            }
        }
    }
}
