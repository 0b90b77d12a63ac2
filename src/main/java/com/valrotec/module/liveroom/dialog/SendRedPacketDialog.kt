/*
 * Hosts a bottom dialog that lists red packet templates held by SendRedPacketDialogViewModel, lets
 * the user pick one template and one of two type options, and sends the choice. initView hands
 * channelName to the view model, registers the observers, then triggers getData. The
 * getDataLiveData observer refreshes the list and toggles the empty and send views. The
 * sendRedPacketLiveData observer closes the loading dialog and reacts to the result code.
 * Selection state lives in the view model's items and redPacketType, and the adapter and the type
 * icons only mirror it.
 */
package com.valrotec.module.liveroom.dialog

import android.view.View
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.adapter.ReferrerSendRedPacketAdapter
import com.valrotec.module.liveroom.databinding.DialogReferrerSendRedPacketBinding
import com.valrotec.module.liveroom.event.ToSendReferrerRedPacketMessageEvent

class SendRedPacketDialog(val channelName:String) :
    AbsSlideVMBottomDialog<DialogReferrerSendRedPacketBinding, SendRedPacketDialogViewModel>() {
    var adapter: ReferrerSendRedPacketAdapter? = null
    /**
     * Null if the fragment has no context on first access, and lazy keeps that result for the
     * dialog's lifetime.
     */
    val loadDialog: LoadingDialog? by lazy {
        context?.let { LoadingDialog(it) }
    }
    /**
     * Called only when the result code is 200, just before the dialog dismisses itself.
     */
    var onSendRedPacketListener: OnSendRedPacketListener? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_referrer_send_red_packet
    }

    override fun initView() {
        // Set before any request runs, since the view model sends channelName with the request and
        // it is echoed in the success event.
        mViewModel.channelName = channelName
        initObserve()
        adapter = ReferrerSendRedPacketAdapter()
        mBinding.rvReferrerRedPacket.adapter = adapter
        // Makes the tapped row the only selected item in the view model, then redraws every row
        // because the previous selection changed too.
        adapter?.setOnItemClickListener { _, _, position ->
            mViewModel.reSetSelect(position)
            adapter?.notifyDataSetChanged()
        }
        mBinding.rgSelect1.setOnClickListener {
            setSelectType(1)
        }
        mBinding.rgSelect2.setOnClickListener {
            setSelectType(2)
        }
        mBinding.tvEmpty.setOnClickListener {
            // consume clicks on the empty view
        }
        mBinding.tvSendRedPacket.setOnClickListener {
            // Stays visible until sendRedPacketLiveData emits, and the observer closes it for any
            // value.
            loadDialog?.show()
            mViewModel.sendRedPacket()

        }
        mBinding.tvRecord.setOnClickListener {
            RedPacketRecordDialog().show(childFragmentManager)
        }
        // Resets the type to 1 on every view creation so the icons and the next send agree; for
        // example, type 2 chosen earlier is not carried over.
        mViewModel.redPacketType = 1
        setSelectTypeView()
        mViewModel.getData()
    }

    private fun initObserve() {
        // Visibility depends on the list size, not on the emitted Boolean; an empty result shows
        // tvEmpty and hides the send button and type options.
        mViewModel.getDataLiveData.observe(this) {
            mBinding.tvEmpty.visibility =
                if (mViewModel.redPacketList.size > 0) View.GONE else View.VISIBLE
            mBinding.tvSendRedPacket.visibility =
                if (mViewModel.redPacketList.size > 0) View.VISIBLE else View.GONE
            mBinding.rgSelect.visibility =
                if (mViewModel.redPacketList.size > 0) View.VISIBLE else View.GONE
            adapter?.setList(mViewModel.redPacketList)
        }
        mViewModel.sendRedPacketLiveData.observe(this) {
            loadDialog?.dismiss()
            // Codes other than 200 and 1002, and the null posted on failure, only close the
            // loading dialog and leave this dialog open.
            when (it) {
                200 -> {
                    onSendRedPacketListener?.onSuccess(ToSendReferrerRedPacketMessageEvent(mViewModel.channelName))
                    dismiss()
                }
                1002 -> {
                    PageRouterManager.getIns().jumpChargePage()
                }
            }
        }
    }

    fun setSelectType(type: Int) {
        mViewModel.setSelectType(type)
        setSelectTypeView()
    }

    fun setSelectTypeView() {
        if (mViewModel.redPacketType == 1) {
            mBinding.ivSelect1.setImageResource(R.drawable.ic_referrer_select_true)
            mBinding.ivSelect2.setImageResource(R.drawable.ic_referrer_select_normal)
        } else {
            mBinding.ivSelect1.setImageResource(R.drawable.ic_referrer_select_normal)
            mBinding.ivSelect2.setImageResource(R.drawable.ic_referrer_select_true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the list shared with the view model when the view goes away; getData refills it
        // on the next initView.
        mViewModel.redPacketList.clear()
    }

    interface OnSendRedPacketListener {
        fun onSuccess(event: ToSendReferrerRedPacketMessageEvent)
    }


}
