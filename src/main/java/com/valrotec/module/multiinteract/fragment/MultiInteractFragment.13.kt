package com.valrotec.module.multiinteract.fragment

import android.app.Activity
import android.os.Bundle
import com.valrotec.android.tl.common.bean.bean.AdminMsgBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.event.ReferrerRoomAdminEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentMultiInteractMainBinding
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.fragment.ReferrerAnchorBottomFragment
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.multiinteract.viewmodel.MultiInteractViewModel
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MultiInteractFragment : BaseReferrerFragment<FragmentMultiInteractMainBinding, MultiInteractViewModel>(),
    ReferrerAnchorBottomFragment.AnchorBottomBarEvent, ReferredSeatEvent,
    ReferrerFollowCallBack,
    ReferrerMessageInputView.FloatingInputPanelEvent, GiftUtils.PlayCallback {

    companion object {

        fun getInstance(
            preview: Boolean = false,
            channelName: String,
            ctx: Activity? = null,
            listResponseBean: ReferrerRoomResponse?,
        ): MultiInteractFragment {
            // Values travel in the arguments Bundle so they are restored when the fragment is
            // recreated; the response must be Serializable or the cast throws here.
            return MultiInteractFragment().apply {
                arguments = Bundle().apply {
                    putString("REFERRER_CHANNEL_NAME", channelName)
                    putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
                    putBoolean("preview", preview)

                }
            }
        }

    }
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var userInfoDialog: ReferrerUserInfoDialog? = null
    private var banSpeakingListDialog: BanSpeakingListDialog? = null
    private var blackListDialog: BlackListDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null
    private val messageFragment = ReferrerMessageFragment()

    private fun initKeyboardHeightProvider() {

    }

    private fun initObserverLambda74(onInvoke: Boolean?) {

    }


    override fun enableEventBus(): Boolean = true

    //管理员信息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        try {
            // Preview instances never apply admin changes or show the notice.
            if (mViewModel.preview) {
                return
            }
            // The cast throws if content is null or another type; the catch below logs and drops
            // the event instead of crashing the subscriber.
            val msg = event.message?.content as ReferrerRoomAdminMessage
            log("管理员:msg.extraContent:${msg.extraContent} ")

            // A payload that parses to null is dropped silently, without a toast.
            val adminMsgBean = GsonHelper.fromJson(msg.extraContent, AdminMsgBean::class.java)
                ?: return

            // Admin notices for other channels are ignored, so a fragment only reacts to changes
            // for its own room.
            if (adminMsgBean.data == null || adminMsgBean.data?.channelName != mViewModel.channelName) {
                return
            }
            // Open admin dialogs are dismissed whenever the admin flag arrives, so none keeps
            // showing controls that match the old role.
            adminMsgBean.data?.isAdmin?.let {
                mViewModel.amIsAdmin =
                    it
                userInfoDialog?.dismiss()
                blackListDialog?.dismiss()
                referrerMoreDialog?.dismiss()
                banSpeakingListDialog?.dismiss()
                referrerNotSpeakDialog?.dismiss()
                messageFragment?.referrerUserInfoDialog?.dismiss()
            }
            // The toast still shows when isAdmin is null; the non-null assertion holds because
            // data was checked above.
            toast(adminMsgBean.data!!.msg)

        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：$e")
        }
    }

}
