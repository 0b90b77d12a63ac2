/*
 * Adds gift lists and send-back to a message fragment. initView shows the view model's gift
 * adapter in a vertical list and routes send-back clicks, initData requests the send-back gift
 * choices, and the observers store those choices, queue returned gifts on the player view and
 * offer recharge when the balance runs out. onClickSendBack needs a non-empty choice list and a
 * logged-in user, then opens a gift popup above or below the clicked row; picking a gift closes
 * the popup and calls sendGift. Teen mode blocks send-back with a tip dialog.
 */
package com.valrotec.module.message.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.ShowMessageDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.message.R
import com.valrotec.module.message.adapter.ListItemListener
import com.valrotec.module.message.dialog.ChatCircleGiftPopup2
import com.valrotec.module.message.viewmodel.ViewModelBaseFragmentGift
import java.lang.ref.WeakReference

abstract class FragmentBaseGift<DB : ViewDataBinding, VM : ViewModelBaseFragmentGift> :
    FragmentBaseMessage<DB, VM>() {

    /**
     * Starts empty, so send-back clicks do nothing until chatCircleGiftLiveData delivers a list.
     */
    private var sendBackGiftList: ArrayList<ChatCircleGiftResponse> = ArrayList()

    // 礼物弹窗
    private var popupGift: ChatCircleGiftPopup2? = null
    override fun initView() {
        super.initView()
        getRV()?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        getRV()?.adapter = mViewModel.giftAdapter

        // The label lets the teen-mode branch leave the lambda early without sending.
        mViewModel.giftAdapter?.sendBackListener = sendBack@{ userId, view ->
            if (ConfigManager.isTeenModel) {
                mTeenModeTipDialog.show()
                return@sendBack
            }
            onClickSendBack(
                userId,
                view
            )
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getSendBackGiftList()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.chatCircleGiftLiveData.observe(this) {
            it?.let {
                // A null value keeps the previous list; a non-null value must be an ArrayList or
                // the cast throws.
                sendBackGiftList = it as ArrayList<ChatCircleGiftResponse>
            }
        }
        mViewModel.giftSendBackLiveData.observe(this) {
            // With no player view (the default), the returned gift is silently dropped.
            getGiftPlayerView()?.addGiftPlayQueue(it)
        }
        mViewModel.noChangeLiveData.observe(this) {
            context?.let { showChangeDialog(it) }
        }
    }

    private fun showChangeDialog(mContext: Context) {
        ShowMessageDialog(mContext)
            .setMsgTitle(R.string.dialog_no_money_title)
            .setMsgContent(R.string.dialog_no_money_content)
            .setLeft(R.string.dialog_message_cancel) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            .setRight(
                R.string.dialog_message_change,
                Color.RED
            ) { dialog: DialogInterface, which: Int ->
                val userInfo = ConfigManager.userInfo
                // A missing user or balance sends 0.0 as restChatCoin to the recharge page.
                val number: Number = userInfo?.balance ?: 0
                PageRouterManager.getIns().navigate(
                    "/user/RechargeCoinActivity",
                    mapOf("restChatCoin" to number.toDouble())
                )
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Built lazily on the first teen-mode click; requireContext throws if the fragment is detached
     * by then.
     */
    private val mTeenModeTipDialog: UnAvailableTipDialog by lazy {
        UnAvailableTipDialog(requireContext())
    }

    fun onClickSendBack(belongToId: String, parentView: View) {
        if (sendBackGiftList.isEmpty()) {
            return
        }
        // The login prompt needs the fragment's context to be an Activity.
        if (!LoginViewModel.isLogin()) {
            LoginViewModel.enterLogin(
                WeakReference(
                    context as Activity
                )
            )
            return
        }
        // 是否向上弹出
        var isUpPopup = false
        val parentPoi = IntArray(2)
        parentView.getLocationOnScreen(parentPoi)
        // Screen y of the clicked view's top edge, compared below with the room left to the screen
        // bottom.
        val y = parentPoi[1]

        // 弹窗的高度
        val popupHeight: Int = UiUtils.dp2px(58f) * 2

        val wm = context?.getSystemService(Context.WINDOW_SERVICE)
        val windowManager = wm as WindowManager?
        val outSize = Point()
        // A null context makes this throw.
        windowManager!!.defaultDisplay.getSize(outSize)
        val screenH = outSize.y

        // 底部距离不足弹窗高度时向上弹出，否则向下弹出
        isUpPopup = (screenH - y) < popupHeight

        // For example, with a popup height of 348 px, a screen height of 2000 and y = 1700, 300 <
        // 348, so the popup opens upward; each click builds a new popup and replaces the stored
        // one.
        popupGift = ChatCircleGiftPopup2(
            context,
            sendBackGiftList,
            object : ListItemListener<ChatCircleGiftResponse> {
                override fun clickItem(item: ChatCircleGiftResponse) {
                    // 礼物发送
                    popupGift?.dismissPop()
                    // The popup is closed before the send, and the gift goes to the user id from
                    // the clicked row.
                    mViewModel.sendGift(belongToId, item)
                }
            })
        // Mode 2 is used for an upward popup and 0 otherwise.
        popupGift?.showPop(parentView, if (isUpPopup) 2 else 0)
    }

    /**
     * Subclasses override this to play send-back gifts; the default null disables playback.
     */
    protected open fun getGiftPlayerView(): GiftPlayerView? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
