package com.valrotec.module.fullreferrer.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.widget.TextView
import com.valrotec.android.tl.common.bean.bean.AdminMsgBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.event.ReferrerRoomAdminEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.svga.SvgaImgExtendBean
import com.valrotec.android.tl.common.util.svga.SvgaTextExtendBean
import com.valrotec.module.fullreferrer.FullReferrerAnchorBottomFragment
import com.valrotec.module.fullreferrer.vm.FullReferrerDetailVM
import com.valrotec.module.imkit.custommsg.ReferrerRoomAdminMessage
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.SeatStateBean
import com.valrotec.module.liveroom.callback.ReferredSeatEvent
import com.valrotec.module.liveroom.callback.ReferrerFollowCallBack
import com.valrotec.module.liveroom.databinding.FragmentFullReferrerDetailBinding
import com.valrotec.module.liveroom.dialog.ReferrerMoreDialog
import com.valrotec.module.liveroom.dialog.ReferrerNotSpeakDialog
import com.valrotec.module.liveroom.dialog.ReferrerUserInfoDialog
import com.valrotec.module.liveroom.event.SendReceivedRedPacketMsgEvent
import com.valrotec.module.liveroom.fragment.ReferrerMessageFragment
import com.valrotec.module.liveroom.fragment.base.BaseReferrerFragment
import com.valrotec.module.liveroom.manager.TLChatroomManager
import com.valrotec.module.liveroom.view.ReferrerMessageInputView
import com.valrotec.module.textroom.dialog.BanSpeakingListDialog
import com.valrotec.module.textroom.dialog.BlackListDialog
import java.io.Serializable
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullReferrerDetailFragment : BaseReferrerFragment<FragmentFullReferrerDetailBinding, FullReferrerDetailVM>(),
        FullReferrerAnchorBottomFragment.AnchorBottomBarEvent,
        ReferredSeatEvent,
        ReferrerFollowCallBack,
        ReferrerMessageInputView.FloatingInputPanelEvent {

    companion object {
        /**
         * The channel name is always put into the arguments, while the response may be null.
         */
        fun getInstance(channelName: String, listResponseBean: ReferrerRoomResponse?) =
                FullReferrerDetailFragment().apply {
                    arguments = Bundle().apply {
                        putString("REFERRER_CHANNEL_NAME", channelName)
                        // The response is stored as Serializable, so a non-null value must
                        // implement Serializable or this cast throws when the fragment is created.
                        putSerializable("REFERRER_DETAIL_CURRENT_RESPONSE", listResponseBean as Serializable?)
                    }
                }
    }

    private val messageFragment: ReferrerMessageFragment? = ReferrerMessageFragment() // 公聊
    private var banSpeakingListDialog: BanSpeakingListDialog? = null //禁言列表弹窗
    private var blackListDialog: BlackListDialog? = null // 黑名单列表弹窗
    private var userInfoDialog: ReferrerUserInfoDialog? = null // 用户信息弹窗
    private var referrerMoreDialog: ReferrerMoreDialog? = null
    private var referrerNotSpeakDialog: ReferrerNotSpeakDialog? = null

    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReferrerRoomAdminEvent(event: ReferrerRoomAdminEvent) {
        try {
            // The cast throws ClassCastException when content is not a ReferrerRoomAdminMessage,
            // and that exception is caught below, so such events are dropped silently instead of
            // crashing the subscriber.
            val psMsg = event.message?.content as ReferrerRoomAdminMessage
            log("管理员:msg.extraContent:" + psMsg.extraContent + " ")
            val bean = GsonHelper.fromJson(psMsg.extraContent, AdminMsgBean::class.java)
            if (bean == null) return
            // Admin notices for other channels are ignored, so a role change in one room never
            // alters the admin state shown in this room.
            if (bean.data == null || bean.data?.channelName != getMViewModel().channelName) return
            bean.data?.isAdmin?.let {
                getMViewModel().setAmIsAdmin(it)
                //管理员身份变化时，更新之前打开的弹窗
                userInfoDialog?.dismiss()
                blackListDialog?.dismiss()
                referrerMoreDialog?.dismiss()
                banSpeakingListDialog?.dismiss()
                referrerNotSpeakDialog?.dismiss()
                messageFragment?.referrerUserInfoDialog?.dismiss()
            }
            // The toast is shown even when isAdmin is null, so a notice that carries only a
            // message still reaches the user.
            toast(bean.data.msg)
        } catch (e: Exception) {
            log("AdminSendNtf: 异常：e：$e")
        }
    }

    /**
     * 发送抢红包结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReceivedRedPacketMsgEvent(event: SendReceivedRedPacketMsgEvent) {
        if (event.channelName == getMViewModel().channelName) {
            TLChatroomManager.myself.sendReceivedRedPacketMessage(
                    event.channelName,
                    if (getMViewModel().isAnonymous) 1 else 0,
                    if (getMViewModel().isAnonymous) getMViewModel().anonymousNick else "",
                    event.redPacketReceivedMessage
            )
        }
    }

    private fun bigGuardJoinSvga(nickName: String, identity: Int, monthUrl: String?) {
        // The nickname is shortened to a display width of 5 so that the welcome line fits in the
        // banner.
        val nicknameShow = StringUtils.getMaxShowSpace(nickName, 5)
        val svgaTextList: MutableList<SvgaTextExtendBean> = ArrayList()
        val svgaImgList: MutableList<SvgaImgExtendBean> = ArrayList()

        val leftPaint = TextPaint()
        // Both paints use bold text at size 23 and differ only in colour; midPaint is not used by
        // the code below.
        leftPaint.setColor(resources.getColor(R.color.white))
        leftPaint.textSize = 23f
        leftPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        val midPaint = TextPaint()
        midPaint.setColor(resources.getColor(R.color.color_fffd00))
        midPaint.textSize = 23f
        midPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        // This view is sized but is never added to a list or to the layout.
        val tvSvgaLeft = TextView(requireContext())
        ViewHelper.setViewWidthHeight(tvSvgaLeft, UiUtils.dp2px(185f), UiUtils.dp2px(17f))

        // An identity of 4 selects the first title; every other value falls through to the second
        // title.
        val identityStr = if (identity == 4) "全网大哥大" else "全网大姐大"
        // The key "ui" must match the text slot name defined in the SVGA file, or the text is not
        // drawn.
        svgaTextList.add(SvgaTextExtendBean("ui", "欢迎 $nicknameShow $identityStr驾到", leftPaint))

        GiftUtils.playSvgLoopExtend(requireContext(), mBinding.svgAImageViewVehicle, svgaTextList, svgaImgList, monthUrl, null)
    }

    private fun initObserverLambda41(it: SeatStateBean?) {}
    private fun initKeyboardHeightProvider() {}
    private fun setMessageViewWidth() {}
    private fun initObserverLambda80(notice: Boolean?) {}

}
