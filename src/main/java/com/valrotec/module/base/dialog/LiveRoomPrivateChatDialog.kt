/*
 * Bottom sheet dialog that hosts the live-room private chat fragment and passes an optional
 * new-message listener to it. initView adds the fragment to the message container under its class
 * name unless a fragment with that tag is already added. onStart removes the background dim and
 * fixes the sheet height.
 */
package com.valrotec.module.base.dialog

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.base.fragment.LiveRoomPrivateChatFragment
import com.valrotec.module.base.viewmodel.LiveRoomPrivateChatViewModel
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.DialogLiveRoomPrivateChatBinding

class LiveRoomPrivateChatDialog(newMessageListener: LiveRoomPrivateChatFragment.NewMessageListener? = null) :
    AbsSlideVMBottomDialog<DialogLiveRoomPrivateChatBinding, LiveRoomPrivateChatViewModel>() {

    /**
     * Each dialog creates one fragment instance, built at construction with the given listener.
     */
    private val fragment = LiveRoomPrivateChatFragment(newMessageListener)

    override fun getLayoutId() = R.layout.dialog_live_room_private_chat

    override fun initView() {
        val transaction = childFragmentManager.beginTransaction()
        val existing = childFragmentManager.findFragmentByTag(fragment::class.simpleName)
        // Only attach the chat fragment when it is not already in the dialog
        if (existing == null || !existing.isAdded) {
            transaction.add(mBinding.flMessageList.id, fragment, fragment::class.simpleName)
            transaction.commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast to a nullable type lets a missing dialog pass as null, and each later call then
        // does nothing.
        val bottomSheetDialog = dialog as BottomSheetDialog?

        bottomSheetDialog?.window?.setDimAmount(0f)

        bottomSheetDialog?.delegate?.findViewById<FrameLayout>(com.valrotec.android.tl_common.R.id.design_bottom_sheet)?.also {
            val layoutParams = it.layoutParams
            // The height is fixed at 282 dp, converted to pixels by DisplayHelper.
            layoutParams.height = DisplayHelper.dip2px(282)
        }
    }

}
