/*
 * Shows a popup at the top of the screen that previews an incoming chat message, and sends a tap
 * on it to the matching chat. show stores the sender in the inherited baseUserInfoDialog and
 * writes the text. It then opens the popup or, if the popup is already showing, calls
 * resetRunnable instead. onSingleTapUp reads conversationType and groupId, so callers set them
 * before a tap can happen.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl_common.R

import de.hdodenhof.circleimageview.CircleImageView

import io.rong.imlib.model.Conversation

class PrivateChatMsgDialog(ctx: Context) : TLPopupWindow(ctx) {

    /**
     * These are looked up once in init, and the setters and updateMsg do nothing while a view is
     * null.
     */
    private var tvMsg: TextView? = null
    private var civPortrait: CircleImageView? = null
    private var tvTitle: TextView? = null

    /**
     * This is parsed with toLong on GROUP taps, so it must hold a numeric id by then.
     */
    var groupId = ""
    var conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE

    init {
        setContentView(R.layout.dialog_private_chat)

        popupWindow.contentView.findViewById<ImageView>(R.id.ivClose)
                .setOnClickListener {
                    hide()
                }
        // An empty listener makes the body clickable, so it takes its own clicks.
        popupWindow.contentView.setOnClickListener { }
        popupWindow.elevation = DisplayHelper.dip2px(10).toFloat()

        tvMsg = popupWindow.contentView.findViewById(R.id.tvMsg)
        civPortrait = popupWindow.contentView.findViewById(R.id.civPortrait)
        tvTitle = popupWindow.contentView.findViewById(R.id.tvTitle)
    }

    override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
        // Only PRIVATE and GROUP navigate, and any other type just dismisses.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            baseUserInfoDialog.jumpToPrivateChat()
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            PageRouterManager.getIns().jumpFlashChatActivity(groupId.toLong())
        }
    }

    override fun getWidth(): Int {
        // For example, if 20dp is 60px on a 1080px-wide screen, the popup is 1020px wide.
        return DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20)
    }

    override fun getHeight(): Int {
        return DisplayHelper.dip2px(88)
    }

    fun setPortrait(uri: String) {
        civPortrait?.run {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(uri)
                    .target(this)
                    .build()
            )
        }
    }

    fun setTitle(title: String) {
        tvTitle?.run {
            this.text = title
        }
    }

    fun show(
        rcUserCode: String,
        msg: String,
        anchor: View
    ) {
        // This returns before touching any state while that check is true.
        if (TLActivityHelper.isTextChatActivityAtTop()) {
            return
        }
        if (baseUserInfoDialog.rcUserCode != rcUserCode) {
            // 用户不一样时，更新用户并清空旧的用户资料。
            baseUserInfoDialog.rcUserCode = rcUserCode
            baseUserInfoDialog.personalInfoBean = null
        }
        // The text is updated before the isShowing check, so a visible popup shows the newest
        // message.
        updateMsg(msg)
        if (isShowing) {
            resetRunnable()
            return
        }
        showAtLocation(anchor, Gravity.TOP, 0, 0)
    }

    private fun updateMsg(msg: String) {
        tvMsg?.run {
            text = msg
        }
    }
}
