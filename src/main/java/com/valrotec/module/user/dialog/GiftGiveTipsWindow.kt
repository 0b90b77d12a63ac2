/*
 * A popup banner pinned to the top of the screen shows a user's avatar and display name. Tapping
 * the banner logs an event, opens a route and hides the popup after 500 ms. Tapping the confirm
 * view fetches a gift list and opens a picker, unless teen mode is on, in which case a tip dialog
 * appears instead. Choosing a gift sends it to receiveUserId, then plays an animation, offers a
 * recharge or toasts the message, depending on the response code. popupGift keeps the picker so
 * the send callback can close it together with this popup.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ChatCircleGiftPopup
import com.valrotec.android.tl.common.dialog.GlobalGiftPopup
import com.valrotec.android.tl.common.dialog.ShowMessageDialog
import com.valrotec.android.tl.common.dialog.TLPopupWindow
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R

/**
 * context is cast to Activity in show and in the 1002 branch, so it must be an Activity. A null
 * userInfo leaves the avatar unloaded and passes null names to getDisplayName.
 */
class GiftGiveTipsWindow(
    val context: Context,
    val receiveUserId: Long,
    val userInfo: PersonInfoData?,
    isFilter: Boolean
) : TLPopupWindow(context, isFilter) {

    private lateinit var mRootView: View
    private lateinit var mTvConfirm: View

    private var popupGift: ChatCircleGiftPopup? = null

    init {
        initView()
    }

    /**
     * The width is the screen width less 20 dp, both in pixels from DisplayHelper.
     */
    override fun getWidth(): Int {
        return DisplayHelper.screenWidth - DisplayHelper.dip2px(20)
    }
    override fun getHeight(): Int {
        return  DisplayHelper.dip2px(58)
    }

    private fun initView() {
        setContentView(R.layout.popup_gift_give_tips)
        // The views are bound here, from init, so every lateinit field is set before any click can
        // reach it.
        popupWindow.elevation = DisplayHelper.dip2px(20).toFloat()
        mRootView = popupWindow.contentView.findViewById(R.id.rootView)
        mTvConfirm = popupWindow.contentView.findViewById(R.id.btnConfirm)
        ivAvatar = popupWindow.contentView.findViewById(R.id.ivAvatar)
        tvNickName = popupWindow.contentView.findViewById(R.id.tvNickName)
        mRootView.setOnClickListener {
            StatisticHelper.statistics("DIALOG_RED_PACKET") { it["action"] = "open" }
            handleClick()
        }
        // The avatar is loaded only when userInfo and its avatarImg are both non-null.
        userInfo?.avatarImg?.also {
            ivAvatar.loadRound(it, 5f)
        }
        val displayName = UserInfoUtil.instance.getDisplayName(userInfo?.nickname, userInfo?.friendNotes)
        tvNickName.text = displayName
        mTvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // In teen mode neither removeRunnable nor the gift request runs.
                if (ConfigManager.isTeenModel) {
                    mTeenModeTipDialog.show()
                    return
                }
                removeRunnable()
                getGiftList(v)
            }
        })
    }

    /**
     * A second show while the popup is visible only resets the runnable and does not show it
     * again. A finishing Activity makes the call a silent no-op.
     */
    override fun show(anchor: View) {
        if (isShowing()) {
            resetRunnable()
        } else {
            if ((context as Activity).isFinishing) return
            showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(0))
        }
    }

    /**
     * A single tap dismisses the underlying window directly after the base handling.
     */
    override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
    }

    private val mTeenModeTipDialog: UnAvailableTipDialog by lazy {
        UnAvailableTipDialog(context)
    }

    /**
     * Navigation starts first, and the popup is hidden 500 ms later on the main handler.
     */
    private fun handleClick() {
        PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
        App.mainHandler.postDelayed({
            hide()
        }, 500)
    }

    /**
     * Only code 200 with non-null data opens the picker. checkCanLoad drops the result if the
     * view's Activity has gone meanwhile, and other codes toast response.msg.
     */
    private fun getGiftList(view: View?) {
        SystemRepository.getListGiftInfoOfDynamic(object : MoreResponseCallback<List<ChatCircleGiftResponse>> {
            override fun onSuccess(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                if (response.code == 200) {
                    if (!checkCanLoad(view)) return
                    val list = response.data ?: return
                    // Each successful response builds a new picker and replaces the popupGift
                    // reference. The selection callback logs the gift, then sends it.
                    popupGift = ChatCircleGiftPopup(view?.context, list) { bean ->
                        StatisticHelper.statistics("reward") {
                            it["from"] = "ta"
                            it["giftName"] = bean.name
                            it["liaoMoney"] = bean.liaoMoney
                            it["rewardType"] = "ta"
                        }
                        giftSendListener(bean)
                    }
                    popupGift?.showPop(view, 4)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        })
    }

    private lateinit var ivAvatar: ImageView
    private lateinit var tvNickName: TextView

    /**
     * Sends one unit of item.id, as a string, to receiveUserId.
     */
    private fun giftSendListener(item: ChatCircleGiftResponse) {
        GiftRepository.giftGivingForPersonalHomepage(receiveUserId, item.id.toString(), 1, object : MoreResponseCallback<String> {
            override fun onSuccess(response: MoreResponse<String>) {
                when (response.code) {
                    200 -> {
                        // 播放全局礼物动画
                        GiftPlayData().apply {
                            svgPath = item.svgPath
                            mp4Path = item.mp4Path
                            mp4Alpha = item.mp4Alpha
                            mp4Show = item.mp4Show
                            mp4Width = item.mp4Width
                            mp4High = item.mp4High
                            specialEffects = item.specialEffects.toInt()
                            // The animation plays only when a top Activity exists, anchored to the
                            // first child of its decor view.
                            ActivityHelper.getTopActivity()?.let {
                                val decorView = it.window.decorView as ViewGroup
                                GlobalGiftPopup(context, this).showPop(decorView.getChildAt(0))
                            }
                        }
                    }
                    // The early return for a finishing Activity exits onSuccess, so the dismissals
                    // below are skipped.
                    1002 -> {
                        if ((context as Activity).isFinishing) return
                        showChangeDialog(context)
                    }
                    else -> ToastUtils.show(response.msg)
                }
                // These dismissals run after code 200, after other non-1002 codes and after 1002
                // with a live Activity.
                popupGift?.dismissPop()
                popupWindow.dismiss()
            }
            // On failure only a toast is shown, and both popups stay open.
            override fun onFail(response: MoreResponse<String>) {
                super.onFail(response)
                ToastUtils.show(response.msg)
            }
        })
    }

    private fun showChangeDialog(mContext: Context) {
        ShowMessageDialog(mContext)
                .setMsgTitle(R.string.dialog_no_money_title)
                .setMsgContent(R.string.dialog_no_money_content)
                .setLeft(R.string.dialog_message_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setRight(R.string.dialog_message_change, Color.RED) { dialog, _ ->
                    val restChatCoin = ConfigManager.userInfo?.balance ?:  0
                    PageRouterManager.getIns().navigate(
                            "/user/RechargeCoinActivity",
                            mapOf("restChatCoin" to restChatCoin.toDouble()))
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * A null view gives a null context, which falls to the else branch and returns true. Only a
     * destroyed or finishing Activity yields false here.
     */
    private fun checkCanLoad(view: View?): Boolean {
        val context = view?.context
        return when {
            context is Activity && (context.isDestroyed || context.isFinishing) -> false
            context is Fragment && (context.isDetached || context.fragmentManager == null || context.context == null) -> false
            else -> true
        }
    }
}
