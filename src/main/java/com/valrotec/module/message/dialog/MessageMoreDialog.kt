package com.valrotec.module.message.dialog

import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.valrotec.android.tl.common.business.WeChatSettingModel
import com.valrotec.android.tl.common.dialog.SetWeChatDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.event.ClearAllUnreadMsgEvent
import com.valrotec.android.tl.common.event.ClearInteractiveMsgEvent
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogMessageMoreBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet with message-list actions; each action closes the sheet.
 */
class MessageMoreDialog(private val listener: ClickListener? = null) : AbsSlideVMBottomDialog<DialogMessageMoreBinding, MessageMoreDialogViewModel>()
{
    override fun getDialogHeight(): Int
    {
        // Fixed 175dp height, converted to pixels for the current screen density.
        return DisplayHelper.dip2px(175)
    }

    override fun getLayoutId(): Int
    {
        return R.layout.dialog_message_more
    }

    override fun initView()
    {
        mBinding.tvSetWeChat.setOnClickListener {
            // Closes this sheet before opening the WeChat dialog. If the fragment is already
            // detached, context is null and nothing opens.
            dismiss()
            context?.let { context ->
                SetWeChatDialog(context).show()
            }
        }

        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDestroyView is what stops updates to a destroyed binding.
        WeChatSettingModel.myWeChatModel.showEntranceLiveData.observeForever(wechatConfigObserver)

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvClearAllUnReadMsg.setOnClickListener {
            EventBus.getDefault().post(ClearAllUnreadMsgEvent())
            dismiss()
        }

        mBinding.tvCallSet.setOnClickListener {
            dismiss()
            //统计通话设置入口来源
            StatisticHelper.statistics("to_call_setting") { map ->
                map["fromView"] = "tab_msg"
            }

            // Empty bundle because the settings page takes no arguments from here.
            val bundle = HashMap<String, Any>()
            PageRouterManager.getIns().navigate("/message/PrivateChatSetActivity",bundle)
        }

        mBinding.tvClearInteractiveUnReadMsg.setOnClickListener {
            EventBus.getDefault().post(ClearInteractiveMsgEvent())
            dismiss()
        }

    }

    /**
     * GONE rather than INVISIBLE, so a hidden WeChat entry leaves no gap in the sheet.
     */
    private val wechatConfigObserver = Observer<Boolean> {
        if (it) {
            mBinding.tvSetWeChat.visibility = View.VISIBLE
        } else {
            mBinding.tvSetWeChat.visibility = View.GONE
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Must stay paired with the observeForever call in initView.
        WeChatSettingModel.myWeChatModel.showEntranceLiveData.removeObserver(wechatConfigObserver)
    }

    interface ClickListener
    {
        fun onClickClearAllUnreadMsg(dialog: DialogFragment)

        fun onClickClearInteractiveUnreadMsg(dialog: DialogFragment)
    }
}
