/*
 * Shows a received-gift notice in a popup window. Construction inflates the layout, wires the
 * return-gift button and the dismiss area, then fills in the sender's avatar, nickname and gift
 * name and queues the gift animation on the player view. Tapping return loads a gift list from the
 * server and opens a picker over the root layout. Picking a gift sends it back against the
 * received message id, and the reply code decides between a top-up prompt, a full-screen animation
 * over the top activity, or a toast. updateGiftInfo lets the same popup show a later gift.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.bean.PushGiftBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.giftplayer.GiftPlayData
import com.valrotec.android.tl.common.giftplayer.GiftPlayerView
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.response.ChatCircleGiftResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import java.lang.ref.WeakReference

class ReceivedGiftDialog(context: Context, pushGiftBean: PushGiftBean) : TLPopupWindow(context) {
    lateinit var rootCL: ConstraintLayout
    /**
     * The context is held weakly, and most uses go through get() with a null check, so if the
     * context has been collected the picker or prompt is simply not shown.
     */
    var mContext : WeakReference<Context>? = null
    lateinit var popwinSHow: View
    lateinit var giftPlayerView: GiftPlayerView
    lateinit var returnGift : Button
    private var pushGiftBean : PushGiftBean
    var popupGift :ChatCircleGiftPopup? = null
    private val mTeenModeTipDialog by lazy {
        UnAvailableTipDialog(mContext!!.get()!!)
    }
    /**
     * pushGiftBean must be assigned before initView runs, because initView ends with updateInfo,
     * which reads it.
     */
    init{
        mContext = WeakReference(context)
        this@ReceivedGiftDialog.pushGiftBean = pushGiftBean
        initView()
    }

    fun dismissGiftPopWin(){
        popupGift?.dismissPop()
    }

    fun removeTimerClose(){
        removeRunnable()
    }

    override fun hide() {
        super.hide()
    }


    fun initView() {
        if (mContext?.get() != null) {
            setContentView(R.layout.dialog_received_gift)
            // Consume clicks on the content so they don't fall through
            popupWindow.contentView.setOnClickListener {

            }
            popupWindow.elevation = DisplayHelper.dip2px(10).toFloat()
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = false
            giftPlayerView = popupWindow.contentView.findViewById(R.id.giftPlayerView)
            returnGift = popupWindow.contentView.findViewById(R.id.btn_return_gift)
            popwinSHow = popupWindow.contentView.findViewById(R.id.popwinShwo)
            rootCL = popupWindow.contentView.findViewById(R.id.root_CL)


            returnGift.setOnClickListener(object : ClickListener(){
                override fun click(v: View?) {
                    // In teen mode the tip dialog is shown instead, and the pending runnable is
                    // left in place.
                    if (ConfigManager.isTeenModel) {
                        mTeenModeTipDialog.show()
                        return
                    }
                    getGiftList()
                    // This clears the runnable held by the base popup; show() restarts it with
                    // resetRunnable when the popup is shown again.
                    removeTimerClose()
                }

            })
        }
        initListener()
        updateInfo()
    }

    /**
     * The popup is the screen width less 20dp, e.g. 1080px − 60px = 1020px at 3x density, and has
     * a fixed height of 130dp.
     */
    override fun getWidth(): Int {
        return DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20)
    }

    override fun getHeight(): Int {
        return DisplayHelper.dip2px(130)
    }

    /**
     * This swaps in the new bean and refreshes the views. The new animation is added to the
     * player's queue and does not replace one already queued.
     */
    fun updateGiftInfo(giftBean: PushGiftBean) {
        pushGiftBean = giftBean
        updateInfo()
    }

    private fun updateInfo() {
        val avatar = popupWindow.contentView.findViewById<RoundedImageView>(R.id.rv_head)
        avatar.load(pushGiftBean.fromUserAvatarImg)
        // The gift name is wrapped in full-width brackets.
        popupWindow.contentView.findViewById<TextView>(R.id.tv_gift_name).text = "【${pushGiftBean.giftName}】"
        popupWindow.contentView.findViewById<TextView>(R.id.tv_nickname).text = pushGiftBean.fromUserNickname

        val data = GiftPlayData().apply {
            svgPath = pushGiftBean.svgPath
            mp4Path = pushGiftBean.mp4Path
            mp4Alpha = pushGiftBean.mp4Alpha
            mp4Show = pushGiftBean.mp4Show
            mp4Width = pushGiftBean.mp4Width
            mp4High = pushGiftBean.mp4High
            specialEffects = pushGiftBean.specialEffects

        }
        giftPlayerView.addGiftPlayQueue(data)
    }

    private fun initListener() {
        popwinSHow.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                popupWindow.dismiss()
            }

        })
    }


    /**
     * The picker opens only on code 200 with non-null data. Any other code, or a failed call,
     * toasts the server message instead.
     */
    private fun getGiftList(){
        SystemRepository.getListGiftInfoOfDynamic(object : MoreResponseCallback<List<ChatCircleGiftResponse>> {
            override fun onSuccess(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                if (response.data != null && response.code == 200) {
                    mContext?.get()?.let {
                        // The reference is kept so that dismissGiftPopWin and the send callback
                        // can close the picker. A later request replaces it.
                        popupGift = ChatCircleGiftPopup(
                            it,
                            response.data!!
                        ) { item ->
                            giftSendListener(item)
                        }
                        popupGift?.showPop(rootCL,3)
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<List<ChatCircleGiftResponse>>) {
                ToastUtils.show(response.msg)
            }

        })
    }

    private fun giftSendListener(item : ChatCircleGiftResponse){
        // The chosen gift's id is sent with the received message's id, both converted to strings.
        GiftRepository.giftSendBack(pushGiftBean.userGiftMessageId.toString(),item.id.toString(),1,object : MoreResponseCallback<String> {
            override fun onSuccess(response: MoreResponse<String>) {
                when(response.code){
                    // Code 1002 opens the top-up prompt from showChangeDialog.
                    1002->{
                        mContext?.get()?.let { showChangeDialog(it) }
                    }
                    200 -> {
                        val data = GiftPlayData().apply {
                            svgPath = item.svgPath
                            mp4Path = item.mp4Path
                            mp4Alpha = item.mp4Alpha
                            mp4Show = item.mp4Show
                            mp4Width = item.mp4Width
                            mp4High = item.mp4High
                            specialEffects = item.specialEffects
                        }

                        ActivityHelper.getTopActivity()?.let {
                            // The animation is anchored to the first child of the top activity's
                            // decor view, so it plays over whatever screen is in front.
                            val contentlayout = (it.window.decorView as ViewGroup).getChildAt(0)
                            mContext?.get()?.let {
                                GlobalGiftPopup(it, data).showPop(contentlayout)
                            }
                        }
                    }

                    else ->{
                        ToastUtils.show(response.msg)
                    }
                }
                // This runs for every success code, so both the picker and this popup close after
                // any reply. On onFail both stay open.
                popupGift?.dismissPop()
                popupWindow.dismiss()
            }

            override fun onFail(response: MoreResponse<String>) {
                super.onFail(response)
                ToastUtils.show(response.msg)
            }

        })
    }

    /**
     * Cancel only closes the prompt. The red right button opens the charge page, then closes the
     * prompt.
     */
    private fun showChangeDialog(mContext : Context) {
        ShowMessageDialog(mContext).setMsgTitle(R.string.dialog_no_money_title).setMsgContent(
            R.string.dialog_no_money_content
        ).setLeft(R.string.dialog_message_cancel) { dialog, _ ->
            dialog.dismiss()
        }.setRight (R.string.dialog_message_change, Color.RED){ dialog, _ ->
            PageRouterManager.getIns().jumpChargePage()
            dialog.dismiss()
        }.show()
    }



    /**
     * A single tap anywhere handled by the base popup closes it.
     */
    override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
    }

    /**
     * After the base show, a popup that is already visible only restarts its runnable and keeps
     * its position. Otherwise it is placed at the top with zero offsets.
     */
    override fun show(anchor: View) {
        super.show(anchor)
        if (isShowing) {
            resetRunnable()
        } else {
            showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(0))
        }

    }

}
