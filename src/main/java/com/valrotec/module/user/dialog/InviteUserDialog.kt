/*
 * Shows a centered dialog that looks up the inviter behind an invite code and lets the user bind
 * to that code. initView wires the cancel and confirm buttons and then starts the inviter lookup
 * at once. A successful lookup with data stores an InviteUser in mInviteUser and fills in the
 * avatar and the nickname message. A failed lookup shows the server message and the error text.
 * Confirm only submits the code after mInviteUser is set. A successful bind toasts, closes the
 * dialog and, 500 ms later, calls the callback and posts InputInviteCodeSuccessEvent.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.android.tl.common.event.InputInviteCodeSuccessEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.InviteUserResponseData
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R

import org.greenrobot.eventbus.EventBus

/**
 * inviteCode is used both for the lookup and for the bind request, and callback is only reached
 * after a bind that returns data.
 */
class InviteUserDialog(context: Context,
      val inviteCode: String,
      val callback: InviteUserDialog.Callback) :
    AbstractCenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_invite_user
    }

    private lateinit var mIvAvatar: ImageView

    private lateinit var mTvMessage: TextView

    interface Callback {
        fun onInviteSuccess()
    }

    /**
     * Stays null until the lookup succeeds with a non-null data body, and the confirm button uses
     * it as its gate.
     */
    private var mInviteUser: InviteUser? = null

    override fun initView() {
        mIvAvatar = findViewById(R.id.ivAvatar)
        mTvMessage = findViewById(R.id.tvMessage)
        //取消绑定
        findViewById<View>(R.id.btnCancel).setOnClickListener(object :
            ClickListener() {
            override fun click(v: View) {
                dismiss()
            }
        })

        //绑定
        findViewById<View>(R.id.btnConfirm).setOnClickListener(object :
            ClickListener() {
            override fun click(v: View) {
                // If the lookup failed, returned no data or has not answered yet, confirm only
                // closes the dialog and the code is never submitted.
                if (mInviteUser == null) {
                    dismiss()
                } else {
                    inputInviteCode()
                }
            }
        })

        // Runs after both views are bound, so updateUi can safely touch the lateinit fields from
        // either callback.
        getInviteUserInfo()

    }

    private fun getInviteUserInfo() {
        UserRepository.getIns()
            .getInviteUserInfo(inviteCode, object : MoreResponseCallback<InviteUserResponseData> {
                override fun onSuccess(response: MoreResponse<InviteUserResponseData>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        updateUi()
                    } else {
                        // With a success code but null data nothing happens: the message keeps its
                        // layout text and mInviteUser stays null.
                        response.data?.let {
                            InviteUser().apply {
                                nickname = it.nickname ?: ""
                                avatar = it.avatarImg ?: ""
                                updateUi(this)
                                mInviteUser = this
                            }
                        }
                    }
                }

                override fun onFail(response: MoreResponse<InviteUserResponseData>) {
                    ToastUtils.show(response.msg)
                    updateUi()
                }
            })
    }

    private fun inputInviteCode() {
        UserRepository.getIns()
            .inputInviteCode(inviteCode, object : MoreResponseCallback<InviteUserResponseData> {
                override fun onSuccess(response: MoreResponse<InviteUserResponseData>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }

                    // The toast and the delayed notification need non-null data, but the dismiss
                    // below runs for any success code.
                    response.data?.apply {
                        ToastUtils.show("成功绑定邀请码")
                        // The 500 ms post on the main handler lets the callback and the event fire
                        // after this dialog has already been dismissed.
                        App.mainHandler.postDelayed({
                            callback.onInviteSuccess()
                            EventBus.getDefault().post(InputInviteCodeSuccessEvent())
                        }, 500)
                    }
                    dismiss()
                }

                override fun onFail(response: MoreResponse<InviteUserResponseData>) {
                    ToastUtils.show(response.msg)
                }
            })
    }

    /**
     * Calling it with no argument is the error state: the avatar is hidden and the fixed error
     * message is shown instead of the nickname.
     */
    private fun updateUi(inviteUser: InviteUser? = null) {
        ViewHelper.setVisible(mIvAvatar, inviteUser != null)
        if (inviteUser != null) {
            GlideWrapper.load(inviteUser.avatar, mIvAvatar)
            mTvMessage.text =
                App.context.getString(R.string.invite_your_friend_nickname, inviteUser.nickname)
        } else {
            mTvMessage.text = "邀请人信息错误"
        }
    }

    private inner class InviteUser {
        var avatar: String = "" //邀请人头像
        var nickname: String = "" //邀请人名字
        var liaoMoney: Int=0
    }
}
