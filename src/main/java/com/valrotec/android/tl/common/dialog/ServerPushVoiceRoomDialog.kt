/*
 * Centered invite dialog that shows an inviter's avatar, nickname and a room title, with a
 * greeting addressed to the current user. Tapping the enter view routes to the voice room named by
 * roomCode and then closes the dialog. initWindow strips the window down so only the layout's own
 * content shows, and both a back press and an outside touch dismiss it.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogServerPushVoiceRoomInviteBinding

import java.lang.ref.WeakReference
import java.util.ArrayList

class ServerPushVoiceRoomDialog (ctx : Context,
                                 var avatarUrl : String? = "",
                                 var nickname : String? = "",
                                 var title : String? = "",
                                 var roomCode : String? = ""
) : AbsBindingCenterDialog<DialogServerPushVoiceRoomInviteBinding>(ctx){
    var greeting = "，别犹豫了，赶紧进来一起聊天"
    var contextRef: WeakReference<Context>? = WeakReference(ctx)

    override fun getLayoutId(): Int {
        return R.layout.dialog_server_push_voice_room_invite
    }

    /**
     * Zero padding, wrap-content size and a transparent decor background let the layout define the
     * visible shape instead of the default dialog frame.
     */
    override fun initWindow() {
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        initWindow()
        mBinding.ivAvatar.load(avatarUrl ?: "")
        mBinding.tvNickname.text = "@$nickname"
        var userNickname = ConfigManager.userInfo?.nickname
        // Long nicknames are cut to four characters
        if (userNickname != null && userNickname.isNotBlank() && userNickname.length > 4) {
            userNickname = "${userNickname.substring(0, 4)}..."
        }
        mBinding.tvGreeting.text = "Hi  $userNickname，邀请你进聊天室一起聊天"
        mBinding.tvTitle.text = "#$title"

        mBinding.tvEnter.setOnClickListener(object : ClickListener(){
            override fun click(v: View) {
                enterVoiceRoom()
                dismiss()
            }

        })
    }

    private fun enterVoiceRoom(){
        // The router takes a list, so the single code is wrapped, and a null code is sent as an
        // empty string.
        val roomCodes : ArrayList<String> = arrayListOf()
        roomCodes.add(roomCode ?: "")
        PageRouterManager.getIns().jumpVoiceRoom(roomCodes, 0, false, true)
    }
}
